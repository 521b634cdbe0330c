/*
 * Binds the views of the juxian_view_circle_photo_text_item layout to typed final fields, so
 * callers reach each child without their own findViewById calls. Either inflate overload turns the
 * layout resource into a view tree and passes its root to bind. bind resolves twenty-one required
 * children by id and hands them, with the root, to the private constructor. Because bind is the
 * only caller of the constructor and stops at the first child it cannot find, every instance holds
 * a non-null reference in each field. A missing child ends in a NullPointerException that names
 * the resource id, so a layout edit that drops or renames one of these ids fails at bind time.
 */
package com.calberia.juxian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calberia.juxian.R;
import com.calberia.juxian.view.PhotoGridView;
import com.calberia.juxian.view.RoundImageView;

/**
 * Holds the root LinearLayout and direct references to its required children; instances are built
 * only by bind, either on an existing view or through inflate.
 */
public final class JuxianViewCirclePhotoTextItemBinding implements ViewBinding {
  /**
   * The same View that was passed to bind, cast to LinearLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView circlePhoto1Iv;

  @NonNull
  public final TextView circlePhotoContentTv;

  @NonNull
  public final TextView circlePhotoDateTv;

  /**
   * circlePhotoGridView and circlePhotoGridView4 are both PhotoGridView but come from separate
   * ids, so each is looked up and null-checked on its own and neither can stand in for the other.
   */
  @NonNull
  public final PhotoGridView circlePhotoGridView;

  @NonNull
  public final PhotoGridView circlePhotoGridView4;

  @NonNull
  public final TextView circlePhotoNicknameTv;

  @NonNull
  public final TextView circlePhotoPositionTv;

  @NonNull
  public final TextView circlePhotoTitleTv;

  @NonNull
  public final RoundImageView circleVideoAvatarRv;

  @NonNull
  public final LinearLayout llMsg;

  @NonNull
  public final LinearLayout llPreview;

  @NonNull
  public final LinearLayout llZan;

  @NonNull
  public final RelativeLayout rlExtra;

  @NonNull
  public final RelativeLayout rlLive;

  @NonNull
  public final RelativeLayout rlVatar;

  @NonNull
  public final TextView tvDescCoantent;

  @NonNull
  public final TextView tvPreview;

  @NonNull
  public final TextView tvPreviewContent;

  @NonNull
  public final TextView tvZan;

  @NonNull
  public final TextView tvZanContent;

  @NonNull
  public final TextView type1LocationTv;

