/*
 * A RecyclerView that always turns off nested scrolling and always installs a MyItemAnimator, in
 * every constructor. It reports upward scroll as possible while the first child sits above the top
 * edge, and closeDefaultAnimator makes item changes apply with no animation.
 */
package tide.juyun.com.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import tide.juyun.com.utils.MyItemAnimator;

public class FixedRecyclerView extends RecyclerView {
    public FixedRecyclerView(Context context) {
        super(context);
        setNestedScrollingEnabled(false);//关闭嵌套滑动
        setItemAnimator(new MyItemAnimator());
    }

    public FixedRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setItemAnimator(new MyItemAnimator());
        setNestedScrollingEnabled(false);
    }

    public FixedRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setItemAnimator(new MyItemAnimator());
        setNestedScrollingEnabled(false);
    }

    @Override
    public boolean canScrollVertically(int direction) {
        // Covers upward (negative) and zero directions; downward checks go straight to the
        // superclass.
        if (direction < 1) {
               // The superclass answer is kept when true; otherwise a first child with a negative
               // top still counts as scrollable.
               boolean original = super.canScrollVertically(direction);
            //第一个子View顶部超出时也视为可以向上滚动
            return !original && getChildAt(0) != null && getChildAt(0).getTop() < 0 || original;
        }
        return super.canScrollVertically(direction);
    }

    /**
     * 关闭默认的item动画
     */
    public void closeDefaultAnimator() {
        // Zero durations make adds, changes, moves and removals apply at once; the cast requires
        // the current animator to be a SimpleItemAnimator.
        getItemAnimator().setAddDuration(0);
        getItemAnimator().setChangeDuration(0);
        getItemAnimator().setMoveDuration(0);
        getItemAnimator().setRemoveDuration(0);
        ((SimpleItemAnimator) getItemAnimator()).setSupportsChangeAnimations(false);
    }
}
