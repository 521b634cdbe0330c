/*
 * Holds one ishide flag, set at construction and changeable through setIshide.
 */
package tide.juyun.com.bean.event;

public class HidePointEvent {
    private boolean ishide;

    public boolean isIshide() {
        return ishide;
    }

    public void setIshide(boolean ishide) {
        this.ishide = ishide;
    }

    public HidePointEvent(boolean ishide){
        this.ishide=ishide;
    }
}
