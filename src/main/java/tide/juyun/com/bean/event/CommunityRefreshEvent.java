/*
 * Carries a position and a refresh flag, both fixed at construction; the position is passed on as
 * given, unchecked for range.
 */
package tide.juyun.com.bean.event;

public class CommunityRefreshEvent {
    private int position;
    private boolean refrsh;

    public CommunityRefreshEvent(int position, boolean refrsh) {
        this.position = position;
        this.refrsh = refrsh;
    }

    public int getPosition() {
        return position;
    }

    public boolean isRefrsh() {
        return refrsh;
    }
}
