/*
 * Serializable tree of three levels. Jmd holds a list of JmdBean; each JmdBean holds a title, a
 * date and a list of Epg; each Epg holds a title, start and end times and a playing flag.
 */
package tide.juyun.com.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class Jmd implements Serializable {
    private ArrayList<JmdBean> list;

    public ArrayList<JmdBean> getList() {
        return list;
    }

    public void setList(ArrayList<JmdBean> list) {
        this.list = list;
    }

    public static class JmdBean implements Serializable {
        private String title;
        private String date;
        /**
         * epg has a getter but no setter, so the list cannot be replaced through this class.
         */
        private ArrayList<Epg> epg;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public ArrayList<Epg> getEpg() {
            return epg;
        }
    }

    public static class Epg implements Serializable {
        private String title;
        /**
         * starttime and endtime are strings with getters only, so any time comparison needs
         * parsing first.
         */
        private String starttime;
        private String endtime;
        /**
         * The one writable flag; setPlaying changes it on this object only, leaving other Epg
         * entries as they were.
         */
        private boolean playing;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getStarttime() {
            return starttime;
        }

        public String getEndtime() {
            return endtime;
        }

        public boolean isPlaying() {
            return playing;
        }

        public void setPlaying(boolean playing) {
            this.playing = playing;
        }
    }
}
