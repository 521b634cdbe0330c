/*
 * Holds the title, summary, image and URL for sharing a web page, plus a showShare flag. Each has
 * a plain getter and setter. The Strings stay null until set, and showShare defaults to false.
 */
package tide.juyun.com.bean;

public class H5ShareBean {

    private String h5ShareTitle;

    private String h5ShareSummary;

    private String h5ShareImg;

    private String h5ShareUrl;

    /**
     * Defaults to false, so sharing stays off unless setShowShare(true) is called.
     */
    private boolean showShare;

    public String getH5ShareTitle() {
        return h5ShareTitle;
    }

    public void setH5ShareTitle(String h5ShareTitle) {
        this.h5ShareTitle = h5ShareTitle;
    }

    public String getH5ShareSummary() {
        return h5ShareSummary;
    }

    public void setH5ShareSummary(String h5ShareSummary) {
        this.h5ShareSummary = h5ShareSummary;
    }

    public String getH5ShareImg() {
        return h5ShareImg;
    }

    public void setH5ShareImg(String h5ShareImg) {
        this.h5ShareImg = h5ShareImg;
    }

    public String getH5ShareUrl() {
        return h5ShareUrl;
    }

    public void setH5ShareUrl(String h5ShareUrl) {
        this.h5ShareUrl = h5ShareUrl;
    }

    public boolean isShowShare() {
        return showShare;
    }

    public void setShowShare(boolean showShare) {
        this.showShare = showShare;
    }
}
