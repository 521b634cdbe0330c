/*
 * Holds a String-keyed map of nested CoinsRecordBean values and a list of Long values; both start
 * as empty collections, so the getters return non-null values unless a setter stores null.
 */
package tide.juyun.com.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CoinsRecordBean implements Serializable{
    /*** 金币记录 */
    private HashMap<String,CoinsRecordBean> hashMap = new HashMap<>();
    private List<Long> list = new ArrayList<>();

    public HashMap<String, CoinsRecordBean> getHashMap() {
        return hashMap;
    }

    public void setHashMap(HashMap<String, CoinsRecordBean> hashMap) {
        this.hashMap = hashMap;
    }

    public List<Long> getList() {
        return list;
    }

    public void setList(List<Long> list) {
        this.list = list;
    }
}
