/*
 * Marker with no fields; only its type carries meaning.
 */
package tide.juyun.com.bean.event;

public class FloatPlayEvent {
    public FloatPlayEvent() {

    }
}
