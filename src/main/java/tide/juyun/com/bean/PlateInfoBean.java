/*
 * Wraps a numeric code and one data record describing a plate: its numeric id, title, topic name,
 * participant count and photo string.
 */
package tide.juyun.com.bean;

import java.io.Serializable;

public class PlateInfoBean implements Serializable {
    private int code;
    private Data data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Int fields here read 0 when never set, so a plateid or participate of 0 can't be told apart
     * from a missing value.
     */
    public static class Data implements Serializable {
        private int plateid;
        private String title;
        private String topicname;
        private int participate;
        private String photo;

        public int getPlateid() {
            return plateid;
        }

        public void setPlateid(int plateid) {
            this.plateid = plateid;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * Topic name has a getter but no setter, so outside code can read it but not change it.
         */
        public String getTopicname() {
            return topicname;
        }

        public int getParticipate() {
            return participate;
        }

        public void setParticipate(int participate) {
            this.participate = participate;
        }

        public String getPhoto() {
            return photo;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }
    }
}
