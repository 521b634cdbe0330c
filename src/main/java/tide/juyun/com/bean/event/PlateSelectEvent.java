/*
 * Carries a list position, a title and a plate id, all fixed at construction; the id is text here,
 * unlike the int plateid in PlateInfoBean.Data, so callers convert between them.
 */
package tide.juyun.com.bean.event;

public class PlateSelectEvent {
    private int position;
    private String title;
    private String plateid;

    public PlateSelectEvent(int position, String title, String plateid) {
        this.position = position;
        this.title = title;
        this.plateid = plateid;
    }

    public int getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }

    public String getPlateid() {
        return plateid;
    }
}
