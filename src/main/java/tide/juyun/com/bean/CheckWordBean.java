/*
 * Serializable record of two ints, code and type, plus a word string. code and type have setters
 * and default to 0, while word has only a getter.
 */
package tide.juyun.com.bean;

import java.io.Serializable;

public class CheckWordBean implements Serializable {
    private int code;
    private int type;
    private String word;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getWord() {
        return word;
    }
}
