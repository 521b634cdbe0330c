/*
 * Carries a channel position and, optionally, a list of CategoryMore items; both can be changed
 * later through setters.
 */
package tide.juyun.com.bean.event;

import java.util.List;

import tide.juyun.com.bean.CategoryMore;

public class ChannelChangeEvent {
    public int getPos() {
        return pos;
    }

    public List<CategoryMore> getNewsList() {
        return newsList;
    }

    public void setNewsList(List<CategoryMore> newsList) {
        this.newsList = newsList;
    }


    public void setPos(int pos) {
        this.pos = pos;
    }

    private int pos;
    private List<CategoryMore> newsList;
    /**
     * With this constructor newsList stays null, so a receiver has to check it before use.
     */
    public ChannelChangeEvent(int pos) {
        this.pos=pos;
    }
    public ChannelChangeEvent(int pos,List<CategoryMore> newsList) {
        this.pos=pos;
        // Stores the caller's list reference, not a copy, so later edits to that list show through
        // getNewsList.
        this.newsList=newsList;

    }
}
