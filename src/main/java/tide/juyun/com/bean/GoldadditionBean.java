/*
 * Serializable record of three strings: title, readType and stayTime.
 */
package tide.juyun.com.bean;

import java.io.Serializable;

public class GoldadditionBean implements Serializable {
    private String title;
    private String readType;
    /**
     * stayTime is kept as a String, not a number, so any arithmetic on it needs parsing first.
     */
    private String stayTime;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getReadType() {
        return readType;
    }

    public void setReadType(String readType) {
        this.readType = readType;
    }

    public String getStayTime() {
        return stayTime;
    }

    public void setStayTime(String stayTime) {
        this.stayTime = stayTime;
    }
}
