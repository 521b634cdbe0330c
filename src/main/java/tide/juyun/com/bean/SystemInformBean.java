/*
 * Holds an int status and a list of notices, each with title, summary and date text.
 */
package tide.juyun.com.bean;

import java.io.Serializable;
import java.util.List;

public class SystemInformBean implements Serializable {
    private int status;
    /**
     * Only a getter exists for this list, so it can be read from outside but not replaced, and it
     * stays null until filled.
     */
    private List<Array> array;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<Array> getArray() {
        return array;
    }

    /**
     * One notice; its date is plain text, so ordering notices by date means parsing it first.
     */
    public static class Array implements Serializable {
        private String title;
        private String summary;
        private String date;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getSummary() {
            return summary;
        }

        public void setSummary(String summary) {
            this.summary = summary;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }
    }
}
