/*
 * Models a follow-count response: result holds a total count and a list of per-user entries. All
 * members are public fields with no accessors. Both nested classes are inner and non-static, so
 * building one directly needs an instance of the enclosing class.
 */
package tide.juyun.com.bean;

import java.util.ArrayList;

public class FocusCountResponse extends ResultBean{
    public  class FocusCountItemBean{

        public String avatar;
        public String date;
        public String level;
        public String userid;
        /**
         * watchcount and watchflag are ints that default to 0, while userid and companyid are
         * Strings.
         */
        public int watchcount;
        public int watchflag;
        public String name;
        public String companyid;
        public String username;
        public  int gender;

    }

    public  class FocusCountBean{
        public ArrayList<FocusCountItemBean> list;
        /**
         * A plain int that is separate from list, so it is not derived from list.size().
         */
        public int count;
    }
    /**
     * Null until assigned; count and list are read through it.
     */
    public FocusCountBean result;
}
