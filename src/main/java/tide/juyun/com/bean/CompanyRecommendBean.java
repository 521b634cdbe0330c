/*
 * Serializable wrapper whose data list reuses the MyWatch type nested in MyWatchBean.
 */
package tide.juyun.com.bean;

import java.io.Serializable;
import java.util.List;

public class CompanyRecommendBean implements Serializable {
    private List<MyWatchBean.MyWatch> data;

    public List<MyWatchBean.MyWatch> getData() {
        return data;
    }

    public void setData(List<MyWatchBean.MyWatch> data) {
        this.data = data;
    }
}
