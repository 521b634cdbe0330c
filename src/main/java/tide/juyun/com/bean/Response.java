/*
 * Pairs an int status and message text with one UploadEntity; status reads 0 and result null until
 * set.
 */
package tide.juyun.com.bean;

import java.io.Serializable;

/**
 * Upload answer: result is the uploaded file's entry.
 */
public class Response implements Serializable {
    private int status;
    private String message;
    /**
     * Returned as the same object, so changes made through getResult alter this response's entry.
     */
    private UploadEntity result;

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

    public UploadEntity getResult() {
        return result;
    }

    public void setResult(UploadEntity result) {
        this.result = result;
    }
}
