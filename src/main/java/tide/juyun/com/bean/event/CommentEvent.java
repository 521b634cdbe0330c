/*
 * Wraps one NewsBean reference, set at construction with no setter, and returns that same object.
 */
package tide.juyun.com.bean.event;

import tide.juyun.com.bean.NewsBean;

public class CommentEvent {
    private NewsBean bean;
    public NewsBean getBean() {
        return bean;
    }
    public CommentEvent(NewsBean bean) {
        this.bean=bean;
    }
}
