/*
 * Names one picture set by content id and title and holds its list of ImageBean entries.
 */
package tide.juyun.com.bean;

import java.io.Serializable;
import java.util.List;

public class PictureBean implements Serializable {
    private String contentID;
    private String title;
    /**
     * Only a getter exists, so code outside this class can read the list but not replace it.
     */
    private List<ImageBean> pics;

    public String getContentID() {
        return contentID;
    }

    public void setContentID(String contentID) {
        this.contentID = contentID;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<ImageBean> getPics() {
        return pics;
    }
}
