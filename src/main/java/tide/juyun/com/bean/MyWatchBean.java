/*
 * Serializable response of an int code and a Data object. Data carries an int count and a list of
 * MyWatch. Each MyWatch describes one entry with companyid, username, avatar, summary and news
 * strings plus a watchflag.
 */
package tide.juyun.com.bean;

import java.io.Serializable;
import java.util.List;

public class MyWatchBean implements Serializable {
    private int code;
    private Data data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * count has only a getter and is not computed from list here, so the two can differ.
     */
    public static class Data implements Serializable {
        private int count;
        private List<MyWatch> list;

        public int getCount() {
            return count;
        }

        public List<MyWatch> getList() {
            return list;
        }

        public void setList(List<MyWatch> list) {
            this.list = list;
        }
    }

    /**
     * Also reused as the item type of CompanyRecommendBean's data list.
     */
    public static class MyWatch implements Serializable {
        private String companyid;
        private String username;
        private String avatar;
        private String summary;
        private String news;
        /**
         * A boxed Integer, unlike the int status fields elsewhere, so it can be null; unboxing a
         * null value into an int throws NullPointerException.
         */
        private Integer watchflag;

        public String getCompanyid() {
            return companyid;
        }

        public void setCompanyid(String companyid) {
            this.companyid = companyid;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getSummary() {
            return summary;
        }

        public void setSummary(String summary) {
            this.summary = summary;
        }

        public String getNews() {
            return news;
        }

        public void setNews(String news) {
            this.news = news;
        }

        public Integer getWatchflag() {
            return watchflag;
        }

        public void setWatchflag(Integer watchflag) {
            this.watchflag = watchflag;
        }
    }
}
