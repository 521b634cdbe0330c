/*
 * Holds a numeric code and a list of label and url pairs.
 */
package tide.juyun.com.bean;

import java.io.Serializable;
import java.util.List;

public class VideoInfoBean implements Serializable {
    private int code;
    private List<Data> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<Data> getData() {
        return data;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    /**
     * Each entry has getters but no setters, so outside code can read label and url but not change
     * them.
     */
    public static class Data implements Serializable {
        private String label;
        private String url;

        public String getLabel() {
            return label;
        }

        public String getUrl() {
            return url;
        }
    }
}
