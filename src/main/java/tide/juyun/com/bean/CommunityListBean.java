/*
 * ResultBean subclass carrying an ArrayList of CommunityListItemBean in its result field.
 */
package tide.juyun.com.bean;

import java.util.ArrayList;

public class CommunityListBean extends ResultBean {
    private ArrayList<CommunityListItemBean> result;

    public ArrayList<CommunityListItemBean> getResult() {
        return result;
    }

    public void setResult(ArrayList<CommunityListItemBean> result) {
        this.result = result;
    }
}
