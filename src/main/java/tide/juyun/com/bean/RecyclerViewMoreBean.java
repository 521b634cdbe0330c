/*
 * Holds one page of a channel list response. It carries three NewsBean lists (list for news,
 * list_slide for the carousel, and a separate result), plus channel identity, cache metadata,
 * titles for the baoliao entry points and a category list. It extends ResultBean for the shared
 * response fields and is Serializable so a page can be passed or stored whole. All members are
 * plain accessors, and CategoryList is the only field with an initial value.
 */
package tide.juyun.com.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RecyclerViewMoreBean extends ResultBean implements Serializable {
    private String cache_key;
    private String cache_time;
    private String list_id;//频道的id
    private String list_name; // 频道名称
    private int location; // 点赞 和推送用的
    private String buttonname;// “搜稿”的弹窗标题
    private boolean baoliao;
    private String photo;//”搜索“的URL
    private int showcategory;//表示开关
    /**
     * doc_type and serial are kept as Strings here, unlike the int doc_type and serial in
     * NewthingBeanxResult2, so their getters return the stored text, or null when the value is
     * absent.
     */
    private String doc_type;
    private String serial;

    public String getPagecount() {
        return pagecount;
    }

    public void setPagecount(String pagecount) {
        this.pagecount = pagecount;
    }

    //媒体号搜索返回数据最大页数
    private String pagecount;
    private String contentUrl;

    private String baoliaotitle;//”由我报料“的标题

    private String mybaoliaotitle;//“+我有要爆的料”的标题
    /**
     * A third NewsBean list, separate from list and list_slide; each of the three is set and read
     * on its own.
     */
    private ArrayList<NewsBean> result;

    public ArrayList<NewsBean> getResult() {
        return result;
    }

    public void setResult(ArrayList<NewsBean> result) {
        this.result = result;
    }

    public int getLocation() {
        return location;
    }

    public void setLocation(int location) {
        this.location = location;
    }

    public String getButtonname() {
        return buttonname;
    }

    public void setButtonname(String buttonname) {
        this.buttonname = buttonname;
    }

    public boolean isBaoliao() {
        return baoliao;
    }

    public void setBaoliao(boolean baoliao) {
        this.baoliao = baoliao;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getSerial() {
        return serial;
    }

    public void setSerial(String serial) {
        this.serial = serial;
    }

    public int getShowcategory() {
        return showcategory;
    }

    public void setShowcategory(int showcategory) {
        this.showcategory = showcategory;
    }

    public String getDoc_type() {
        return doc_type;
    }

    public void setDoc_type(String doc_type) {
        this.doc_type = doc_type;
    }

    public String getContentUrl() {
        return contentUrl;
    }

    public void setContentUrl(String contentUrl) {
        this.contentUrl = contentUrl;
    }

    public String getBaoliaotitle() {
        return baoliaotitle;
    }

    public void setBaoliaotitle(String baoliaotitle) {
        this.baoliaotitle = baoliaotitle;
    }

    public String getMybaoliaotitle() {
        return mybaoliaotitle;
    }

    public void setMybaoliaotitle(String mybaoliaotitle) {
        this.mybaoliaotitle = mybaoliaotitle;
    }

    /**
     * Starts as an empty ArrayList, so getCategoryList returns a usable list when nothing sets it.
     * setCategoryList replaces it with whatever is passed, including null.
     */
    private List<CategoryBean> CategoryList = new ArrayList<>();

    public void setCategoryList(List<CategoryBean> categoryList) {
        CategoryList = categoryList;
    }

    public List<CategoryBean> getCategoryList() {
        return CategoryList;
    }

    public void setCache_key(String cache_key) {
        this.cache_key = cache_key;
    }

    public void setCache_time(String cache_time) {
        this.cache_time = cache_time;
    }

    public void setList_id(String list_id) {
        this.list_id = list_id;
    }

    public void setList_name(String list_name) {
        this.list_name = list_name;
    }


    public void setList(ArrayList<NewsBean> list) {
        this.list = list;
    }

    public void setList_slide(ArrayList<NewsBean> list_slide) {
        this.list_slide = list_slide;
    }

    public String getCache_key() {
        return cache_key;
    }

    public String getCache_time() {
        return cache_time;
    }

    public String getList_id() {
        return list_id;
    }

    public String getList_name() {
        return list_name;
    }


    public ArrayList<NewsBean> getList() {
        return list;
    }

    public ArrayList<NewsBean> getList_slide() {
        return list_slide;
    }

    private ArrayList<NewsBean> list;//列表新闻列表
    private ArrayList<NewsBean> list_slide;//轮播

    /**
     * Prints all four lists through ArrayList.toString, which calls toString on each element, so a
     * full page gives a very long string.
     */
    @Override
    public String toString() {
        return "RecyclerViewMoreBean{" +
                "cache_key='" + cache_key + '\'' +
                ", cache_time='" + cache_time + '\'' +
                ", list_id='" + list_id + '\'' +
                ", list_name='" + list_name + '\'' +
                ", location=" + location +
                ", buttonname='" + buttonname + '\'' +
                ", baoliao=" + baoliao +
                ", photo='" + photo + '\'' +
                ", showcategory=" + showcategory +
                ", doc_type='" + doc_type + '\'' +
                ", serial='" + serial + '\'' +
                ", contentUrl='" + contentUrl + '\'' +
                ", baoliaotitle='" + baoliaotitle + '\'' +
                ", mybaoliaotitle='" + mybaoliaotitle + '\'' +
                ", pagecount='" + pagecount + '\'' +
                ", list=" + list +
                ", list_slide=" + list_slide +
                ", result=" + result +
                ", CategoryList=" + CategoryList +
                '}';
    }
}
