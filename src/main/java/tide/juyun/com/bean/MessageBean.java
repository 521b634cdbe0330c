/*
 * Wraps a message-list response: result holds MessageItemBean entries, whose public fields are
 * read directly, each tagged with a type and a read status.
 */
package tide.juyun.com.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class MessageBean extends ResultBean {

    public ArrayList<MessageItemBean> result;

    public class MessageItemBean implements Serializable {
        public String date;
        public String msg;
        public int readstatus;//信息状态 0是未读，1是已读
        public String photo;
        public String title;
        public int type;//1是关注，2是评论，3是点赞,4系统消息
    }
}
