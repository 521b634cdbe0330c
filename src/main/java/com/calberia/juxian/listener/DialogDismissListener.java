/*
 * A single callback; what each flag value means is set by the dialog that sends it.
 */
package com.calberia.juxian.listener;

/**
 * Told by the module's dialogs which choice closed them: flag names the dialog's action, position
 * the picked entry.
 */
public interface DialogDismissListener {
    void onDialogEvents(int flag, int position);
}
