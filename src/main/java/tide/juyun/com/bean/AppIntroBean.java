/*
 * Serializable pair of a title and a logo; the title is writable through setTitle, while logo has
 * only a getter.
 */
package tide.juyun.com.bean;

import java.io.Serializable;

public class AppIntroBean implements Serializable {
    private String title;
    private String logo;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getLogo() {
        return logo;
    }
}
