/*
 * Empty class with no members; an instance signals only by its type.
 */
package tide.juyun.com.bean.event;

public class BroadCastCancelEvent {
}
