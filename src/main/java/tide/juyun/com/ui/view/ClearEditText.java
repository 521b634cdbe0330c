/*
 * Shows a clear icon in the right compound-drawable slot only while the field has text, and
 * empties the field when a finger lifts over that icon. The constructor picks the icon, sizes it
 * from the text size and registers the view as its own TextWatcher, so every text change re-checks
 * whether the icon should show. A tap on the icon sets empty text, which hides the icon through
 * onTextChanged, and then notifies the listener if one is set.
 */
package tide.juyun.com.ui.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

import tide.juyun.com.ui.ClearListener;

/**
 * An edit text with a clear icon at its right end while it holds text; a tap on the icon empties
 * it and tells the ClearListener.
 */
public class ClearEditText extends AppCompatEditText implements TextWatcher {

    private Drawable mClearDrawable;
    private ClearListener mListener;

    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Index 2 is the right drawable, in left, top, right, bottom order. A drawable set there
        // in the layout becomes the icon; otherwise the platform's clear icon is used.
        mClearDrawable = getCompoundDrawables()[2];
        if (mClearDrawable == null) {
            mClearDrawable = context.getResources().getDrawable(android.R.drawable.ic_menu_close_clear_cancel);
        }
        // The icon is drawn square at 1.2 times the text size; for example, 40px text gives a
        // 48x48 icon. Without these bounds, setCompoundDrawables would draw nothing.
        int size = (int) (getTextSize() * 1.2f);
        mClearDrawable.setBounds(0, 0, size, size);
        // Text given in XML is already set by this point, so the icon starts shown only if there
        // is text.
        setClearIconVisible(getText() != null && getText().length() > 0);
        addTextChangedListener(this);
    }

    public void setListener(ClearListener listener) {
        mListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only a lift, and only while the icon is showing, can clear the field.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null) {
            // The icon occupies the strip between the plain right padding and the total right
            // padding. For example, width 500, total right padding 80 and padding 20 give a hit
            // zone of x from 420 to 480.
            boolean onIcon = event.getX() > getWidth() - getTotalPaddingRight()
                    && event.getX() < getWidth() - getPaddingRight();
            if (onIcon) {
                setText("");
                if (mListener != null) {
                    mListener.clearText();
                }
                // Consuming the event keeps the base class from handling this tap as well.
                return true;
            }
        }
        return super.onTouchEvent(event);
    }

    private void setClearIconVisible(boolean visible) {
        Drawable[] drawables = getCompoundDrawables();
        // Only the right slot changes; the other three drawables are passed back as they were.
        setCompoundDrawables(drawables[0], drawables[1], visible ? mClearDrawable : null, drawables[3]);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        setClearIconVisible(s.length() > 0);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
