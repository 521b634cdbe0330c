/*
 * Serializable record of four strings, title, photo, href and code, plus an int accessControl, all
 * with getters and setters.
 */
package tide.juyun.com.bean;

import java.io.Serializable;

public class MyMebuBean implements Serializable {
    private String title;
    private String photo;
    private String href;
    /**
     * code is a String here, unlike accessControl, which is an int and reads as 0 when unset.
     */
    private String code;
    private int accessControl;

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

    public String getHref() {
        return href;
    }

    public void setHref(String href) {
        this.href = href;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public int getAccessControl() {
        return accessControl;
    }

    public void setAccessControl(int accessControl) {
        this.accessControl = accessControl;
    }
}
