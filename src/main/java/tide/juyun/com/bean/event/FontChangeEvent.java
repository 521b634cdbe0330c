/*
 * Has no fields, so an instance carries nothing beyond its type.
 */
package tide.juyun.com.bean.event;

public class FontChangeEvent {
	public FontChangeEvent(int type) {
	}
}
