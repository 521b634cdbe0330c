/*
 * Wraps the juxian_view_circle_photo_item layout in a holder with direct references to twenty-one
 * child views, including two PhotoGridView instances and a RoundImageView. A caller either
 * inflates through one of the inflate overloads, which then calls bind, or passes an already built
 * tree to bind. bind resolves each child id in turn and constructs the holder only when none is
 * null, so no field can be unset. A missing id ends the lookup at once with an exception naming
 * that id. After construction the object only exposes these references, and the view tree stays
 * owned by whoever attached it.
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
 * The constructor is private, so bind is the only way to obtain an instance. That guarantees the
 * lookups ran before any field was read.
 */
public final class JuxianViewCirclePhotoItemBinding implements ViewBinding {
  /**
   * The LinearLayout passed into bind. It is private and exposed only through getRoot, as the
   * ViewBinding interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is final, assigned once in the constructor, and already non-null by
   * then, because bind rejects any missing view first.
   */
  @NonNull
  public final ImageView circlePhoto1Iv;

  @NonNull
  public final TextView circlePhotoContentTv;

  @NonNull
  public final TextView circlePhotoDateTv;

  /**
   * Two separate PhotoGridView children are held, one from circle_photo_grid_view and one from
   * circle_photo_grid_view4. Both must exist in the layout for bind to succeed.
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
   * Stores the references exactly as bind found them. No checks happen here, because bind has
   * already done them all.
   */
  private JuxianViewCirclePhotoItemBinding(@NonNull LinearLayout rootView,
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

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JuxianViewCirclePhotoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JuxianViewCirclePhotoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the inflater can still use parent to build layout params while
    // leaving attachment to the explicit step below.
    View root = inflater.inflate(R.layout.juxian_view_circle_photo_item, parent, false);
    // A true attachToParent with a null parent fails on addView, so callers who ask to attach must
    // supply a container.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflated and externally supplied trees go through the same validation.
    return bind(root);
  }

  @NonNull
  public static JuxianViewCirclePhotoItemBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id for the error below.
    int id;
    // Leaving the labeled block with break skips the return and lands on the error path.
    // Completing every lookup returns from inside the block, so the code after it runs only on
    // failure.
    missingId: {
      // id is always written before its lookup, so after a break it names the child that was null.
      // For instance, if circle_photo1_iv exists but circle_photo_content_tv does not, the lookup
      // stops at the second step and id holds R.id.circle_photo_content_tv.
      id = R.id.circle_photo1_iv;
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

      // The root must be a LinearLayout for this cast to succeed. A layout whose root is another
      // type would fail here with ClassCastException after all lookups passed.
      return new JuxianViewCirclePhotoItemBinding((LinearLayout) rootView, circlePhoto1Iv,
          circlePhotoContentTv, circlePhotoDateTv, circlePhotoGridView, circlePhotoGridView4,
          circlePhotoNicknameTv, circlePhotoPositionTv, circlePhotoTitleTv, circleVideoAvatarRv,
          llMsg, llPreview, llZan, rlExtra, rlLive, rlVatar, tvDescCoantent, tvPreview,
          tvPreviewContent, tvZan, tvZanContent, type1LocationTv);
    }
    // Resolves the failing integer id to its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception carries only the first absent id in lookup order. Fixing it may reveal another
    // missing view on the next run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
