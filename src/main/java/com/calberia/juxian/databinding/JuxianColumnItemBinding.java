/*
 * Binds the column item layout, a RelativeLayout holding a text label and a check box, to final
 * typed fields. inflate turns the layout into a tree and passes its root to bind. bind finds both
 * children by id in a fixed order and constructs the binding only when both exist. Otherwise it
 * throws an exception naming the first absent id.
 */
package com.calberia.juxian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calberia.juxian.R;

public final class JuxianColumnItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemPublicColumn;

  @NonNull
  public final CheckBox itemPublicColumnCb;

  private JuxianColumnItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView itemPublicColumn, @NonNull CheckBox itemPublicColumnCb) {
    this.rootView = rootView;
    this.itemPublicColumn = itemPublicColumn;
    this.itemPublicColumnCb = itemPublicColumnCb;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JuxianColumnItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JuxianColumnItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root as the item's own RelativeLayout, which the
    // cast in bind relies on; a non-null parent only lends its layout params.
    View root = inflater.inflate(R.layout.juxian_column_item, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here, because the add is done manually.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JuxianColumnItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      // The label is looked up before the check box, so when both are absent the error names
      // item_public_column, not the check box.
      id = R.id.item_public_column;
      TextView itemPublicColumn = ViewBindings.findChildViewById(rootView, id);
      if (itemPublicColumn == null) {
        break missingId;
      }

      // id is reassigned before each lookup, so a break always leaves it holding the id that just
      // failed.
      id = R.id.item_public_column_cb;
      CheckBox itemPublicColumnCb = ViewBindings.findChildViewById(rootView, id);
      if (itemPublicColumnCb == null) {
        break missingId;
      }

      // Reaching here means both lookups returned views, so every field is non-null; rootView must
      // be a RelativeLayout or the cast throws.
      return new JuxianColumnItemBinding((RelativeLayout) rootView, itemPublicColumn,
          itemPublicColumnCb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
