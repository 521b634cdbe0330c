/*
 * Holds a list response of NewthingsBeanx items together with status, message and display flags,
 * and is Serializable so it can be passed whole between screens.
 */
package tide.juyun.com.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class NewthingBeanxResult2 implements Serializable {

    private String message;
    private int status;
    private int location;
    private boolean baoliao;
    private int doc_type;

    private int serial;

    private String photo;

    @Override
    public String toString() {
        return "NewthingBeanJavaResult{" +
                "message='" + message + '\'' +
                ", status=" + status +
                ", location=" + location +
                ", baoliao=" + baoliao +
                ", doc_type=" + doc_type +
                ", serial=" + serial +
                ", photo='" + photo + '\'' +
                ", result=" + result +
                '}';
    }

    /**
     * Returns the int as text by concatenation, so a doc_type of 2 gives "2" and an unset value
     * gives "0". getSerial works the same way for serial.
     */
    public String getDoc_type() {
        return "" + doc_type;
    }

    public void setDoc_type(int doc_type) {
        this.doc_type = doc_type;
    }

    public String getSerial() {
        return "" + serial;
    }

    /**
     * location and serial have getters but no setters here, so they keep their default 0 unless
     * something writes the fields directly.
     */
    public int getLocation() {
        return location;
    }

    public boolean isBaoliao() {
        return baoliao;
    }

    public void setBaoliao(boolean baoliao) {
        this.baoliao = baoliao;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Returned by reference, so changes to the list made through getResult affect this object.
     */
    private ArrayList<NewthingsBeanx> result;

    public ArrayList<NewthingsBeanx> getResult() {
        return result;
    }

    public void setResult(ArrayList<NewthingsBeanx> result) {
        this.result = result;
    }

}
