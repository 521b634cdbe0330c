/*
 * ResultBean subclass whose public Result groups two strings, slide and topicphoto, with lists
 * reused from TopicCategoryBean and CommunityListItemBean.
 */
package tide.juyun.com.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class CommunityHomeBean extends ResultBean {
    public Result result;

    public static class Result implements Serializable {
        public String slide;
        public String topicphoto;
        public ArrayList<TopicCategoryBean.TopicCategoryItemBean> plate;
        /**
         * These three lists share the Child type nested in
         * TopicCategoryBean.TopicCategoryItemBean.
         */
        public ArrayList<TopicCategoryBean.TopicCategoryItemBean.Child> compere_recomment;
        public ArrayList<TopicCategoryBean.TopicCategoryItemBean.Child> hottopic;
        public ArrayList<TopicCategoryBean.TopicCategoryItemBean.Child> relatetopic;
        public ArrayList<CommunityListItemBean> hotpost;
    }
}
