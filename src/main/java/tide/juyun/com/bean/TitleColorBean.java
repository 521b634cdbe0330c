/*
 * Mutable holder pairing three int positions (page, banner and channel) with an int title colour;
 * every field starts at 0, and each accessor reads or writes one field with no checks.
 */
package tide.juyun.com.bean;

public class TitleColorBean {
    private int pagePos;
    private int bannerPos;
    private int channelPos;
    /**
     * Kept as a plain int, so nothing here limits its range or format.
     */
    private int titleColor;

    public int getPagePos() {
        return pagePos;
    }

    public void setPagePos(int pagePos) {
        this.pagePos = pagePos;
    }

    public int getBannerPos() {
        return bannerPos;
    }

    public void setBannerPos(int bannerPos) {
        this.bannerPos = bannerPos;
    }

    public int getChannelPos() {
        return channelPos;
    }

    public void setChannelPos(int channelPos) {
        this.channelPos = channelPos;
    }

    public int getTitleColor() {
        return titleColor;
    }

    public void setTitleColor(int titleColor) {
        this.titleColor = titleColor;
    }
}
