/*
 * Plain holder with public mutable fields for a type code, a result string, a position and a
 * globalid. The three-argument constructor leaves globalid null, and any field can be reassigned
 * directly.
 */
package tide.juyun.com.bean.event;

public class EventBusBean {
	public int type;
	public String zanResultStr;
	public int position;
	public String globalid;


	public EventBusBean(int i, String result, int pos) {
		this.type = i;
		this.zanResultStr = result;
		this.position = pos;
	}

	public EventBusBean(int i, String result, int pos, String globalid) {
		this.type = i;
		this.zanResultStr = result;
		this.position = pos;
		this.globalid = globalid;
	}
}
