/*
 * ResultBean subclass whose result list reuses TopicCategoryBean.TopicCategoryItemBean.Child
 * entries, read and written through getResult and setResult.
 */
package tide.juyun.com.bean;

import java.util.List;

public class HotTopicBean extends ResultBean {
    private List<TopicCategoryBean.TopicCategoryItemBean.Child> result;

    public List<TopicCategoryBean.TopicCategoryItemBean.Child> getResult() {
        return result;
    }

    public void setResult(List<TopicCategoryBean.TopicCategoryItemBean.Child> result) {
        this.result = result;
    }
}
