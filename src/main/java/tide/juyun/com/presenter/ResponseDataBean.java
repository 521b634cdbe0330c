/*
 * Serializable holder for the reply's data object, filled and read through plain getters and
 * setters.
 */
package tide.juyun.com.presenter;

import java.io.Serializable;

/**
 * The "data" object of a comment or follow reply: a status (1 is success) and the server message.
 */
public class ResponseDataBean implements Serializable {
    /**
     * An int field starts at 0, so a reply with no status reads as not successful.
     */
    private int status;
    private String message;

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
