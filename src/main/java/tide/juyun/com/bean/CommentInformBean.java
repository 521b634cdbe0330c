/*
 * ResultBean subclass with a public result list of CommentInformItemBean.
 */
package tide.juyun.com.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class CommentInformBean extends ResultBean {
    public ArrayList<CommentInformItemBean> result;

    /**
     * Fields are public with no accessors. gender is an int that defaults to 0, and all the others
     * are strings that default to null.
     */
    public static class CommentInformItemBean implements Serializable {
        public String commentid;
        public String contentid;
        public String userid;
        public String username;
        public String avatar;
        public int gender;
        public String level;
        public String date;
        public String msg;
        public String replaymsg;
    }
}
