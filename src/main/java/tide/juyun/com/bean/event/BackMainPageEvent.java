/*
 * Marker object with no fields; a receiver can tell it apart only by its type.
 */
package tide.juyun.com.bean.event;

public class BackMainPageEvent {
    public BackMainPageEvent() {
    }
}
