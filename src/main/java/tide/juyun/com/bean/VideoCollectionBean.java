/*
 * Describes a video collection by title, author and photo text plus a list of Video entries; each
 * Video can travel both through Java serialization and as an Android Parcelable, whose form is a
 * flat run of seven strings.
 */
package tide.juyun.com.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.List;

public class VideoCollectionBean implements Serializable {
    private String title;
    private String author;
    private String photo;
    /**
     * Returned as stored, so callers edit this bean's own list.
     */
    private List<Video> video;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public List<Video> getVideo() {
        return video;
    }

    public void setVideo(List<Video> video) {
        this.video = video;
    }

    /**
     * Both Serializable and Parcelable, so it can go into an Intent or Bundle either way, while
     * the outer bean is only Serializable.
     */
    public static class Video implements Parcelable, Serializable {
        private String videoid;
        private String title;
        private String photo;
        private String videourl;
        private String duration;
        private String publishDate;
        private String playtimes;

        public String getVideoid() {
            return videoid;
        }

        public void setVideoid(String videoid) {
            this.videoid = videoid;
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

        public String getVideourl() {
            return videourl;
        }

        public void setVideourl(String videourl) {
            this.videourl = videourl;
        }

        public String getDuration() {
            return duration;
        }

        public void setDuration(String duration) {
            this.duration = duration;
        }

        public String getPublishDate() {
            return publishDate;
        }

        public void setPublishDate(String publishDate) {
            this.publishDate = publishDate;
        }

        public String getPlaytimes() {
            return playtimes;
        }

        public void setPlaytimes(String playtimes) {
            this.playtimes = playtimes;
        }

        /**
         * Lets code build an empty Video and fill it through setters; every field starts null.
         */
        public Video() {
        }

        /**
         * Reads fields in exactly the order writeToParcel writes them; adding, removing or
         * reordering one side without the other shifts every later value into the wrong field.
         */
        protected Video(Parcel in) {
            videoid = in.readString();
            title = in.readString();
            photo = in.readString();
            videourl = in.readString();
            duration = in.readString();
            publishDate = in.readString();
            playtimes = in.readString();
        }

        /**
         * Writes all seven strings, nulls included, since Parcel.writeString accepts null and
         * readString gives it back; flags are not used.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(videoid);
            dest.writeString(title);
            dest.writeString(photo);
            dest.writeString(videourl);
            dest.writeString(duration);
            dest.writeString(publishDate);
            dest.writeString(playtimes);
        }

        /**
         * Returns 0 because no field holds a file descriptor.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Android finds this field by name to rebuild Video objects from a parcel, so it must stay
         * public, static and named CREATOR.
         */
        public static final Creator<Video> CREATOR = new Creator<Video>() {
            @Override
            public Video createFromParcel(Parcel in) {
                return new Video(in);
            }

            @Override
            public Video[] newArray(int size) {
                return new Video[size];
            }
        };
    }
}
