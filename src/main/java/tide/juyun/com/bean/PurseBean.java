/*
 * Wraps a points response: result holds the user's score and a list of PurseInformItemBean
 * entries, each recording one score change. Both inner classes are non-static, so each instance is
 * tied to an enclosing PurseBean.
 */
package tide.juyun.com.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class PurseBean extends ResultBean{

    public PurseInformBean result;

    public class PurseInformBean implements Serializable {
        public int score;
        public ArrayList<PurseInformItemBean> list;
    }
    public class PurseInformItemBean implements Serializable{
        public String contentid;//消息类型
        public String addscore;//增加积分
        public String msg;//消息内容
        public String title;//标题
        public String photo;//用头像, 可能不准确, 这个字段不用。不用 。不用。
        public String userid;
        public String date;
        public String level;
        public String username;
        public String avatar;
        public int gender;//有 1 无 0
    }

}
