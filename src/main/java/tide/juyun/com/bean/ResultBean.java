/*
 * Exposes status and message both as public fields and through accessors; PhotoListBean,
 * PlateDetailTopBean and ZanInformBean extend it to add their own result.
 */
package tide.juyun.com.bean;

import java.io.Serializable;

/**
 * Common response head: the status and message most list and detail responses carry.
 */
public class ResultBean implements Serializable {
    public int status;
    public String message;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
