/*
 * Binds the common_dialog layout, a FrameLayout root with eleven required child views, to a holder
 * that exposes each one as a final field. Those views are four TextViews, three plain Views, a
 * ScrollView, a LinearLayout and two FrameLayouts. Callers create it through inflate, which
 * inflates the layout and calls bind, or through bind directly for a view inflated elsewhere. bind
 * looks up all eleven children in a fixed order and builds the holder only if every one is found.
 * The first absent id stops the search and is reported by resource name in a NullPointerException.
 */
package com.calberia.juxian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calberia.juxian.R;

public final class CommonDialogBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot; callers use it as the view to install.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * This and the two line fields are requested as plain View, so any view class stored under these
   * ids satisfies the lookup, and only View methods are available without a cast.
   */
  @NonNull
  public final View dialogBottomSpace;

  @NonNull
  public final View dialogBtnLine;

  @NonNull
  public final View dialogBtnTopLine;

  @NonNull
  public final TextView dialogCancelBtn;

  @NonNull
  public final TextView dialogConfirmBtn;

  /**
   * This container is a ScrollView while the other two content containers are FrameLayouts; if the
   * layout stores a different class under the id, the assignment in bind fails with a
   * ClassCastException.
   */
  @NonNull
  public final ScrollView dialogContentContainer;

  @NonNull
  public final FrameLayout dialogContentContainer2;

  @NonNull
  public final LinearLayout dialogContentLayout;

  @NonNull
  public final FrameLayout dialogExpandContentContainer;

  @NonNull
  public final TextView dialogTipContent;

  @NonNull
  public final TextView dialogTitle;

  /**
   * Private, so every instance comes from bind, which passes all eleven views only after checking
   * each for null.
   */
  private CommonDialogBinding(@NonNull FrameLayout rootView, @NonNull View dialogBottomSpace,
      @NonNull View dialogBtnLine, @NonNull View dialogBtnTopLine,
      @NonNull TextView dialogCancelBtn, @NonNull TextView dialogConfirmBtn,
      @NonNull ScrollView dialogContentContainer, @NonNull FrameLayout dialogContentContainer2,
      @NonNull LinearLayout dialogContentLayout,
      @NonNull FrameLayout dialogExpandContentContainer, @NonNull TextView dialogTipContent,
      @NonNull TextView dialogTitle) {
    this.rootView = rootView;
    this.dialogBottomSpace = dialogBottomSpace;
    this.dialogBtnLine = dialogBtnLine;
    this.dialogBtnTopLine = dialogBtnTopLine;
    this.dialogCancelBtn = dialogCancelBtn;
    this.dialogConfirmBtn = dialogConfirmBtn;
    this.dialogContentContainer = dialogContentContainer;
    this.dialogContentContainer2 = dialogContentContainer2;
    this.dialogContentLayout = dialogContentLayout;
    this.dialogExpandContentContainer = dialogExpandContentContainer;
    this.dialogTipContent = dialogTipContent;
    this.dialogTitle = dialogTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the inflater hands back the layout root for bind; when
    // attachToParent is true the parent must be non-null, as the root is then added manually.
    View root = inflater.inflate(R.layout.common_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonDialogBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first miss; with both dialog_btn_line and
      // dialog_title absent, id holds dialog_btn_line's value at the break, so only that name is
      // reported.
      id = R.id.dialog_bottom_space;
      View dialogBottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (dialogBottomSpace == null) {
        break missingId;
      }

      id = R.id.dialog_btn_line;
      View dialogBtnLine = ViewBindings.findChildViewById(rootView, id);
      if (dialogBtnLine == null) {
        break missingId;
      }

      id = R.id.dialog_btn_top_line;
      View dialogBtnTopLine = ViewBindings.findChildViewById(rootView, id);
      if (dialogBtnTopLine == null) {
        break missingId;
      }

      id = R.id.dialog_cancel_btn;
      TextView dialogCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (dialogCancelBtn == null) {
        break missingId;
      }

      id = R.id.dialog_confirm_btn;
      TextView dialogConfirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (dialogConfirmBtn == null) {
        break missingId;
      }

      id = R.id.dialog_content_container;
      ScrollView dialogContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (dialogContentContainer == null) {
        break missingId;
      }

      id = R.id.dialog_content_container2;
      FrameLayout dialogContentContainer2 = ViewBindings.findChildViewById(rootView, id);
      if (dialogContentContainer2 == null) {
        break missingId;
      }

      id = R.id.dialog_content_layout;
      LinearLayout dialogContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogContentLayout == null) {
        break missingId;
      }

      id = R.id.dialog_expand_content_container;
      FrameLayout dialogExpandContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (dialogExpandContentContainer == null) {
        break missingId;
      }

      id = R.id.dialog_tip_content;
      TextView dialogTipContent = ViewBindings.findChildViewById(rootView, id);
      if (dialogTipContent == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeeded; the cast requires the root to be a
      // FrameLayout.
      return new CommonDialogBinding((FrameLayout) rootView, dialogBottomSpace, dialogBtnLine,
          dialogBtnTopLine, dialogCancelBtn, dialogConfirmBtn, dialogContentContainer,
          dialogContentContainer2, dialogContentLayout, dialogExpandContentContainer,
          dialogTipContent, dialogTitle);
    }
    // getResourceName turns the saved numeric id into its full package:id/name form, so the
    // message shows the layout's id name rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
