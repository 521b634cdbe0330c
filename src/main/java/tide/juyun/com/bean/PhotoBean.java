/*
 * Describes one photo as a photo string plus its width and height, all kept as text.
 */
package tide.juyun.com.bean;

import java.io.Serializable;

public class PhotoBean implements Serializable {
    private String photo;
    /**
     * Width and height are strings rather than numbers, so a caller must parse them before any
     * arithmetic, and both read null until set.
     */
    private String width;
    private String height;

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getWidth() {
        return width;
    }

    public void setWidth(String width) {
        this.width = width;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }
}
