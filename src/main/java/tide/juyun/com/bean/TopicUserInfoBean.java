/*
 * Wraps one TopicUserBean with a numeric code and message text; data is null and code 0 until set,
 * and getData returns the stored object itself.
 */
package tide.juyun.com.bean;

import java.io.Serializable;

public class TopicUserInfoBean implements Serializable {
    private int code;
    private String msg;
    private TopicUserBean data;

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

    public TopicUserBean getData() {
        return data;
    }

    public void setData(TopicUserBean data) {
        this.data = data;
    }
}
