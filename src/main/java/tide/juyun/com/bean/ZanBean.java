/*
 * Wraps one data record with two ints, type and zan, and a message text; data is null until set.
 */
package tide.juyun.com.bean;

import java.io.Serializable;

public class ZanBean implements Serializable {
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data implements Serializable {
        /**
         * type and zan default to 0, so an unset record can't be told from one whose values are 0.
         */
        private int type;
        private int zan;
        private String message;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getZan() {
            return zan;
        }

        public void setZan(int zan) {
            this.zan = zan;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }
    }
}
