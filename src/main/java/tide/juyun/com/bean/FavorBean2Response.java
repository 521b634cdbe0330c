/*
 * ResultBean subclass whose Result carries a paged list of FavorBean2 items.
 */
package tide.juyun.com.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class FavorBean2Response extends ResultBean {
    private Result result;

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    /**
     * page and total are ints that default to 0, and list stays null until set, so iterating a
     * fresh Result's list throws NullPointerException.
     */
    public static class Result implements Serializable {
        private int page;
        private int total;
        private ArrayList<FavorBean2> list;

        public int getPage() {
            return page;
        }

        public void setPage(int page) {
            this.page = page;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public ArrayList<FavorBean2> getList() {
            return list;
        }

        public void setList(ArrayList<FavorBean2> list) {
            this.list = list;
        }
    }
}
