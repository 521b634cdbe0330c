/*
 * Carries a CategoryMore and an init flag, both fixed at construction; the CategoryMore is held by
 * reference, so later changes to it show through this event.
 */
package tide.juyun.com.bean.event;

import tide.juyun.com.bean.CategoryMore;

public class PageChangeEvent {
    private CategoryMore categoryMore;
    private boolean init;

    public PageChangeEvent(CategoryMore categoryMore, boolean init) {
        this.categoryMore = categoryMore;
        this.init = init;
    }

    public CategoryMore getCategoryMore() {
        return categoryMore;
    }

    public boolean isInit() {
        return init;
    }
}
