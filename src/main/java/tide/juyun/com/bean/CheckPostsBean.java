/*
 * ResultBean subclass whose result field is a list of CommunityListItemBean, with a getter and
 * setter.
 */
package tide.juyun.com.bean;

import java.util.List;

public class CheckPostsBean extends ResultBean {
    private List<CommunityListItemBean> result;

    public List<CommunityListItemBean> getResult() {
        return result;
    }

    public void setResult(List<CommunityListItemBean> result) {
        this.result = result;
    }
}
