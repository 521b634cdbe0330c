/*
 * Serializable holder for a title and two icon strings; only the title has a setter, while
 * default_icon and selected_icon have getters only.
 */
package tide.juyun.com.bean;

import java.io.Serializable;

public class AppBotBean implements Serializable {
    private String title;
    private String default_icon;
    private String selected_icon;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDefault_icon() {
        return default_icon;
    }

    public String getSelected_icon() {
        return selected_icon;
    }
}
