/*
 * Serializable holder of one photo string with a getter and setter.
 */
package tide.juyun.com.bean;

import java.io.Serializable;

public class Channel implements Serializable {
    private String photo;

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }
}
