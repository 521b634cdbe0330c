/*
 * Adds to the shared status head a public result holding a topic photo string and related topic
 * children.
 */
package tide.juyun.com.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class PlateDetailTopBean extends ResultBean {
    public Result result;

    public static class Result implements Serializable {
        public String topicphoto;
        public ArrayList<TopicCategoryBean.TopicCategoryItemBean.Child> relatetopic;
    }
}
