/*
 * Serializable wrapper around a list of CategoryMore items, exposed through getData and setData.
 */
package tide.juyun.com.bean;

import java.io.Serializable;
import java.util.List;

public class ColumnListBean implements Serializable {
    private List<CategoryMore> data;

    public List<CategoryMore> getData() {
        return data;
    }

    public void setData(List<CategoryMore> data) {
        this.data = data;
    }
}
