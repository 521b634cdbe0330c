/*
 * Wraps the juxian_layout_item_text layout, a LinearLayout root with a single TextView, in one
 * typed field. inflate builds the tree and passes it to bind, which returns the binding if
 * tv_pic_content is found and otherwise throws with that id's name.
 */
package com.calberia.juxian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calberia.juxian.R;

public final class JuxianLayoutItemTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPicContent;

  private JuxianLayoutItemTextBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvPicContent) {
    this.rootView = rootView;
    this.tvPicContent = tvPicContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JuxianLayoutItemTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JuxianLayoutItemTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout's root, not the parent, is returned and bound.
    View root = inflater.inflate(R.layout.juxian_layout_item_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JuxianLayoutItemTextBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which names it in the exception.
    int id;
    // tv_pic_content is also used by the picture-description layout; the lookup searches only
    // below this root, so the two layouts never share a view.
    missingId: {
      id = R.id.tv_pic_content;
      TextView tvPicContent = ViewBindings.findChildViewById(rootView, id);
      if (tvPicContent == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root.
      return new JuxianLayoutItemTextBinding((LinearLayout) rootView, tvPicContent);
    }
    // With a single lookup, the message can only name tv_pic_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
