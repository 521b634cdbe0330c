/*
 * Binds the live manager fragment layout, a LinearLayout root holding a tab LinearLayout, four
 * TextViews and a ViewPager, to typed fields. inflate builds the tree and forwards its root to
 * bind. bind resolves all six children by id in a fixed order and returns a binding only when
 * every lookup succeeds. Otherwise it throws at the first missing child, naming its resource. No
 * child here is nested in another binding, so every failure is reported by this bind.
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
import androidx.viewpager.widget.ViewPager;

import com.calberia.juxian.R;

public final class JuxianFragmentLiveManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * All six child fields are final and filled by the private constructor only after bind has found
   * each one.
   */
  @NonNull
  public final LinearLayout llLiveManagerTab;

  @NonNull
  public final TextView tvManagerLive;

  @NonNull
  public final TextView tvManagerText;

  @NonNull
  public final TextView tvManagerVideo;

  @NonNull
  public final TextView tvManagerXietong;

  /**
   * The pager is exposed directly, so callers attach an adapter and move between pages through
   * this field.
   */
  @NonNull
  public final ViewPager viewpager;

  private JuxianFragmentLiveManagerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llLiveManagerTab, @NonNull TextView tvManagerLive,
      @NonNull TextView tvManagerText, @NonNull TextView tvManagerVideo,
      @NonNull TextView tvManagerXietong, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.llLiveManagerTab = llLiveManagerTab;
    this.tvManagerLive = tvManagerLive;
    this.tvManagerText = tvManagerText;
    this.tvManagerVideo = tvManagerVideo;
    this.tvManagerXietong = tvManagerXietong;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JuxianFragmentLiveManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is standalone and carries no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JuxianFragmentLiveManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so root is the layout's own LinearLayout, matching bind's cast;
    // parent affects only layout params.
    View root = inflater.inflate(R.layout.juxian_fragment_live_manager, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true; this manual add would otherwise throw
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JuxianFragmentLiveManagerBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      // Lookup order is ll_live_manager_tab, then the four text views, then viewpager. If only
      // viewpager is absent, five lookups pass, id is set to R.id.viewpager, the sixth returns
      // null, and the error names viewpager.
      id = R.id.ll_live_manager_tab;
      LinearLayout llLiveManagerTab = ViewBindings.findChildViewById(rootView, id);
      if (llLiveManagerTab == null) {
        break missingId;
      }

      id = R.id.tv_manager_live;
      TextView tvManagerLive = ViewBindings.findChildViewById(rootView, id);
      if (tvManagerLive == null) {
        break missingId;
      }

      id = R.id.tv_manager_text;
      TextView tvManagerText = ViewBindings.findChildViewById(rootView, id);
      if (tvManagerText == null) {
        break missingId;
      }

      id = R.id.tv_manager_video;
      TextView tvManagerVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvManagerVideo == null) {
        break missingId;
      }

      // Each check reassigns id just before looking up, so at a break id names exactly the child
      // that failed.
      id = R.id.tv_manager_xietong;
      TextView tvManagerXietong = ViewBindings.findChildViewById(rootView, id);
      if (tvManagerXietong == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only when all six lookups returned views; rootView must be a LinearLayout or the
      // cast throws ClassCastException.
      return new JuxianFragmentLiveManagerBinding((LinearLayout) rootView, llLiveManagerTab,
          tvManagerLive, tvManagerText, tvManagerVideo, tvManagerXietong, viewpager);
    }
    // getResourceName converts the failed numeric id into its package:type/entry form for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
