/*
 * Immutable wrapper holding one NewsBean reference, which getNewsBean returns unchanged.
 */
package tide.juyun.com.bean.event;

import tide.juyun.com.bean.NewsBean;

public class JMDChangeEvent {
	private NewsBean newsBean;

	public JMDChangeEvent(NewsBean newsBean) {
		this.newsBean = newsBean;
	}

	public NewsBean getNewsBean() {
		return newsBean;
	}
}
