/*
 * Holds typed references to the juxian_activity_live_parameter layout: two linear layouts, four
 * text views, a plain view and the root itself. inflate builds the tree and passes its root to
 * bind. bind casts the root and looks up each child once, in a fixed order, then either constructs
 * a full instance or throws, naming the first missing id. Unlike the other layouts bound next to
 * it, this one has no title bar, so no nested binding is built.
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

public final class JuxianActivityLiveParameterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, taken from the root cast in bind, not from an id lookup.
   */
  @NonNull
  public final LinearLayout activityLiveParameter;

  @NonNull
  public final TextView liveNextTv;

  @NonNull
  public final LinearLayout llLiveParameter;

  @NonNull
  public final LinearLayout llLiveSeat;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView tvLiveParameter;

  @NonNull
  public final TextView tvLiveSeat;

  @NonNull
  public final View view;

  /**
   * Called only from bind once all seven lookups have succeeded, so every argument is non-null.
   */
  private JuxianActivityLiveParameterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityLiveParameter, @NonNull TextView liveNextTv,
      @NonNull LinearLayout llLiveParameter, @NonNull LinearLayout llLiveSeat,
      @NonNull TextView textView4, @NonNull TextView tvLiveParameter, @NonNull TextView tvLiveSeat,
      @NonNull View view) {
    this.rootView = rootView;
    this.activityLiveParameter = activityLiveParameter;
    this.liveNextTv = liveNextTv;
    this.llLiveParameter = llLiveParameter;
    this.llLiveSeat = llLiveSeat;
    this.textView4 = textView4;
    this.tvLiveParameter = tvLiveParameter;
    this.tvLiveSeat = tvLiveSeat;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JuxianActivityLiveParameterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is never attached by the inflater. This method adds it only when attachToParent is
   * true, and that case needs a non-null parent.
   */
  @NonNull
  public static JuxianActivityLiveParameterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.juxian_activity_live_parameter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order is live_next_tv, ll_live_parameter, ll_live_seat, textView4, tv_live_parameter,
   * tv_live_seat, view. With both textView4 and view absent, the block breaks at textView4, and
   * only that id is reported.
   */
  @NonNull
  public static JuxianActivityLiveParameterBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Casting first means a root of another type throws ClassCastException before any child is
      // looked up.
      LinearLayout activityLiveParameter = (LinearLayout) rootView;

      id = R.id.live_next_tv;
      TextView liveNextTv = ViewBindings.findChildViewById(rootView, id);
      if (liveNextTv == null) {
        break missingId;
      }

      id = R.id.ll_live_parameter;
      LinearLayout llLiveParameter = ViewBindings.findChildViewById(rootView, id);
      if (llLiveParameter == null) {
        break missingId;
      }

      id = R.id.ll_live_seat;
      LinearLayout llLiveSeat = ViewBindings.findChildViewById(rootView, id);
      if (llLiveSeat == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.tv_live_parameter;
      TextView tvLiveParameter = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveParameter == null) {
        break missingId;
      }

      id = R.id.tv_live_seat;
      TextView tvLiveSeat = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveSeat == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // rootView is cast again here, and this cannot fail, since the cast at the top of the block
      // already succeeded.
      return new JuxianActivityLiveParameterBinding((LinearLayout) rootView, activityLiveParameter,
          liveNextTv, llLiveParameter, llLiveSeat, textView4, tvLiveParameter, tvLiveSeat, view);
    }
    // id still holds the id of the lookup that broke out, and getResourceName converts it into its
    // readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
