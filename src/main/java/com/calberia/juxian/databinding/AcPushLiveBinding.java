/*
 * Binds the ac_push_live layout to a holder whose root is a LinearLayout and whose only child
 * reference is the SurfaceView with id push_surface. The inflate overloads inflate the layout and
 * pass its root to bind. A view inflated elsewhere can go to bind directly. bind looks up the
 * child and either returns a new holder or throws, naming the missing id.
 */
package com.calberia.juxian.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calberia.juxian.R;

public final class AcPushLiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SurfaceView pushSurface;

  private AcPushLiveBinding(@NonNull LinearLayout rootView, @NonNull SurfaceView pushSurface) {
    this.rootView = rootView;
    this.pushSurface = pushSurface;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcPushLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcPushLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than the parent, which
    // is what bind must receive; when attachToParent is true the parent must be non-null, because
    // the root is then added to it by hand.
    View root = inflater.inflate(R.layout.ac_push_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcPushLiveBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.push_surface;
      SurfaceView pushSurface = ViewBindings.findChildViewById(rootView, id);
      if (pushSurface == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root class fails here
      // with a ClassCastException.
      return new AcPushLiveBinding((LinearLayout) rootView, pushSurface);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
