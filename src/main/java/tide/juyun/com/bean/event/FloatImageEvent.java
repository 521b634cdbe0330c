/*
 * Holds one img string, set by the constructor and read-only afterwards.
 */
package tide.juyun.com.bean.event;

public class FloatImageEvent {
    private String img;

    public String getImg() {
        return img;
    }

    public FloatImageEvent(String img){
        this.img = img;

    }

}
