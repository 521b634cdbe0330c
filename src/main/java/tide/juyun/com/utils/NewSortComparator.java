/*
 * Orders NewsBean items by list position, ascending or descending, for use with a sort. Positions
 * are read only when the sort type is "POSTION". Any other non-empty type compares both sides as
 * 0. An empty or null type makes every pair equal, so a stable sort such as Collections.sort
 * leaves the order unchanged.
 */
package tide.juyun.com.utils;

import android.text.TextUtils;

import java.util.Comparator;

import tide.juyun.com.bean.NewsBean;

public class NewSortComparator implements Comparator<NewsBean> {

    /**
     * Callers must pass exactly this value; the equals check in compare is case-sensitive.
     */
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
    public NewSortComparator(SortEnum sortEnum, String sortType) {
        mSortEnum = sortEnum;
        mSortType = sortType;
    }

    @Override
    public int compare(NewsBean lhs, NewsBean rhs) {
        if (!TextUtils.isEmpty(mSortType)) {
            long lhsSortValue = 0;
            long rhsSortValue = 0;
            if (mSortType.equals(SORT_TYPE_POSITION)) {
                lhsSortValue = lhs.getListposition();
                rhsSortValue = rhs.getListposition();
            }
            return compare(mSortEnum, lhsSortValue, rhsSortValue);
        }
        return 0;
    }

    private int compare(SortEnum sortEnum, long lhsSortValue, long rhsSortValue) {
        // A null mSortEnum makes this enum switch throw NullPointerException.
        switch (sortEnum) {
            case ASC:
                // Comparing rather than subtracting cannot overflow. Positions 3 and 7 give -1
                // here, and 1 in the DESC branch.
                return lhsSortValue > rhsSortValue ? 1 : (lhsSortValue < rhsSortValue ? -1 : 0);
            case DESC:
                return lhsSortValue > rhsSortValue ? -1 : (lhsSortValue < rhsSortValue ? 1 : 0);
        }
        return 0;
    }
}
