/*
 * Extends the shared status and message head with a list of dated groups, each holding its own
 * PhotoBean list, so a photo is reached as result, then a group, then that group's photos.
 */
package tide.juyun.com.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PhotoListBean extends ResultBean {
    private List<PhotoListItem> result;

    public List<PhotoListItem> getResult() {
        return result;
    }

    public void setResult(List<PhotoListItem> result) {
        this.result = result;
    }

    /**
     * One group: a date string and the photos filed under it; either may be null if never set.
     */
    public static class PhotoListItem implements Serializable {
        private String date;
        private ArrayList<PhotoBean> photos;

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public ArrayList<PhotoBean> getPhotos() {
            return photos;
        }

        public void setPhotos(ArrayList<PhotoBean> photos) {
            this.photos = photos;
        }
    }
}
