/*
 * Serializable response holding status and message strings, with a Result that wraps an ArrayList
 * of NewthingsBeanx.
 */
package tide.juyun.com.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class NewthingBeanxResult implements Serializable {
    /**
     * status is a String rather than an int code, so comparing it means comparing strings.
     */
    private String status;
    private String message;
    private Result result;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    public static class Result implements Serializable {
        /**
         * list stays null until set, so a fresh Result returns null from getList.
         */
        private ArrayList<NewthingsBeanx> list;

        public ArrayList<NewthingsBeanx> getList() {
            return list;
        }

        public void setList(ArrayList<NewthingsBeanx> list) {
            this.list = list;
        }
    }
}
