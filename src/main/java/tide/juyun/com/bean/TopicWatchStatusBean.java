/*
 * Wraps a data record of two ints, status and watchstatus, both reading 0 until set.
 */
package tide.juyun.com.bean;

import java.io.Serializable;

public class TopicWatchStatusBean implements Serializable {
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data implements Serializable {
        /**
         * Because ints default to 0, an absent value and a real 0 look the same to readers.
         */
        private int status;
        private int watchstatus;

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getWatchstatus() {
            return watchstatus;
        }

        public void setWatchstatus(int watchstatus) {
            this.watchstatus = watchstatus;
        }
    }
}
