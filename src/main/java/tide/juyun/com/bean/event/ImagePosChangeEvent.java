/*
 * Carries an image position and a total count, both fixed at construction; nothing checks that
 * position lies within total.
 */
package tide.juyun.com.bean.event;

public class ImagePosChangeEvent {
    private int position;
    private int total;

    public ImagePosChangeEvent(int position, int total) {
        this.position = position;
        this.total = total;
    }

    public int getPosition() {
        return position;
    }

    public int getTotal() {
        return total;
    }
}
