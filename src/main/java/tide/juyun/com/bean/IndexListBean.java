/*
 * Serializable record of four strings, contentID, contentUrl, title and photo, each with a getter
 * and setter. No field is checked or given a default, so all start as null.
 */
package tide.juyun.com.bean;

import java.io.Serializable;

public class IndexListBean implements Serializable {
    private String contentID;
    private String contentUrl;
    private String title;
    private String photo;

    public String getContentID() {
        return contentID;
    }

    public void setContentID(String contentID) {
        this.contentID = contentID;
    }

    public String getContentUrl() {
        return contentUrl;
    }

    public void setContentUrl(String contentUrl) {
        this.contentUrl = contentUrl;
    }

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
}
