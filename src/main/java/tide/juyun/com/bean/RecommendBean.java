/*
 * Holds one NewsBean list, null until set and returned as stored rather than copied.
 */
package tide.juyun.com.bean;

import java.io.Serializable;
import java.util.List;

public class RecommendBean implements Serializable {
    private List<NewsBean> data;

    public List<NewsBean> getData() {
        return data;
    }

    public void setData(List<NewsBean> data) {
        this.data = data;
    }
}
