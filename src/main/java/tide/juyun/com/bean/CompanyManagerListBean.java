/*
 * ResultBean subclass listing entries of its nested Result. Each entry has an id, title, photo,
 * two int counters and a local flag.
 */
package tide.juyun.com.bean;

import java.io.Serializable;
import java.util.List;

public class CompanyManagerListBean extends ResultBean {
    private List<Result> result;

    public List<Result> getResult() {
        return result;
    }

    public void setResult(List<Result> result) {
        this.result = result;
    }

    /**
     * Every field has a getter and setter. A fresh instance has null strings, zero for watchcount
     * and watchstatus, and false for localCheck.
     */
    public static class Result implements Serializable {
        private String company_id;
        private String title;
        private String photo;
        /**
         * An int, so an absent value reads as 0 rather than null.
         */
        private int watchcount;
        private int watchstatus;
        /**
         * The only boolean; isLocalCheck and setLocalCheck read and write it with no link to the
         * other fields in this class.
         */
        private boolean localCheck;

        public String getCompany_id() {
            return company_id;
        }

        public void setCompany_id(String company_id) {
            this.company_id = company_id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getPhoto() {
            return photo;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }

        public int getWatchcount() {
            return watchcount;
        }

        public void setWatchcount(int watchcount) {
            this.watchcount = watchcount;
        }

        public int getWatchstatus() {
            return watchstatus;
        }

        public void setWatchstatus(int watchstatus) {
            this.watchstatus = watchstatus;
        }

        public boolean isLocalCheck() {
            return localCheck;
        }

        public void setLocalCheck(boolean localCheck) {
            this.localCheck = localCheck;
        }
    }
}
