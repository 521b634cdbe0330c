/*
 * Carries one content id string, fixed at construction; it stays null if null was passed.
 */
package tide.juyun.com.bean.event;

public class MediaTypeChangeEvent {
    private String contentid;

    public MediaTypeChangeEvent(String contentid) {
        this.contentid = contentid;
    }

    public String getContentid() {
        return contentid;
    }
}
