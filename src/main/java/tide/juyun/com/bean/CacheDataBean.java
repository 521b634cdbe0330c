/*
 * Holds a list of CacheBean entries, each tying a list_id string to two NewsBean lists, list and
 * bannList. Unlike most beans here it does not implement Serializable.
 */
package tide.juyun.com.bean;

import java.util.List;

public class CacheDataBean {
    private List<CacheBean> listData;

    public List<CacheBean> getListData() {
        return listData;
    }

    public void setListData(List<CacheBean> listData) {
        this.listData = listData;
    }

    /**
     * Also not Serializable; each of its three fields stays null until its setter runs.
     */
    public static class CacheBean {
        private String list_id;
        private List<NewsBean> list;
        private List<NewsBean> bannList;

        public String getList_id() {
            return list_id;
        }

        public void setList_id(String list_id) {
            this.list_id = list_id;
        }

        public List<NewsBean> getList() {
            return list;
        }

        public void setList(List<NewsBean> list) {
            this.list = list;
        }

        public List<NewsBean> getBannList() {
            return bannList;
        }

        public void setBannList(List<NewsBean> bannList) {
            this.bannList = bannList;
        }
    }
}
