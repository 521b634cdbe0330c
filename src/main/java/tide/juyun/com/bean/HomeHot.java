/*
 * Holds one home-page hot-feed entry, built from JSON by Gson through objectFromData or
 * arrayHomeHotFromData, with nested ListChannel and Column lists for entries that carry sub-items.
 * The same object can move between Android components as a Parcelable. writeToParcel flattens the
 * fields in a fixed order, and the Parcel constructor, reached through CREATOR, reads them back in
 * that same order. ListChannel is an inner class, so each of its instances is bound to an
 * enclosing HomeHot and reads that entry's pictype instead of storing its own. Every class here is
 * also Serializable, which writeList relies on for the list elements, since they are not
 * Parcelable.
 */
package tide.juyun.com.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class HomeHot implements Parcelable, Serializable {

    /**
     * One sub-item inside list_channel. As a non-static inner class it keeps a hidden reference to
     * its HomeHot, so Java serialization of a ListChannel also writes the enclosing HomeHot.
     */
    public class ListChannel implements Serializable {

        @Override
        public String toString() {
            return "ListChannel{" +
                    "number=" + number +
                    ", contentID=" + contentID +
                    ", summary='" + summary + '\'' +
                    ", title='" + title + '\'' +
                    ", photo='" + photo + '\'' +
                    ", video=" + video +
                    ", contentUrl='" + contentUrl + '\'' +
                    ", Item_type=" + Item_type +
                    ", recommenttext='" + recommenttext + '\'' +
                    ", recommenttype='" + recommenttype + '\'' +
                    ", pagetype='" + pagetype + '\'' +
                    '}';
        }

        public void setPagetype(String pagetype) {
            this.pagetype = pagetype;
        }

        public String getPagetype() {
            return pagetype;
        }

        // 取外层 HomeHot 的 pictype
        public String getPictype() {
            // ListChannel has no pictype field of its own, so every ListChannel of the same entry
            // reports the same value. A later change to the outer entry's pictype shows up here at
            // once.
            return HomeHot.this != null ? pictype : null;
        }

        private String pagetype;

        public void setRecommenttext(String recommenttext) {
            this.recommenttext = recommenttext;
        }

        public void setRecommenttype(String recommenttype) {
            this.recommenttype = recommenttype;
        }

        public String getRecommenttext() {
            return recommenttext;
        }

        public String getRecommenttype() {
            return recommenttype;
        }

        private String recommenttext;//推荐理由
        private String recommenttype;//推荐理由1是每日热点，2是系列推荐

        private int number;
        private int contentID;
        private String summary;
        private String title;
        private String photo;
        private boolean video;
        private String contentUrl;


        private int Item_type;

        public int getNumber() {
            return number;
        }

        public void setNumber(int number) {
            this.number = number;
        }

        public int getContentID() {
            return contentID;
        }

        public void setContentID(int contentID) {
            this.contentID = contentID;
        }

        public String getSummary() {
            return summary;
        }

        public void setSummary(String summary) {
            this.summary = summary;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getPhoto() {
            return photo;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }

        public boolean isVideo() {
            return video;
        }

        public void setVideo(boolean video) {
            this.video = video;
        }

        public String getContentUrl() {
            return contentUrl;
        }

        public void setContentUrl(String contentUrl) {
            this.contentUrl = contentUrl;
        }

        public int getItem_type() {
            return Item_type;
        }

        public void setItem_type(int Item_type) {
            this.Item_type = Item_type;
        }
    }

    /**
     * Includes list_channel and column, which print each element through that element's own
     * toString, so an entry with long lists gives a long string.
     */
    @Override
    public String toString() {
        return "HomeHot{" +
                "type='" + type + '\'' +
                ", list_channel=" + list_channel +
                ", number=" + number +
                ", contentID=" + contentID +
                ", title='" + title + '\'' +
                ", summary='" + summary + '\'' +
                ", photo='" + photo + '\'' +
                ", contentUrl='" + contentUrl + '\'' +
                ", pictype='" + pictype + '\'' +
                ", Item_type=" + Item_type +
                ", video=" + video +
                ", photo2='" + photo2 + '\'' +
                ", photo3='" + photo3 + '\'' +
                ", more='" + more + '\'' +
                ", recommenttext='" + recommenttext + '\'' +
                ", recommenttype='" + recommenttype + '\'' +
                ", channel='" + channel + '\'' +
                ", column=" + column +
                '}';
    }

    public void setRecommenttext(String recommenttext) {
        this.recommenttext = recommenttext;
    }

    public void setRecommenttype(String recommenttype) {
        this.recommenttype = recommenttype;
    }

    public String getRecommenttext() {
        return recommenttext;
    }

    public String getRecommenttype() {
        return recommenttype;
    }

    /**
     * One element of the column list. Like ListChannel it is an inner class tied to a HomeHot, but
     * it carries listUrl where ListChannel has contentUrl and summary.
     */
    public class Column implements Serializable {
        @Override
        public String toString() {
            return "Column{" +
                    "number=" + number +
                    ", contentID=" + contentID +
                    ", title='" + title + '\'' +
                    ", photo='" + photo + '\'' +
                    ", listUrl='" + listUrl + '\'' +
                    ", Item_type=" + Item_type +
                    ", video=" + video +
                    '}';
        }

        private int number;
        private int contentID;
        private String title;
        private String photo;
        private String listUrl;
        private int Item_type;
        private boolean video;

        public boolean isVideo() {
            return video;
        }

        public void setVideo(boolean video) {
            this.video = video;
        }

        public int getNumber() {
            return number;
        }

        public void setNumber(int number) {
            this.number = number;
        }

        public int getContentID() {
            return contentID;
        }

        public void setContentID(int contentID) {
            this.contentID = contentID;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getPhoto() {
            return photo;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }

        public String getListUrl() {
            return listUrl;
        }

        public void setListUrl(String listUrl) {
            this.listUrl = listUrl;
        }

        public int getItem_type() {
            return Item_type;
        }

        public void setItem_type(int Item_type) {
            this.Item_type = Item_type;
        }
    }

    private String type;
    private int number;
    private int contentID;
    private String title;
    private String summary;
    private String photo;
    private String contentUrl;
    private String pictype; //1 专题样式 2 视频
    private int Item_type;
    private boolean video;
    private String photo2;
    private String photo3;
    private String more;//"更多推荐"
    private String recommenttext;//推荐理由
    private String recommenttype;//推荐理由1是每日热点，2是系列推荐


    public void setMore(String more) {
        this.more = more;
    }

    public String getMore() {
        return more;
    }


    /**
     * Parses a single JSON object with a fresh Gson instance. Keys missing from the JSON leave
     * Strings and lists null, ints 0 and booleans false.
     */
    public static HomeHot objectFromData(String str) {

        return new Gson().fromJson(str, HomeHot.class);
    }

    public static List<HomeHot> arrayHomeHotFromData(String str) {

        // The anonymous TypeToken subclass keeps the generic type ArrayList<HomeHot> available at
        // runtime. With plain ArrayList.class Gson would not know the element type, and the items
        // would not be built as HomeHot.
        Type listType = new TypeToken<ArrayList<HomeHot>>() {
        }.getType();

        return new Gson().fromJson(str, listType);
    }

    private String channel;
    /**
     * Both lists go through writeList and readList when parceled, so their elements travel by Java
     * serialization rather than as Parcelables.
     */
    private List<ListChannel> list_channel;
    private List<Column> column;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public List<ListChannel> getList_channel() {
        return list_channel;
    }

    public void setList_channel(List<ListChannel> list_channel) {
        this.list_channel = list_channel;
    }

    public String getPhoto3() {
        return photo3;
    }

    public void setPhoto3(String photo3) {
        this.photo3 = photo3;
    }

    public String getPhoto2() {
        return photo2;
    }

    public void setPhoto2(String photo2) {
        this.photo2 = photo2;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public int getContentID() {
        return contentID;
    }

    public void setContentID(int contentID) {
        this.contentID = contentID;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getContentUrl() {
        return contentUrl;
    }

    public void setContentUrl(String contentUrl) {
        this.contentUrl = contentUrl;
    }

    public String getPictype() {
        return pictype;
    }

    public void setPictype(String pictype) {
        this.pictype = pictype;
    }

    public int getItem_type() {
        return Item_type;
    }

    public void setItem_type(int Item_type) {
        this.Item_type = Item_type;
    }

    public boolean isVideo() {
        return video;
    }

    public void setVideo(boolean video) {
        this.video = video;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public List<Column> getColumn() {
        return column;
    }

    public void setColumn(List<Column> column) {
        this.column = column;
    }

    /**
     * Returns 0 because no field is a file descriptor, which is the special content this value
     * reports.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order here is a contract with the Parcel constructor: each value must be read back with
     * the matching read call at the same position. Adding, removing or moving a field needs the
     * same change in both places, or every later field shifts and comes back wrong.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.type);
        // ListChannel is not Parcelable, so writeList falls back to Java serialization for each
        // element. A null list is written as a null marker rather than as an empty list.
        dest.writeList(this.list_channel);
        dest.writeInt(this.number);
        dest.writeInt(this.contentID);
        dest.writeString(this.title);
        dest.writeString(this.summary);
        dest.writeString(this.photo);
        dest.writeString(this.contentUrl);
        dest.writeString(this.pictype);
        dest.writeInt(this.Item_type);
        // A boolean is stored as one byte, 1 for true and 0 for false, which the constructor turns
        // back into a boolean with readByte() != 0.
        dest.writeByte(this.video ? (byte) 1 : (byte) 0);
        dest.writeString(this.channel);
        dest.writeList(this.column);
        dest.writeString(this.photo2);
        dest.writeString(this.photo3);
        dest.writeString(this.more);
        dest.writeString(this.recommenttext);
        dest.writeString(this.recommenttype);
    }

    /**
     * Gson and plain callers use this constructor to create an empty entry whose fields all start
     * at their defaults.
     */
    public HomeHot() {
    }

    /**
     * Rebuilds an entry by reading values in exactly the order writeToParcel wrote them.
     */
    protected HomeHot(Parcel in) {
        this.type = in.readString();
        // The list is created here and then filled by readList, so a HomeHot rebuilt from a Parcel
        // never has a null list_channel; the same holds for column below.
        this.list_channel = new ArrayList<ListChannel>();
        // Passing the class loader of ListChannel lets the deserialized elements resolve to this
        // app's classes.
        in.readList(this.list_channel, ListChannel.class.getClassLoader());
        this.number = in.readInt();
        this.contentID = in.readInt();
        this.title = in.readString();
        this.summary = in.readString();
        this.photo = in.readString();
        this.contentUrl = in.readString();
        this.pictype=in.readString();
        this.Item_type = in.readInt();
        this.video = in.readByte() != 0;
        this.channel = in.readString();

        this.column = new ArrayList<Column>();
        in.readList(this.column, Column.class.getClassLoader());
        this.photo2 = in.readString();
        this.photo3 = in.readString();
        this.more = in.readString();
        this.recommenttext = in.readString();
        this.recommenttype = in.readString();
    }

    /**
     * Android looks up this static field by name to unparcel a HomeHot. createFromParcel delegates
     * to the protected constructor, and newArray only allocates an array of nulls.
     */
    public static final Creator<HomeHot> CREATOR = new Creator<HomeHot>() {
        @Override
        public HomeHot createFromParcel(Parcel source) {
            return new HomeHot(source);
        }

        @Override
        public HomeHot[] newArray(int size) {
            return new HomeHot[size];
        }
    };
}
