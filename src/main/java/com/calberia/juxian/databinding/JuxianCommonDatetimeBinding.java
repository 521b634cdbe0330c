/*
 * Gives typed access to the common date-time layout, a LinearLayout that holds a DatePicker and a
 * TimePicker. inflate builds the layout and hands its root to bind, optionally adding it to a
 * parent first. bind locates both pickers by id, date picker first. If either picker is absent,
 * bind throws with that picker's resource name instead of returning a partly filled binding.
 */
package com.calberia.juxian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calberia.juxian.R;

public final class JuxianCommonDatetimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Public and final, so callers read or set the date through this field directly; it stays the
   * same picker object for the binding's lifetime.
   */
  @NonNull
  public final DatePicker datepicker;

  @NonNull
  public final TimePicker timepicker;

  private JuxianCommonDatetimeBinding(@NonNull LinearLayout rootView,
      @NonNull DatePicker datepicker, @NonNull TimePicker timepicker) {
    this.rootView = rootView;
    this.datepicker = datepicker;
    this.timepicker = timepicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JuxianCommonDatetimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JuxianCommonDatetimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is returned unattached so that bind receives the layout's own LinearLayout; parent,
    // if non-null, shapes its layout params.
    View root = inflater.inflate(R.layout.juxian_common_datetime, parent, false);
    if (attachToParent) {
      // parent must not be null on this path, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JuxianCommonDatetimeBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.datepicker;
      DatePicker datepicker = ViewBindings.findChildViewById(rootView, id);
      if (datepicker == null) {
        break missingId;
      }

      // The time picker is checked only after the date picker is found, so a layout missing both
      // reports datepicker.
      id = R.id.timepicker;
      TimePicker timepicker = ViewBindings.findChildViewById(rootView, id);
      if (timepicker == null) {
        break missingId;
      }

      // Both pickers were found; the root must be a LinearLayout for this cast to succeed.
      return new JuxianCommonDatetimeBinding((LinearLayout) rootView, datepicker, timepicker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
