/*
 * Serializable pair of picssummary and photo strings, both read-only here since there are no
 * setters.
 */
package tide.juyun.com.bean;

import java.io.Serializable;

public class ImageBean implements Serializable {
    private String picssummary;
    /** The picture's address. */
    private String photo;

    public String getPicssummary() {
        return picssummary;
    }

    public String getPhoto() {
        return photo;
    }
}
