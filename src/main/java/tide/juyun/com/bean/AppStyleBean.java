/*
 * Holds one app style configuration: whether it is on, its active time window, theme and gradient
 * colors, background settings and the unselected and selected images for five bottom tabs. Every
 * value is kept as a string exactly as it is set, with plain getters and setters and no parsing or
 * validation. It implements Serializable, so a whole instance can be put into a Bundle or written
 * with Java serialization and read back with its fields.
 */
package tide.juyun.com.bean;

import java.io.Serializable;

/**
 *
 * 系统样式的实体类
 */
public class AppStyleBean implements Serializable {


    /**
     * Stored as text rather than a boolean, so callers compare strings such as "1" instead of
     * testing a flag.
     */
    private String appStyleState;//样式是1开启，或是0 关闭的
    private String background_photo;//背景
    /**
     * Both times stay unparsed strings; their format is whatever the producer of this bean writes.
     */
    private String onlineTime;//开始时间
    private String offlineTime;//结束时间
    /**
     * Color values are raw strings; any conversion to int colors happens outside this class.
     */
    private String themeColor;//主题色
    private String selectedColor;//渐变色
    private String background;//渐变色（finish，clip，fixed）
    private String background_color; //背景色
    private String background_area; //背景区域
    /**
     * The five tabs each use a pair of fields: bottomIconN for the unselected state and
     * bottomIconSelectedN for the selected one, with N from 1 to 5.
     */
    private String bottomIcon1;//未选择图标1
    private String bottomIconSelected1;//选中图标1
    private String bottomIcon2;//未选择图标2
    private String bottomIconSelected2;//选中图标2
    private String bottomIcon3;//未选择图标3
    private String bottomIconSelected3;//选中图标3
    private String bottomIcon4;//未选择图标4
    private String bottomIconSelected4;//选中图标4
    private String bottomIcon5;//未选择图标5
    private String bottomIconSelected5;//选中图标5
    private String subscriptionColor;//订阅色



    /**
     * No accessor copies, trims or defaults its value, so a value never set comes back as null.
     */
    public String getAppStyleState() {
        return appStyleState;
    }

    public void setAppStyleState(String appStyleState) {
        this.appStyleState = appStyleState;
    }

    public String getSubscriptionColor() {
        return subscriptionColor;
    }

    public void setSubscriptionColor(String subscriptionColor) {
        this.subscriptionColor = subscriptionColor;
    }

    public String getBackground_color() {
        return background_color;
    }

    public void setBackground_color(String background_color) {
        this.background_color = background_color;
    }

    public String getBackground_area() {
        return background_area;
    }

    public void setBackground_area(String background_area) {
        this.background_area = background_area;
    }

    public String getOnlineTime() {
        return onlineTime;
    }

    public void setOnlineTime(String onlineTime) {
        this.onlineTime = onlineTime;
    }

    public String getOfflineTime() {
        return offlineTime;
    }

    public void setOfflineTime(String offlineTime) {
        this.offlineTime = offlineTime;
    }

    public String getThemeColor() {
        return themeColor;
    }

    public void setThemeColor(String themeColor) {
        this.themeColor = themeColor;
    }

    public String getSelectedColor() {
        return selectedColor;
    }

    public void setSelectedColor(String selectedColor) {
        this.selectedColor = selectedColor;
    }


    public String getBackground() {
        return background;
    }

    public void setBackground(String background) {
        this.background = background;
    }

    public String getBackground_photo() {
        return background_photo;
    }

    public void setBackground_photo(String background_photo) {
        this.background_photo = background_photo;
    }

    /**
     * The tab icon accessors follow one numbered pattern, so a sixth tab would need a new field
     * pair plus its four accessors.
     */
    public String getBottomIcon1() {
        return bottomIcon1;
    }

    public void setBottomIcon1(String bottomIcon1) {
        this.bottomIcon1 = bottomIcon1;
    }

    public String getBottomIconSelected1() {
        return bottomIconSelected1;
    }

    public void setBottomIconSelected1(String bottomIconSelected1) {
        this.bottomIconSelected1 = bottomIconSelected1;
    }

    public String getBottomIcon2() {
        return bottomIcon2;
    }

    public void setBottomIcon2(String bottomIcon2) {
        this.bottomIcon2 = bottomIcon2;
    }

    public String getBottomIconSelected2() {
        return bottomIconSelected2;
    }

    public void setBottomIconSelected2(String bottomIconSelected2) {
        this.bottomIconSelected2 = bottomIconSelected2;
    }

    public String getBottomIcon3() {
        return bottomIcon3;
    }

    public void setBottomIcon3(String bottomIcon3) {
        this.bottomIcon3 = bottomIcon3;
    }

    public String getBottomIconSelected3() {
        return bottomIconSelected3;
    }

    public void setBottomIconSelected3(String bottomIconSelected3) {
        this.bottomIconSelected3 = bottomIconSelected3;
    }

    public String getBottomIcon4() {
        return bottomIcon4;
    }

    public void setBottomIcon4(String bottomIcon4) {
        this.bottomIcon4 = bottomIcon4;
    }

    public String getBottomIconSelected4() {
        return bottomIconSelected4;
    }

    public void setBottomIconSelected4(String bottomIconSelected4) {
        this.bottomIconSelected4 = bottomIconSelected4;
    }

    public String getBottomIcon5() {
        return bottomIcon5;
    }

    public void setBottomIcon5(String bottomIcon5) {
        this.bottomIcon5 = bottomIcon5;
    }

    public String getBottomIconSelected5() {
        return bottomIconSelected5;
    }

    public void setBottomIconSelected5(String bottomIconSelected5) {
        this.bottomIconSelected5 = bottomIconSelected5;
    }
}
