/*
 * Immutable pair of a bewatchuserid string and a focus flag, both fixed by the single constructor
 * with no setters.
 */
package tide.juyun.com.bean.event;

public class CompanyWatchEvent {
    private String bewatchuserid;
    private boolean isFocus;

    public CompanyWatchEvent(String bewatchuserid, boolean isFocus) {
        this.bewatchuserid=bewatchuserid;
        this.isFocus=isFocus;
    }

    public String getBewatchuserid() {
        return bewatchuserid;
    }

    public boolean isFocus() {
        return isFocus;

    }

}