  /**
   * Private, so the bind method below is its only caller and always passes a non-null view for
   * every parameter; it stores the references without checking them again.
   */
  private JuxianViewCirclePhotoTextItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView circlePhoto1Iv, @NonNull TextView circlePhotoContentTv,
      @NonNull TextView circlePhotoDateTv, @NonNull PhotoGridView circlePhotoGridView,
      @NonNull PhotoGridView circlePhotoGridView4, @NonNull TextView circlePhotoNicknameTv,
      @NonNull TextView circlePhotoPositionTv, @NonNull TextView circlePhotoTitleTv,
      @NonNull RoundImageView circleVideoAvatarRv, @NonNull LinearLayout llMsg,
      @NonNull LinearLayout llPreview, @NonNull LinearLayout llZan, @NonNull RelativeLayout rlExtra,
      @NonNull RelativeLayout rlLive, @NonNull RelativeLayout rlVatar,
      @NonNull TextView tvDescCoantent, @NonNull TextView tvPreview,
      @NonNull TextView tvPreviewContent, @NonNull TextView tvZan, @NonNull TextView tvZanContent,
      @NonNull TextView type1LocationTv) {
    this.rootView = rootView;
    this.circlePhoto1Iv = circlePhoto1Iv;
    this.circlePhotoContentTv = circlePhotoContentTv;
    this.circlePhotoDateTv = circlePhotoDateTv;
    this.circlePhotoGridView = circlePhotoGridView;
    this.circlePhotoGridView4 = circlePhotoGridView4;
    this.circlePhotoNicknameTv = circlePhotoNicknameTv;
    this.circlePhotoPositionTv = circlePhotoPositionTv;
    this.circlePhotoTitleTv = circlePhotoTitleTv;
    this.circleVideoAvatarRv = circleVideoAvatarRv;
    this.llMsg = llMsg;
    this.llPreview = llPreview;
    this.llZan = llZan;
    this.rlExtra = rlExtra;
    this.rlLive = rlLive;
    this.rlVatar = rlVatar;
    this.tvDescCoantent = tvDescCoantent;
    this.tvPreview = tvPreview;
    this.tvPreviewContent = tvPreviewContent;
    this.tvZan = tvZan;
    this.tvZanContent = tvZanContent;
    this.type1LocationTv = type1LocationTv;
  }

  /**
   * Satisfies ViewBinding by handing back the root view that bind received, not a copy or a new
   * view.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no ViewGroup to build layout params for the root, and the
   * view is left unattached.
   */
  @NonNull
  public static JuxianViewCirclePhotoTextItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JuxianViewCirclePhotoTextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so LayoutInflater can create layout params for the root from it, while
    // false stops the inflater from attaching; attaching is done by hand just below.
    View root = inflater.inflate(R.layout.juxian_view_circle_photo_text_item, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it before
    // bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing child id surfaces from this call as a NullPointerException.
    return bind(root);
  }

  @NonNull
  public static JuxianViewCirclePhotoTextItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Any break jumps past the return to the error path, with id still holding the id that failed.
    // For example, if circle_photo_date_tv is absent, the first two lookups succeed, id is set to
    // that id, the null check breaks, and the message names circle_photo_date_tv.
    missingId: {
      id = R.id.circle_photo1_iv;
      // findChildViewById returns null rather than throwing when it finds no view with the id,
      // which is what each null check relies on.
      ImageView circlePhoto1Iv = ViewBindings.findChildViewById(rootView, id);
      if (circlePhoto1Iv == null) {
        break missingId;
      }

      id = R.id.circle_photo_content_tv;
      TextView circlePhotoContentTv = ViewBindings.findChildViewById(rootView, id);
      if (circlePhotoContentTv == null) {
        break missingId;
      }

      id = R.id.circle_photo_date_tv;
      TextView circlePhotoDateTv = ViewBindings.findChildViewById(rootView, id);
      if (circlePhotoDateTv == null) {
        break missingId;
      }

      id = R.id.circle_photo_grid_view;
      PhotoGridView circlePhotoGridView = ViewBindings.findChildViewById(rootView, id);
      if (circlePhotoGridView == null) {
        break missingId;
      }

      id = R.id.circle_photo_grid_view4;
      PhotoGridView circlePhotoGridView4 = ViewBindings.findChildViewById(rootView, id);
      if (circlePhotoGridView4 == null) {
        break missingId;
      }

      id = R.id.circle_photo_nickname_tv;
      TextView circlePhotoNicknameTv = ViewBindings.findChildViewById(rootView, id);
      if (circlePhotoNicknameTv == null) {
        break missingId;
      }

      id = R.id.circle_photo_position_tv;
      TextView circlePhotoPositionTv = ViewBindings.findChildViewById(rootView, id);
      if (circlePhotoPositionTv == null) {
        break missingId;
      }

      id = R.id.circle_photo_title_tv;
      TextView circlePhotoTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (circlePhotoTitleTv == null) {
        break missingId;
      }

      id = R.id.circle_video_avatar_rv;
      RoundImageView circleVideoAvatarRv = ViewBindings.findChildViewById(rootView, id);
      if (circleVideoAvatarRv == null) {
        break missingId;
      }

      id = R.id.ll_msg;
      LinearLayout llMsg = ViewBindings.findChildViewById(rootView, id);
      if (llMsg == null) {
        break missingId;
      }

      id = R.id.ll_preview;
      LinearLayout llPreview = ViewBindings.findChildViewById(rootView, id);
      if (llPreview == null) {
        break missingId;
      }

      id = R.id.ll_zan;
      LinearLayout llZan = ViewBindings.findChildViewById(rootView, id);
      if (llZan == null) {
        break missingId;
      }

      id = R.id.rl_extra;
      RelativeLayout rlExtra = ViewBindings.findChildViewById(rootView, id);
      if (rlExtra == null) {
        break missingId;
      }

      id = R.id.rl_live;
      RelativeLayout rlLive = ViewBindings.findChildViewById(rootView, id);
      if (rlLive == null) {
        break missingId;
      }

      id = R.id.rl_vatar;
      RelativeLayout rlVatar = ViewBindings.findChildViewById(rootView, id);
      if (rlVatar == null) {
        break missingId;
      }

      id = R.id.tv_desc_coantent;
      TextView tvDescCoantent = ViewBindings.findChildViewById(rootView, id);
      if (tvDescCoantent == null) {
        break missingId;
      }

      id = R.id.tv_preview;
      TextView tvPreview = ViewBindings.findChildViewById(rootView, id);
      if (tvPreview == null) {
        break missingId;
      }

      id = R.id.tv_preview_content;
      TextView tvPreviewContent = ViewBindings.findChildViewById(rootView, id);
      if (tvPreviewContent == null) {
        break missingId;
      }

      id = R.id.tv_zan;
      TextView tvZan = ViewBindings.findChildViewById(rootView, id);
      if (tvZan == null) {
        break missingId;
      }

      id = R.id.tv_zan_content;
      TextView tvZanContent = ViewBindings.findChildViewById(rootView, id);
      if (tvZanContent == null) {
        break missingId;
      }

      id = R.id.type1_location_tv;
      TextView type1LocationTv = ViewBindings.findChildViewById(rootView, id);
      if (type1LocationTv == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; a root of any other type would fail
      // here with ClassCastException, after all children were already found.
      return new JuxianViewCirclePhotoTextItemBinding((LinearLayout) rootView, circlePhoto1Iv,
          circlePhotoContentTv, circlePhotoDateTv, circlePhotoGridView, circlePhotoGridView4,
          circlePhotoNicknameTv, circlePhotoPositionTv, circlePhotoTitleTv, circleVideoAvatarRv,
          llMsg, llPreview, llZan, rlExtra, rlLive, rlVatar, tvDescCoantent, tvPreview,
          tvPreviewContent, tvZan, tvZanContent, type1LocationTv);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message shows
    // which layout id is missing instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
