/*
 * A Dialog subclass with a Builder. The caller sets the message, button texts and listeners, then
 * create inflates the layout, fills it and wires each of the three views to its listener. Any view
 * without a listener simply dismisses the dialog, and create returns the dialog without showing
 * it.
 */
package com.calberia.juxian.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.calberia.juxian.R;

/**
 * The module's confirmation dialog (juxian_dialog_act): a message, a confirm and a cancel button
 * and a close mark at the top, each with its own click listener set through the Builder.
 */
public class ManagerExitDialog extends Dialog {

    public ManagerExitDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * Collects values until create is called. Each setter returns the builder for chaining, and a
     * later call replaces an earlier one.
     */
    public static class Builder {
        private final Context context;
        private String message;
        private String positiveText;
        private String negativeText;
        private DialogInterface.OnClickListener positiveListener;
        private DialogInterface.OnClickListener negativeListener;
        private DialogInterface.OnClickListener exitListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        /**
         * The listener receives BUTTON_POSITIVE. It has to dismiss the dialog itself if that is
         * wanted, because only a null listener dismisses automatically.
         */
        public Builder setPositiveButton(String text, DialogInterface.OnClickListener listener) {
            this.positiveText = text;
            this.positiveListener = listener;
            return this;
        }

        public Builder setNegativeButton(String text, DialogInterface.OnClickListener listener) {
            this.negativeText = text;
            this.negativeListener = listener;
            return this;
        }

        /**
         * The close mark reports BUTTON_NEUTRAL to its listener.
         */
        public Builder setExitButton(DialogInterface.OnClickListener listener) {
            this.exitListener = listener;
            return this;
        }

        /**
         * Builds the dialog; cancelable tells whether a tap outside or the back key closes it.
         */
        public ManagerExitDialog create(boolean cancelable) {
            final ManagerExitDialog dialog = new ManagerExitDialog(context, R.style.juxian_CustomDialog);
            View layout = View.inflate(context, R.layout.juxian_dialog_act, null);
            dialog.setContentView(layout);
            dialog.setCancelable(cancelable);
            dialog.setCanceledOnTouchOutside(cancelable);
            ((TextView) layout.findViewById(R.id.tv_end_content)).setText(message);
            TextView sure = layout.findViewById(R.id.dialog_sure);
            TextView cancel = layout.findViewById(R.id.dialog_cancle);
            ImageView close = layout.findViewById(R.id.iv_top_cancel);
            // A null text keeps the layout's default label.
            if (positiveText != null) {
                sure.setText(positiveText);
            }
            if (negativeText != null) {
                cancel.setText(negativeText);
            }
            bind(sure, positiveListener, dialog, DialogInterface.BUTTON_POSITIVE);
            bind(cancel, negativeListener, dialog, DialogInterface.BUTTON_NEGATIVE);
            bind(close, exitListener, dialog, DialogInterface.BUTTON_NEUTRAL);
            return dialog;
        }

        /**
         * The listener replaces the default dismiss rather than adding to it, so a listener that
         * never calls dismiss leaves the dialog open.
         */
        private void bind(View view, final DialogInterface.OnClickListener listener, final Dialog dialog, final int which) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onClick(dialog, which);
                    } else {
                        dialog.dismiss();
                    }
                }
            });
        }
    }
}
