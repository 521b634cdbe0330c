/*
 * Turns the owning TelevisionFragment's tv_chat view back on when run, and holds no state besides
 * the fragment.
 */
package tide.juyun.com.ui.fragment;

class ChatEnableRunnable implements Runnable {
    final TelevisionFragment owner;

    ChatEnableRunnable(final TelevisionFragment owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.tv_chat.setEnabled(true);
    }
}
