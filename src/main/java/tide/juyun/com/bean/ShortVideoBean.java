/*
 * Wraps a code, a message and one data record carrying two separate lists: model entries of
 * TopicListBean and result entries of TopicUserBean.
 */
package tide.juyun.com.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ShortVideoBean implements Serializable {
    private int code;
    private String msg;
    private Data data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * The two lists are independent; nothing here ties their sizes or order together, and either
     * may be null.
     */
    public static class Data implements Serializable {
        /**
         * model is typed as ArrayList while result is a plain List, so their setters accept
         * different types.
         */
        private ArrayList<TopicListBean> model;
        private List<TopicUserBean> result;

        public ArrayList<TopicListBean> getModel() {
            return model;
        }

        public void setModel(ArrayList<TopicListBean> model) {
            this.model = model;
        }

        public List<TopicUserBean> getResult() {
            return result;
        }

        public void setResult(List<TopicUserBean> result) {
            this.result = result;
        }
    }
}
