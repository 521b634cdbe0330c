/*
 * Wraps a CommentDialogFragment that takes a comment of up to 200 characters under the given hint,
 * and lets a caller register a listener for what the dialog reports. The dialog is made once in
 * the constructor and reused by every showWindow call. Its callback reads the listener field each
 * time, so a listener set after construction still receives later sends.
 */
package tide.juyun.com.ui.view;

import androidx.fragment.app.FragmentActivity;

/**
 * The comment box of the community list: a {@link CommentDialogFragment} whose send is passed to
 * the ItemClickListener (item 0 with the text).
 */
public class CommentPublishPop {

    private static final int MAX_SIZE = 200;
    private static final String HINT = "发表评论...";

    private final FragmentActivity mActivity;
    private final CommentDialogFragment mCommentDialogFragment;
    private ItemClickListener mListener;

    public interface ItemClickListener {
        void OnItemClick(int item, String content);
    }

    public CommentPublishPop(FragmentActivity activity) {
        mActivity = activity;
        mCommentDialogFragment = CommentDialogFragment.newInstance("", HINT, MAX_SIZE);
        mCommentDialogFragment.setOnItemClickListener((position, content) -> {
            if (mListener != null) {
                mListener.OnItemClick(position, content);
            }
        });
    }

    public void showWindow() {
        mCommentDialogFragment.show(mActivity.getSupportFragmentManager(), "CommentPublishPop");
    }

    public void setOnItemClickListener(ItemClickListener listener) {
        mListener = listener;
    }
}
