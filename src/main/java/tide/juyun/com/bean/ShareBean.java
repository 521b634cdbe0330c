/*
 * Pairs a title text with an int icon value, which reads 0 until set and is stored as given
 * without any check.
 */
package tide.juyun.com.bean;

import java.io.Serializable;

public class ShareBean implements Serializable {
    private String title;
    private int icon;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }
}
