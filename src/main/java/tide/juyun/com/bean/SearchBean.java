/*
 * Nests a search answer three levels deep: a code, then data, then result, then a list of NewsBean
 * items.
 */
package tide.juyun.com.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class SearchBean implements Serializable {
    private int code;
    private Data data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Each level may be null on its own, so reaching the list means checking data, then result,
     * before calling getList.
     */
    public static class Data implements Serializable {
        private Result result;

        public Result getResult() {
            return result;
        }

        public void setResult(Result result) {
            this.result = result;
        }

        public static class Result implements Serializable {
            /**
             * Typed as ArrayList rather than List, so setList callers must pass that concrete
             * type.
             */
            private ArrayList<NewsBean> list;

            public ArrayList<NewsBean> getList() {
                return list;
            }

            public void setList(ArrayList<NewsBean> list) {
                this.list = list;
            }
        }
    }
}
