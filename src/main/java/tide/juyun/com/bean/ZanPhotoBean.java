/*
 * Holds a numeric code and a list of users, each with an id, name, avatar text, an int gender and
 * a date text.
 */
package tide.juyun.com.bean;

import java.io.Serializable;
import java.util.List;

public class ZanPhotoBean implements Serializable {
    private int code;
    /**
     * Stored and returned as given, with no copy, so changes made through either reference show in
     * both.
     */
    private List<ZanPhotoItemBean> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<ZanPhotoItemBean> getData() {
        return data;
    }

    public void setData(List<ZanPhotoItemBean> data) {
        this.data = data;
    }

    /**
     * One user entry; userid is text, not a number, so comparing two ids must use equals rather
     * than ==.
     */
    public static class ZanPhotoItemBean implements Serializable {
        private String userid;
        private String name;
        private String avatar;
        /**
         * Reads 0 when never set, so a missing gender looks the same as a real 0.
         */
        private int gender;
        private String date;

        public String getUserid() {
            return userid;
        }

        public void setUserid(String userid) {
            this.userid = userid;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public int getGender() {
            return gender;
        }

        public void setGender(int gender) {
            this.gender = gender;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }
    }
}
