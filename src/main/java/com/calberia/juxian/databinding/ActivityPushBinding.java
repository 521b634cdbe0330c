/*
 * Binds the activity_push layout to a holder with one final field per required view: a SurfaceView
 * with id preview_view and a ViewPager with id tv_pager, under a RelativeLayout root. The inflate
 * overloads inflate the layout and pass its root to bind. bind resolves both children in order and
 * builds the holder only when both exist; otherwise it throws with the first missing id's resource
 * name.
 */
package com.calberia.juxian.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.calberia.juxian.R;

public final class ActivityPushBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SurfaceView previewView;

  @NonNull
  public final ViewPager tvPager;

  private ActivityPushBinding(@NonNull RelativeLayout rootView, @NonNull SurfaceView previewView,
      @NonNull ViewPager tvPager) {
    this.rootView = rootView;
    this.previewView = previewView;
    this.tvPager = tvPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPushBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container to resolve the root's layout params against,
    // and the returned view stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root itself, so bind searches the
    // right tree; the manual addView below requires a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_push, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPushBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.preview_view;
      SurfaceView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      // Reached only after preview_view was found; if tv_pager is absent, id now holds tv_pager's
      // id, so the error names tv_pager and not preview_view.
      id = R.id.tv_pager;
      ViewPager tvPager = ViewBindings.findChildViewById(rootView, id);
      if (tvPager == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout, or a ClassCastException is
      // thrown here.
      return new ActivityPushBinding((RelativeLayout) rootView, previewView, tvPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
