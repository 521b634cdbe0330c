/*
 * Adds one boolean like flag, which defaults to false, to the fields inherited from
 * BaseCommunityListBean, and marks the type Serializable.
 */
package tide.juyun.com.bean;

import java.io.Serializable;

public class CommunityListItemBean extends BaseCommunityListBean implements Serializable {
    private boolean zanstatus;

    public boolean isZanstatus() {
        return zanstatus;
    }

    public void setZanstatus(boolean zanstatus) {
        this.zanstatus = zanstatus;
    }
}
