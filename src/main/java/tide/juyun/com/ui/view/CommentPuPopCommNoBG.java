/*
 * Creates a CommentDialogFragment at construction time, using the reply text, the hint and the
 * length limit. The fragment's send and dismiss callbacks are passed on to this object's own
 * listeners. showWindow shows it through the activity's support fragment manager. The relays read
 * the listener fields only when they fire, so listeners set after construction still receive
 * events.
 */
package tide.juyun.com.ui.view;

import androidx.appcompat.app.AppCompatActivity;

public class CommentPuPopCommNoBG {
    private ItemClickListener mListener;
    private int maxsize = 200;
    private String rePlay = "";
    /**
     * The stock hint and the 200-character limit apply unless a constructor passes other values.
     */
    private String hint = "发表评论...";
    private AppCompatActivity mContext;
    private CommentDialogFragment commentDialogFragment;

    public CommentPuPopCommNoBG(AppCompatActivity context, String rePlay) {
        this.rePlay = rePlay;
        mContext = context;
        initShareWindow();
    }

    public CommentPuPopCommNoBG(AppCompatActivity context, String rePlay, int type) {
        this.rePlay = rePlay;
        mContext = context;
        initShareWindow();
    }

    public CommentPuPopCommNoBG(AppCompatActivity context, String rePlay, String hint) {
        this.rePlay = rePlay;
        mContext = context;
        this.hint = hint;
        initShareWindow();
    }

    public CommentPuPopCommNoBG(AppCompatActivity context, String rePlay, int maxsize, String hint) {
        this.rePlay = rePlay;
        mContext = context;
        this.maxsize = maxsize;
        this.hint = hint;
        initShareWindow();
    }

    /**
     * The fragment is built once per instance. Each relay checks its listener field at call time,
     * so a null listener simply drops the event.
     */
    private void initShareWindow() {
        commentDialogFragment = CommentDialogFragment.newInstance(rePlay, hint, maxsize);
        commentDialogFragment.setOnItemClickListener(new CommentDialogFragment.ItemClickListener() {

            @Override
            public void OnItemClick(int position, String content) {
                if (mListener != null) {
                    mListener.OnItemClick(position, content);
                }
            }
        });
        commentDialogFragment.setOnDismissListener(new CommentDialogFragment.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (onDismissListener != null) {
                    onDismissListener.onDismiss();
                }
            }
        });
    }

    private OnDismissListener onDismissListener;

    public void setOnDismissListener(OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
    }

    public void showWindow() {
        // The fragment is added under the tag "CommentDialogFragment".
        commentDialogFragment.show(mContext.getSupportFragmentManager(), "CommentDialogFragment");
    }

    public void setOnItemClickListener(ItemClickListener mListener) {
        this.mListener = mListener;
    }

    public interface ItemClickListener {
        public abstract void OnItemClick(int position, String content);
    }

    /**
     * The same send callback under the name the player's comment box uses.
     */
    public interface OnItemClickListener extends ItemClickListener {
        /**
         * The default OnItemClick passes both arguments on unchanged, so an implementer writes
         * only this method; a send arrives as onItemClick(0, text).
         */
        void onItemClick(int status, String comment);

        @Override
        default void OnItemClick(int position, String content) {
            onItemClick(position, content);
        }
    }

    public interface OnDismissListener {
        public abstract void onDismiss();
    }
}
