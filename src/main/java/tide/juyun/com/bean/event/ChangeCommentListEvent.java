/*
 * Marker with no fields; its explicit constructor does nothing beyond creating the object.
 */
package tide.juyun.com.bean.event;

public class ChangeCommentListEvent {


    public ChangeCommentListEvent() {
    }

}
