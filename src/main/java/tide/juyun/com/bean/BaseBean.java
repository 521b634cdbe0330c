/*
 * Serializable wrapper for one message string with a getter and setter.
 */
package tide.juyun.com.bean;

import java.io.Serializable;

public class BaseBean implements Serializable {
    private String message;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
