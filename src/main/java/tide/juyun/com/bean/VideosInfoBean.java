/*
 * Wraps one data record of counters and flags for a video: a date text, a read count kept as text,
 * and three ints, showread, zancount and zanstatus.
 */
package tide.juyun.com.bean;

import java.io.Serializable;

public class VideosInfoBean implements Serializable {
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data implements Serializable {
        private String date;
        /**
         * readcount is a string while zancount is an int, so the two counts need different
         * handling to show or compare.
         */
        private String readcount;
        /**
         * The int fields read 0 when never set, so a missing value and a real 0 look the same.
         */
        private int showread;
        private int zancount;
        private int zanstatus;

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getReadcount() {
            return readcount;
        }

        public void setReadcount(String readcount) {
            this.readcount = readcount;
        }

        public int getShowread() {
            return showread;
        }

        public void setShowread(int showread) {
            this.showread = showread;
        }

        public int getZancount() {
            return zancount;
        }

        public void setZancount(int zancount) {
            this.zancount = zancount;
        }

        public int getZanstatus() {
            return zanstatus;
        }

        public void setZanstatus(int zanstatus) {
            this.zanstatus = zanstatus;
        }
    }
}
