/*
 * Serializable record of four strings, id, title, image and url, each with a plain getter and
 * setter. Nothing is checked, so any field may be null.
 */
package tide.juyun.com.bean;

import java.io.Serializable;

public class FavorBean implements Serializable {
    private String id;
    private String title;
    private String image;
    private String url;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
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
}
