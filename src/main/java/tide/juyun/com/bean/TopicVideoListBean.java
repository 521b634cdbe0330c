/*
 * Response model that extends ResultBean with a typed list of TopicUserBean entries; getResult
 * returns the stored list itself, which is null until it is set.
 */
package tide.juyun.com.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class TopicVideoListBean extends ResultBean implements Serializable {

    private ArrayList<TopicUserBean> result;

    public ArrayList<TopicUserBean> getResult() {
        return result;
    }

    public void setResult(ArrayList<TopicUserBean> result) {
        this.result = result;
    }
}
