/*
 * Binds the juxian_layout_item_pic_desc layout, a RelativeLayout root holding a CardView, an
 * ImageView and a TextView, to final fields. inflate builds the tree and passes it to bind, which
 * checks the three ids in order and either returns the binding or throws, naming the first one
 * missing.
 */
package com.calberia.juxian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calberia.juxian.R;

public final class JuxianLayoutItemPicDescBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Uses the AndroidX CardView, so the layout's card must be that class for the typed lookup to
   * hold.
   */
  @NonNull
  public final CardView card;

  @NonNull
  public final ImageView ivDescPic;

  @NonNull
  public final TextView tvPicContent;

  /**
   * Private, so the only way to obtain an instance is bind, after all three lookups have
   * succeeded.
   */
  private JuxianLayoutItemPicDescBinding(@NonNull RelativeLayout rootView, @NonNull CardView card,
      @NonNull ImageView ivDescPic, @NonNull TextView tvPicContent) {
    this.rootView = rootView;
    this.card = card;
    this.ivDescPic = ivDescPic;
    this.tvPicContent = tvPicContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JuxianLayoutItemPicDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JuxianLayoutItemPicDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's root rather than the parent;
    // attaching happens explicitly and then requires a non-null parent.
    View root = inflater.inflate(R.layout.juxian_layout_item_pic_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JuxianLayoutItemPicDescBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which names it in the exception.
    int id;
    // Order is card, iv_desc_pic, tv_pic_content; if card is missing, no later lookup runs and the
    // message names card.
    missingId: {
      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.iv_desc_pic;
      ImageView ivDescPic = ViewBindings.findChildViewById(rootView, id);
      if (ivDescPic == null) {
        break missingId;
      }

      id = R.id.tv_pic_content;
      TextView tvPicContent = ViewBindings.findChildViewById(rootView, id);
      if (tvPicContent == null) {
        break missingId;
      }

      // The cast accepts only a RelativeLayout root.
      return new JuxianLayoutItemPicDescBinding((RelativeLayout) rootView, card, ivDescPic,
          tvPicContent);
    }
    // Only a break reaches here, so id is the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
