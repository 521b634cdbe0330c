/*
 * Adds one int zanstatus, defaulting to 0, to the fields inherited from BaseCommunityListBean, and
 * is Serializable so it can sit in TopicVideoListBean's list.
 */
package tide.juyun.com.bean;

import java.io.Serializable;

public class TopicUserBean extends BaseCommunityListBean implements Serializable{

    private int zanstatus;

    public int getZanstatus() {
        return zanstatus;
    }

    public void setZanstatus(int zanstatus) {
        this.zanstatus = zanstatus;
    }
}
