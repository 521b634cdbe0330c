/*
 * ResultBean subclass whose result is a list of the nested Result type, each holding a title and a
 * companycategory string.
 */
package tide.juyun.com.bean;

import java.io.Serializable;
import java.util.List;

public class CompanyManagerBean extends ResultBean {
    private List<Result> result;

    public List<Result> getResult() {
        return result;
    }

    public void setResult(List<Result> result) {
        this.result = result;
    }

    /**
     * Implements Serializable on its own; both fields are plain strings with no checks and stay
     * null until set.
     */
    public static class Result implements Serializable {
        private String title;
        private String companycategory;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getCompanycategory() {
            return companycategory;
        }

        public void setCompanycategory(String companycategory) {
            this.companycategory = companycategory;
        }
    }
}
