/*
 * Single-method callback reporting how a dialog was closed.
 */
package tide.juyun.com.interfaces;

/**
 * Told which button closed a dialog: 0 for cancel, 1 for confirm.
 */
public interface DialogDismissListener {
    void onDialogEvents(int whichEvent);
}
