/*
 * Title callbacks: onSelected and onDeselected give the end state, and onEnter and onLeave give
 * fractions while the pager scrolls.
 */
package tide.juyun.com.indicator;

/**
 * A title of the tab strip. The navigator tells it when its page is selected or deselected, and
 * how far it is entering or leaving while the pager scrolls (0 = not at all, 1 = fully).
 */
public interface IPagerTitleView {

    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);

    void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);

    void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);
}
