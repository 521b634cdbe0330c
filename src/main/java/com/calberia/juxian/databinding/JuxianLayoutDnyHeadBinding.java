/*
 * Binds the juxian_layout_dny_head layout, a RelativeLayout root with four TextView children, to
 * final fields. inflate creates the tree and passes it to bind, which resolves the four ids in
 * order and either returns a full binding or throws, naming the first id it could not find.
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

public final class JuxianLayoutDnyHeadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvActdesDate;

  @NonNull
  public final TextView tvActdesTitle;

  @NonNull
  public final TextView tvVideodescState;

  @NonNull
  public final TextView tvZhaiyao;

  /**
   * Private, so every instance comes from bind with all four views already found.
   */
  private JuxianLayoutDnyHeadBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvActdesDate, @NonNull TextView tvActdesTitle,
      @NonNull TextView tvVideodescState, @NonNull TextView tvZhaiyao) {
    this.rootView = rootView;
    this.tvActdesDate = tvActdesDate;
    this.tvActdesTitle = tvActdesTitle;
    this.tvVideodescState = tvVideodescState;
    this.tvZhaiyao = tvZhaiyao;
  }

  /**
   * Returns RelativeLayout rather than View, so no cast is needed for layout-specific calls.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JuxianLayoutDnyHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JuxianLayoutDnyHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout root, not the parent, is returned and bound;
    // attaching happens explicitly afterwards and then needs a non-null parent.
    View root = inflater.inflate(R.layout.juxian_layout_dny_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JuxianLayoutDnyHeadBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which names it in the exception.
    int id;
    // Checks run tv_actdes_date, tv_actdes_title, tv_videodesc_state, tv_zhaiyao; if only
    // tv_zhaiyao is absent, three lookups succeed before the break and the message names
    // tv_zhaiyao.
    missingId: {
      id = R.id.tv_actdes_date;
      TextView tvActdesDate = ViewBindings.findChildViewById(rootView, id);
      if (tvActdesDate == null) {
        break missingId;
      }

      id = R.id.tv_actdes_title;
      TextView tvActdesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvActdesTitle == null) {
        break missingId;
      }

      id = R.id.tv_videodesc_state;
      TextView tvVideodescState = ViewBindings.findChildViewById(rootView, id);
      if (tvVideodescState == null) {
        break missingId;
      }

      id = R.id.tv_zhaiyao;
      TextView tvZhaiyao = ViewBindings.findChildViewById(rootView, id);
      if (tvZhaiyao == null) {
        break missingId;
      }

      // The cast means a root of any other type fails here with ClassCastException.
      return new JuxianLayoutDnyHeadBinding((RelativeLayout) rootView, tvActdesDate, tvActdesTitle,
          tvVideodescState, tvZhaiyao);
    }
    // Only a break reaches this point, so id names the failing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
