/*
 * Empty marker type; an instance carries no data beyond its class.
 */
package tide.juyun.com.bean.event;

public class VideoScrollLastEvent {
}
