/*
 * Binds the juxian_activity_head_set layout to typed fields: two EditTexts, a RoundImageView, a
 * RelativeLayout and an included title bar, plus the root itself under a second name. The inflate
 * overloads lead into bind, which looks up each child in a fixed order, wraps the title bar's view
 * in JuxianLayoutMyTopTitleBinding and constructs the binding only when every lookup succeeds.
 * Otherwise it throws with the first missing id.
 */
package com.calberia.juxian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calberia.juxian.R;
import com.calberia.juxian.view.RoundImageView;

public final class JuxianActivityHeadSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind assigns the root to this field instead of searching for it.
   */
  @NonNull
  public final LinearLayout activityHeadSet;

  @NonNull
  public final EditText etHeadHonor;

  @NonNull
  public final EditText etHeadName;

  @NonNull
  public final RoundImageView headPhotoAvatarRv;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final JuxianLayoutMyTopTitleBinding titleBar;

  private JuxianActivityHeadSetBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityHeadSet, @NonNull EditText etHeadHonor,
      @NonNull EditText etHeadName, @NonNull RoundImageView headPhotoAvatarRv,
      @NonNull RelativeLayout rlHead, @NonNull JuxianLayoutMyTopTitleBinding titleBar) {
    this.rootView = rootView;
    this.activityHeadSet = activityHeadSet;
    this.etHeadHonor = etHeadHonor;
    this.etHeadName = etHeadName;
    this.headPhotoAvatarRv = headPhotoAvatarRv;
    this.rlHead = rlHead;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JuxianActivityHeadSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JuxianActivityHeadSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but attachment is done separately, so root is the
    // inflated view on both paths.
    View root = inflater.inflate(R.layout.juxian_activity_head_set, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JuxianActivityHeadSetBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // The root cast comes first, so a root of another type fails before any child is searched.
      LinearLayout activityHeadSet = (LinearLayout) rootView;

      id = R.id.et_head_honor;
      EditText etHeadHonor = ViewBindings.findChildViewById(rootView, id);
      if (etHeadHonor == null) {
        break missingId;
      }

      id = R.id.et_head_name;
      EditText etHeadName = ViewBindings.findChildViewById(rootView, id);
      if (etHeadName == null) {
        break missingId;
      }

      id = R.id.head_photo_avatar_rv;
      // If the view under this id is not a RoundImageView, this assignment throws
      // ClassCastException instead of breaking out.
      RoundImageView headPhotoAvatarRv = ViewBindings.findChildViewById(rootView, id);
      if (headPhotoAvatarRv == null) {
        break missingId;
      }

      id = R.id.rl_head;
      RelativeLayout rlHead = ViewBindings.findChildViewById(rootView, id);
      if (rlHead == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Failures inside this nested bind come from the title layout's own checks and name an id
      // from that layout.
      JuxianLayoutMyTopTitleBinding binding_titleBar = JuxianLayoutMyTopTitleBinding.bind(titleBar);

      return new JuxianActivityHeadSetBinding((LinearLayout) rootView, activityHeadSet, etHeadHonor,
          etHeadName, headPhotoAvatarRv, rlHead, binding_titleBar);
    }
    // Reached only by a break, so id still holds the failed lookup's id; for et_head_name the
    // message ends in id/et_head_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
