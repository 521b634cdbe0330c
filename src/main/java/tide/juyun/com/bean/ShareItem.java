/*
 * Gathers what a share uses: two id strings, a title, summary, image and url text, and a live
 * flag.
 */
package tide.juyun.com.bean;

import java.io.Serializable;

public class ShareItem implements Serializable {
    /**
     * gid and liveflag have only getters, so outside code reads them but can never change them
     * from their defaults of null and false.
     */
    private String gid;
    private String globalid;
    private String title;
    private String summary;
    private String image;
    private String url;
    private boolean liveflag;

    public String getGid() {
        return gid;
    }

    public String getGlobalid() {
        return globalid;
    }

    public void setGlobalid(String globalid) {
        this.globalid = globalid;
    }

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

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public boolean isLiveflag() {
        return liveflag;
    }
}
