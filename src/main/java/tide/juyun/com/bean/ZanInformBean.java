/*
 * Adds to the shared status and message head a list of entries, each naming a content id and a
 * user by name, avatar, gender and level, with a date and message text.
 */
package tide.juyun.com.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class ZanInformBean extends ResultBean {
    /**
     * An ArrayList, null until set and returned as stored, so edits by a caller change this bean's
     * own list.
     */
    private ArrayList<ZanInformItemBean> result;

    public ArrayList<ZanInformItemBean> getResult() {
        return result;
    }

    public void setResult(ArrayList<ZanInformItemBean> result) {
        this.result = result;
    }

    /**
     * One entry; every field is text except gender, and all start null or 0 until set.
     */
    public static class ZanInformItemBean implements Serializable {
        private String contentid;
        private String username;
        private String avatar;
        /**
         * An int that reads 0 when unset, while level beside it is kept as text, so the two need
         * different parsing and checks.
         */
        private int gender;
        private String level;
        private String date;
        private String msg;

        public String getContentid() {
            return contentid;
        }

        public void setContentid(String contentid) {
            this.contentid = contentid;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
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

        public String getLevel() {
            return level;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }
    }
}
