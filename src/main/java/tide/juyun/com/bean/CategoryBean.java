/*
 * Serializable record of three strings, title, photo and type, each with a plain getter and setter
 * and no checks, so any of them may be null.
 */
package tide.juyun.com.bean;

import java.io.Serializable;

public class CategoryBean implements Serializable {
    private String title;
    private String photo;
    private String type;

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

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
