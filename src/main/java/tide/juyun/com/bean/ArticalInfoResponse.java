/*
 * Models a response envelope: a numeric code and a message at the top, then a Data object with its
 * own status, message and a list of items. Each ArticalInfoBean holds one item's identity, title,
 * image, links and counters for comments, reads, views, watches and likes. Data is a non-static
 * inner class, so every Data instance is tied to an enclosing ArticalInfoResponse. ArticalInfoBean
 * is a static nested class that can be created on its own. Every member is a plain field with a
 * getter and setter, apart from the item's toString.
 */
package tide.juyun.com.bean;

import java.util.ArrayList;

public class ArticalInfoResponse {
    /**
     * The top-level code and msg sit beside a second status and message inside Data; they are
     * separate fields, and nothing here keeps them in step.
     */
    private int code;
    private String msg;
    private Data data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Because Data is an inner class, creating one outside this class needs an outer instance, as
     * in response.new Data().
     */
    public class Data {
        private int status;
        private String message;
        /**
         * Stays null until set, which is a different case from an empty list.
         */
        private ArrayList<ArticalInfoBean> result;

        public ArrayList<ArticalInfoBean> getResult() {
            return result;
        }

        public void setResult(ArrayList<ArticalInfoBean> result) {
            this.result = result;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }

    /**
     * Static, so item lists can be built and passed around without any response object.
     */
    public static class ArticalInfoBean {
        private int globalid;
        /**
         * Some counts are strings (commentnum, readcount) and others ints (watchcount, views,
         * zancount); the _desc fields are separate strings kept beside the raw counts.
         */
        private String commentnum;
        private String commentnum_desc;
        private String date;
        private String readcount;
        private String photo;
        /**
         * Int fields default to 0 when never set, so a zero count cannot be told apart from a
         * missing one; String fields default to null.
         */
        private int watchcount;
        private String title;
        private int livestatus;
        private int views;
        private int watchStatus;
        private int juxian_companyid;

        public int getJuxian_companyid() {
            return juxian_companyid;
        }

        public void setJuxian_companyid(int juxian_companyid) {
            this.juxian_companyid = juxian_companyid;
        }

        public int getWatchStatus() {
            return watchStatus;
        }

        public void setWatchStatus(int watchStatus) {
            this.watchStatus = watchStatus;
        }

        public String getCommentnum_desc() {
            return commentnum_desc;
        }

        public void setCommentnum_desc(String commentnum_desc) {
            this.commentnum_desc = commentnum_desc;
        }

        /**
         * Field declarations are interleaved with their accessors; where a field is declared has
         * no effect on behaviour.
         */
        private int zancount;

        public int getZancount() {
            return zancount;
        }

        public void setZancount(int zancount) {
            this.zancount = zancount;
        }

        public int getZanstatus() {
            return zanstatus;
        }

        public void setZanstatus(int zanstatus) {
            this.zanstatus = zanstatus;
        }

        public String getZancount_desc() {
            return zancount_desc;
        }

        public void setZancount_desc(String zancount_desc) {
            this.zancount_desc = zancount_desc;
        }

        private int zanstatus;
        private String zancount_desc;

        public int getDoc_type() {
            return doc_type;
        }

        public void setDoc_type(int doc_type) {
            this.doc_type = doc_type;
        }

        private int doc_type;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        private String id;

        public String getShowAvatar() {
            return showAvatar;
        }

        public void setShowAvatar(String showAvatar) {
            this.showAvatar = showAvatar;
        }

        private String showAvatar;

        public String getRecommend() {
            return recommend;
        }

        public void setRecommend(String recommend) {
            this.recommend = recommend;
        }

        private String recommend;

        public String getDuration() {
            return duration;
        }

        public void setDuration(String duration) {
            this.duration = duration;
        }

        private String duration;

        public String getVideo_url() {
            return video_url;
        }

        public void setVideo_url(String video_url) {
            this.video_url = video_url;
        }

        private String video_url;

        public String getShare() {
            return share;
        }

        public void setShare(String share) {
            this.share = share;
        }

        private String share;

        public String getDoc_from() {
            return doc_from;
        }

        public void setDoc_from(String doc_from) {
            this.doc_from = doc_from;
        }

        private String doc_from;

        public String getHref() {
            return href;
        }

        public void setHref(String href) {
            this.href = href;
        }

        private String href;

        public String getPhoto() {
            return photo;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }

        public int getWatchcount() {
            return watchcount;
        }

        public void setWatchcount(int watchcount) {
            this.watchcount = watchcount;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getLivestatus() {
            return livestatus;
        }

        public void setLivestatus(int livestatus) {
            this.livestatus = livestatus;
        }

        public int getViews() {
            return views;
        }

        public void setViews(int views) {
            this.views = views;
        }

        public String getReadcount() {
            return readcount;
        }

        public void setReadcount(String readcount) {
            this.readcount = readcount;
        }

        /**
         * Prints nine fields: globalid, commentnum, date, readcount, photo, watchcount, title,
         * livestatus and views. The id, like, document, link and video fields are left out, so log
         * output does not show them. Only date, photo and title are wrapped in quotes.
         */
        @Override
        public String toString() {
            return "ArticalInfoBean{" +
                    "globalid=" + globalid +
                    ", commentnum=" + commentnum +
                    ", date='" + date + '\'' +
                    ", readcount=" + readcount +
                    ", photo='" + photo + '\'' +
                    ", watchcount=" + watchcount +
                    ", title='" + title + '\'' +
                    ", livestatus=" + livestatus +
                    ", views=" + views +
                    '}';
        }

        /**
         * The accessors for the first fields listed in toString follow here; each one simply
         * assigns or returns its field.
         */
        public void setGlobalid(int globalid) {
            this.globalid = globalid;
        }

        public void setCommentnum(String commentnum) {
            this.commentnum = commentnum;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public int getGlobalid() {
            return globalid;
        }

        public String getCommentnum() {
            return commentnum;
        }

        public String getDate() {
            return date;
        }
    }
}
