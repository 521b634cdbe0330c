/*
 * Pairs a success flag with a response string. Both are fixed by the constructor, since the class
 * has no setters.
 */
package tide.juyun.com.bean;

import java.io.Serializable;

public class ConfigNetBean implements Serializable{
    private boolean isSuccess;
    private String s;

    public ConfigNetBean(boolean isSuccess,String response) {
        this.isSuccess = isSuccess;
        this.s = response;
    }

    public boolean isSuccess() {
        return isSuccess;
    }

    /**
     * Returns the string that was passed to the constructor as response, which may be null.
     */
    public String getResponse() {
        return s;
    }
}
