/*
 * Contract of the mark that follows the pager: it gets the pager's three callbacks plus the
 * laid-out titles to measure against.
 */
package tide.juyun.com.indicator;

import android.view.View;

import java.util.List;

/**
 * The mark under (or over) the titles that follows the pager.
 */
public interface IPagerIndicator {

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    /**
     * Called after the titles are laid out; they share the indicator's coordinates.
     */
    void onTitlesLaidOut(List<View> titles);
}
