/*
 * Wraps the dialog act layout, a FrameLayout root with five required children: two text buttons, a
 * top cancel image, an inner LinearLayout and an end-content text. inflate creates the tree and
 * forwards its root to bind. bind resolves the five children one after another by id, and the
 * binding exists only when every one was found. The first child that is absent stops the search,
 * and its id becomes the subject of the thrown exception.
 */
package com.calberia.juxian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calberia.juxian.R;

public final class JuxianDialogActBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * All five child fields are final and set once by the private constructor, only after bind has
   * confirmed each is present.
   */
  @NonNull
  public final TextView dialogCancle;

  @NonNull
  public final TextView dialogSure;

  @NonNull
  public final ImageView ivTopCancel;

  @NonNull
  public final LinearLayout rlDialog;

  @NonNull
  public final TextView tvEndContent;

  private JuxianDialogActBinding(@NonNull FrameLayout rootView, @NonNull TextView dialogCancle,
      @NonNull TextView dialogSure, @NonNull ImageView ivTopCancel,
      @NonNull LinearLayout rlDialog, @NonNull TextView tvEndContent) {
    this.rootView = rootView;
    this.dialogCancle = dialogCancle;
    this.dialogSure = dialogSure;
    this.ivTopCancel = ivTopCancel;
    this.rlDialog = rlDialog;
    this.tvEndContent = tvEndContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JuxianDialogActBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the dialog root is built standalone, with no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JuxianDialogActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes root the FrameLayout itself rather than parent, so bind's
    // cast and lookups act on the dialog's own tree.
    View root = inflater.inflate(R.layout.juxian_dialog_act, parent, false);
    if (attachToParent) {
      // Manual attach; calling with attachToParent true and a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JuxianDialogActBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      // Lookups run in this order: dialog_cancle, dialog_sure, iv_top_cancel, rl_dialog,
      // tv_end_content. If, say, only dialog_sure is missing, the first lookup passes, id is then
      // set to R.id.dialog_sure, that lookup returns null, and the error names dialog_sure.
      id = R.id.dialog_cancle;
      TextView dialogCancle = ViewBindings.findChildViewById(rootView, id);
      if (dialogCancle == null) {
        break missingId;
      }

      id = R.id.dialog_sure;
      TextView dialogSure = ViewBindings.findChildViewById(rootView, id);
      if (dialogSure == null) {
        break missingId;
      }

      id = R.id.iv_top_cancel;
      ImageView ivTopCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivTopCancel == null) {
        break missingId;
      }

      id = R.id.rl_dialog;
      LinearLayout rlDialog = ViewBindings.findChildViewById(rootView, id);
      if (rlDialog == null) {
        break missingId;
      }

      id = R.id.tv_end_content;
      TextView tvEndContent = ViewBindings.findChildViewById(rootView, id);
      if (tvEndContent == null) {
        break missingId;
      }

      // All five lookups succeeded; rootView must be a FrameLayout or this cast throws
      // ClassCastException.
      return new JuxianDialogActBinding((FrameLayout) rootView, dialogCancle, dialogSure, ivTopCancel,
          rlDialog, tvEndContent);
    }
    // getResourceName maps the numeric id back to its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
