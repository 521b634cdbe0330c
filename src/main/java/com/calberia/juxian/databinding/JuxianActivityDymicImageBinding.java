/*
 * Gives typed references to the juxian_activity_dymic_image layout, whose RelativeLayout root
 * holds a ListView, an included title bar and a LoadingView. The inflate methods build that layout
 * and pass it to bind, which checks the three IDs in order and throws a NullPointerException
 * naming the first one that is missing.
 */
package com.calberia.juxian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calberia.juxian.R;
import com.calberia.juxian.view.LoadingView;

public final class JuxianActivityDymicImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView listTextImage;

  /**
   * A binding over the included title layout, made in bind from the view found at title_bar once
   * that view is known to exist.
   */
  @NonNull
  public final JuxianLayoutMyTopTitleBinding titleBar;

  @NonNull
  public final LoadingView videoDescLoadingView;

  /**
   * Private, so only bind creates instances, and it does so only after all three references are
   * known to be non-null.
   */
  private JuxianActivityDymicImageBinding(@NonNull RelativeLayout rootView,
      @NonNull ListView listTextImage, @NonNull JuxianLayoutMyTopTitleBinding titleBar,
      @NonNull LoadingView videoDescLoadingView) {
    this.rootView = rootView;
    this.listTextImage = listTextImage;
    this.titleBar = titleBar;
    this.videoDescLoadingView = videoDescLoadingView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JuxianActivityDymicImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JuxianActivityDymicImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root to parent by hand, so attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.juxian_activity_dymic_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout. The cast happens only in the final constructor call, so a
   * wrong root type shows up as ClassCastException only after every ID was found.
   */
  @NonNull
  public static JuxianActivityDymicImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.list_text_image;
      ListView listTextImage = ViewBindings.findChildViewById(rootView, id);
      if (listTextImage == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      JuxianLayoutMyTopTitleBinding binding_titleBar = JuxianLayoutMyTopTitleBinding.bind(titleBar);

      id = R.id.video_desc_loading_view;
      LoadingView videoDescLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (videoDescLoadingView == null) {
        break missingId;
      }

      return new JuxianActivityDymicImageBinding((RelativeLayout) rootView, listTextImage,
          binding_titleBar, videoDescLoadingView);
    }
    // id still holds the ID whose lookup failed, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
