/*
 * Wraps a NewsBean list two levels down, under data then result, so callers must check both for
 * null before reading it.
 */
package tide.juyun.com.bean;

import java.io.Serializable;
import java.util.List;

public class RelativeNewsBean implements Serializable {
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data implements Serializable {
        private List<NewsBean> result;

        public List<NewsBean> getResult() {
            return result;
        }

        public void setResult(List<NewsBean> result) {
            this.result = result;
        }
    }
}
