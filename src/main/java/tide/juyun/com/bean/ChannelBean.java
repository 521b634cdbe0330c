/*
 * Extends ResultBean with a nested Result that carries three ChannelItem lists: defaults, personal
 * and recommend.
 */
package tide.juyun.com.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class ChannelBean extends ResultBean {
    private Result result;

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    /**
     * Of the three lists only recommend has a setter; defaults and personal can only be read here
     * and stay null unless filled by other means.
     */
    public static class Result implements Serializable {
        private ArrayList<ChannelItem> defaults;
        private ArrayList<ChannelItem> personal;
        private ArrayList<ChannelItem> recommend;

        public ArrayList<ChannelItem> getDefaults() {
            return defaults;
        }

        public ArrayList<ChannelItem> getPersonal() {
            return personal;
        }

        public ArrayList<ChannelItem> getRecommend() {
            return recommend;
        }

        public void setRecommend(ArrayList<ChannelItem> recommend) {
            this.recommend = recommend;
        }
    }
}
