/*
 * Binds the views of a dialog layout rooted at a RelativeLayout that holds a logo container and
 * three text views. Both inflate overloads end in bind, which looks up all four children by id in
 * a fixed order and either returns a holder with every field non-null or throws naming the first
 * one missing.
 */
package com.calberia.juxian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calberia.juxian.R;

public final class JuxianWaterDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlWaterLogo;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvSure;

  private JuxianWaterDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlWaterLogo, @NonNull TextView tvCancle,
      @NonNull TextView tvMessage, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.rlWaterLogo = rlWaterLogo;
    this.tvCancle = tvCancle;
    this.tvMessage = tvMessage;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JuxianWaterDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JuxianWaterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes the inflater return the layout's own root, which bind
    // needs; parent only supplies layout parameters. Attaching is then done by addView, so passing
    // attachToParent true with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.juxian_water_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JuxianWaterDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before searching, so breaking out of this block leaves id pointing at the
    // view that was not found; views after it are not checked.
    missingId: {
      id = R.id.rl_water_logo;
      RelativeLayout rlWaterLogo = ViewBindings.findChildViewById(rootView, id);
      if (rlWaterLogo == null) {
        break missingId;
      }

      id = R.id.tv_cancle;
      TextView tvCancle = ViewBindings.findChildViewById(rootView, id);
      if (tvCancle == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      return new JuxianWaterDialogBinding((RelativeLayout) rootView, rlWaterLogo, tvCancle,
          tvMessage, tvSure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
