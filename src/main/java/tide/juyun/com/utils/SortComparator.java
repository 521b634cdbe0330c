/*
 * Orders AdvertBean items by their listposition field, ascending or descending. Positions are read
 * only when the sort type equals "POSTION" exactly. Any other non-empty type scores both sides 0.
 * An empty or null type returns 0 for every pair, so a stable sort keeps the input order.
 */
package tide.juyun.com.utils;

import android.text.TextUtils;

import java.util.Comparator;

import tide.juyun.com.bean.AdvertBean;

public class SortComparator implements Comparator<AdvertBean> {

    public static final String SORT_TYPE_POSITION = "POSTION";
    public enum SortEnum {
        /**
         * 递增排序.
         */
        ASC,
        /**
         * 递减排序.
         */
        DESC,
    }
    private SortEnum mSortEnum;
    private String mSortType;
    public SortComparator(SortEnum sortEnum, String sortType) {
        mSortEnum = sortEnum;
        mSortType = sortType;
    }

    @Override
    public int compare(AdvertBean lhs, AdvertBean rhs) {
        if (!TextUtils.isEmpty(mSortType)) {
            long lhsSortValue = 0;
            long rhsSortValue = 0;
            if (mSortType.equals(SORT_TYPE_POSITION)) {
                // The int field widens to long, so the comparison below sees the same values.
                lhsSortValue = lhs.listposition;
                rhsSortValue = rhs.listposition;
            }
            return compare(mSortEnum, lhsSortValue, rhsSortValue);
        }
        return 0;
    }

    private int compare(SortEnum sortEnum, long lhsSortValue, long rhsSortValue) {
        // Switching on a null mSortEnum throws NullPointerException.
        switch (sortEnum) {
            case ASC:
                // Returns the sign of the difference without subtracting: positions 9 and 2 give 1
                // for ascending and -1 for descending.
                return lhsSortValue > rhsSortValue ? 1 : (lhsSortValue < rhsSortValue ? -1 : 0);
            case DESC:
                return lhsSortValue > rhsSortValue ? -1 : (lhsSortValue < rhsSortValue ? 1 : 0);
        }
        return 0;
    }
}
