/*
 * Serializable response with an int code, a msg string and a list of the nested Data type. It
 * declares its own code and msg fields rather than extending ResultBean.
 */
package tide.juyun.com.bean;

import java.io.Serializable;
import java.util.List;

public class HelpCompanyBean implements Serializable {
    private int code;
    private String msg;
    private List<Data> data;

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

    public List<Data> getData() {
        return data;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    /**
     * Each Data entry holds strings for label, companyid, username, avatar and replyCount, plus an
     * int watchstatus.
     */
    public static class Data implements Serializable {
        /**
         * label has only a getter, so it cannot be changed through this class.
         */
        private String label;
        private String companyid;
        private String username;
        private String avatar;
        /**
         * replyCount is a String with only a getter, so any count arithmetic needs parsing.
         */
        private String replyCount;
        /**
         * An int, so an absent value reads as 0.
         */
        private int watchstatus;

        public String getLabel() {
            return label;
        }

        public String getCompanyid() {
            return companyid;
        }

        public void setCompanyid(String companyid) {
            this.companyid = companyid;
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

        public String getReplyCount() {
            return replyCount;
        }

        public int getWatchstatus() {
            return watchstatus;
        }

        public void setWatchstatus(int watchstatus) {
            this.watchstatus = watchstatus;
        }
    }
}
