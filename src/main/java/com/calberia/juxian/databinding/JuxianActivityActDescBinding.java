/*
 * Binds the juxian_activity_act_desc layout to a holder with one final field per required view.
 * Those are a LoadingView, an ImageView, two LinearLayouts, ten RelativeLayouts including the
 * root, sixteen TextViews, a plain View, and the included title bar wrapped in its own
 * JuxianLayoutMyTopTitleBinding. The inflate overloads inflate the layout and hand its root to
 * bind. bind takes the root itself as one field, then finds thirty-one children in a fixed order,
 * wrapping the title bar as soon as it is found. Any missing child stops the search and is
 * reported by resource name in a NullPointerException.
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
import com.calberia.juxian.view.LoadingView;

public final class JuxianActivityActDescBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView: bind assigns the root itself here instead of searching for it among
   * the children, so this field and getRoot return the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout activityActDesc;

  /**
   * LoadingView comes from this app's view package; the view stored under column_desc_loading_view
   * must be of that class, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final LoadingView columnDescLoadingView;

  @NonNull
  public final RelativeLayout frEndLive;

  @NonNull
  public final ImageView ivActdesLogo;

  @NonNull
  public final LinearLayout llActdes;

  @NonNull
  public final LinearLayout llActdesTwo;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlDelete;

  @NonNull
  public final RelativeLayout rlDynamic;

  @NonNull
  public final RelativeLayout rlEdit;

  @NonNull
  public final RelativeLayout rlEndDynamic;

  @NonNull
  public final RelativeLayout rlLive;

  @NonNull
  public final RelativeLayout rlShare;

  @NonNull
  public final RelativeLayout rlZanding;

  /**
   * Holds a binding, not a view: bind wraps the title_bar view with
   * JuxianLayoutMyTopTitleBinding.bind, so callers reach the title bar through that binding's
   * members.
   */
  @NonNull
  public final JuxianLayoutMyTopTitleBinding titleBar;

  @NonNull
  public final TextView tvActCoverDelete;

  @NonNull
  public final TextView tvActCoverDynamic;

  @NonNull
  public final TextView tvActCoverEdit;

  @NonNull
  public final TextView tvActCoverEndlive;

  @NonNull
  public final TextView tvActCoverEzandingtwo;

  @NonNull
  public final TextView tvActCoverLivepush;

  @NonNull
  public final TextView tvActCoverSee;

  @NonNull
  public final TextView tvActCoverShare;

  @NonNull
  public final TextView tvActdesColumn;

  @NonNull
  public final TextView tvActdesDate;

  @NonNull
  public final TextView tvActdesDyna;

  @NonNull
  public final TextView tvActdesMachine;

  @NonNull
  public final TextView tvActdesTitle;

  @NonNull
  public final TextView tvActdesWatch;

  @NonNull
  public final TextView tvActdescState;

  @NonNull
  public final TextView tvDescAppoint;

  /**
   * Requested as plain View, so any view class under view_actdes satisfies the lookup, and only
   * View methods are available without a cast.
   */
  @NonNull
  public final View viewActdes;

  /**
   * Private, so every instance comes from bind, which passes all thirty-two references only after
   * checking each lookup for null.
   */
  private JuxianActivityActDescBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityActDesc, @NonNull LoadingView columnDescLoadingView,
      @NonNull RelativeLayout frEndLive, @NonNull ImageView ivActdesLogo,
      @NonNull LinearLayout llActdes, @NonNull LinearLayout llActdesTwo,
      @NonNull RelativeLayout rlContent, @NonNull RelativeLayout rlDelete,
      @NonNull RelativeLayout rlDynamic, @NonNull RelativeLayout rlEdit,
      @NonNull RelativeLayout rlEndDynamic, @NonNull RelativeLayout rlLive,
      @NonNull RelativeLayout rlShare, @NonNull RelativeLayout rlZanding,
      @NonNull JuxianLayoutMyTopTitleBinding titleBar, @NonNull TextView tvActCoverDelete,
      @NonNull TextView tvActCoverDynamic, @NonNull TextView tvActCoverEdit,
      @NonNull TextView tvActCoverEndlive, @NonNull TextView tvActCoverEzandingtwo,
      @NonNull TextView tvActCoverLivepush, @NonNull TextView tvActCoverSee,
      @NonNull TextView tvActCoverShare, @NonNull TextView tvActdesColumn,
      @NonNull TextView tvActdesDate, @NonNull TextView tvActdesDyna,
      @NonNull TextView tvActdesMachine, @NonNull TextView tvActdesTitle,
      @NonNull TextView tvActdesWatch, @NonNull TextView tvActdescState,
      @NonNull TextView tvDescAppoint, @NonNull View viewActdes) {
    this.rootView = rootView;
    this.activityActDesc = activityActDesc;
    this.columnDescLoadingView = columnDescLoadingView;
    this.frEndLive = frEndLive;
    this.ivActdesLogo = ivActdesLogo;
    this.llActdes = llActdes;
    this.llActdesTwo = llActdesTwo;
    this.rlContent = rlContent;
    this.rlDelete = rlDelete;
    this.rlDynamic = rlDynamic;
    this.rlEdit = rlEdit;
    this.rlEndDynamic = rlEndDynamic;
    this.rlLive = rlLive;
    this.rlShare = rlShare;
    this.rlZanding = rlZanding;
    this.titleBar = titleBar;
    this.tvActCoverDelete = tvActCoverDelete;
    this.tvActCoverDynamic = tvActCoverDynamic;
    this.tvActCoverEdit = tvActCoverEdit;
    this.tvActCoverEndlive = tvActCoverEndlive;
    this.tvActCoverEzandingtwo = tvActCoverEzandingtwo;
    this.tvActCoverLivepush = tvActCoverLivepush;
    this.tvActCoverSee = tvActCoverSee;
    this.tvActCoverShare = tvActCoverShare;
    this.tvActdesColumn = tvActdesColumn;
    this.tvActdesDate = tvActdesDate;
    this.tvActdesDyna = tvActdesDyna;
    this.tvActdesMachine = tvActdesMachine;
    this.tvActdesTitle = tvActdesTitle;
    this.tvActdesWatch = tvActdesWatch;
    this.tvActdescState = tvActdescState;
    this.tvDescAppoint = tvDescAppoint;
    this.viewActdes = viewActdes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout that activityActDesc holds.
    return rootView;
  }

  @NonNull
  public static JuxianActivityActDescBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the layout root's layout params are not resolved against any container,
    // and the returned view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JuxianActivityActDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so the inflater returns the layout root, which bind needs; when
    // attachToParent is true the parent must be non-null because the root is added to it manually
    // afterwards.
    View root = inflater.inflate(R.layout.juxian_activity_act_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JuxianActivityActDescBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing view can be reported by name.
    int id;
    missingId: {
      // The root needs no lookup or null check, so this step can never break out of the block; the
      // cast requires the layout root to be a RelativeLayout and throws ClassCastException
      // otherwise.
      RelativeLayout activityActDesc = (RelativeLayout) rootView;

      // The first child lookup; because checks run in this order and stop at the first miss, the
      // order decides which id the error names when several views are absent.
      id = R.id.column_desc_loading_view;
      LoadingView columnDescLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (columnDescLoadingView == null) {
        break missingId;
      }

      id = R.id.fr_end_live;
      RelativeLayout frEndLive = ViewBindings.findChildViewById(rootView, id);
      if (frEndLive == null) {
        break missingId;
      }

      id = R.id.iv_actdes_logo;
      ImageView ivActdesLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivActdesLogo == null) {
        break missingId;
      }

      id = R.id.ll_actdes;
      LinearLayout llActdes = ViewBindings.findChildViewById(rootView, id);
      if (llActdes == null) {
        break missingId;
      }

      id = R.id.ll_actdes_two;
      LinearLayout llActdesTwo = ViewBindings.findChildViewById(rootView, id);
      if (llActdesTwo == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.rl_delete;
      RelativeLayout rlDelete = ViewBindings.findChildViewById(rootView, id);
      if (rlDelete == null) {
        break missingId;
      }

      id = R.id.rl_dynamic;
      RelativeLayout rlDynamic = ViewBindings.findChildViewById(rootView, id);
      if (rlDynamic == null) {
        break missingId;
      }

      id = R.id.rl_edit;
      RelativeLayout rlEdit = ViewBindings.findChildViewById(rootView, id);
      if (rlEdit == null) {
        break missingId;
      }

      id = R.id.rl_end_dynamic;
      RelativeLayout rlEndDynamic = ViewBindings.findChildViewById(rootView, id);
      if (rlEndDynamic == null) {
        break missingId;
      }

      id = R.id.rl_live;
      RelativeLayout rlLive = ViewBindings.findChildViewById(rootView, id);
      if (rlLive == null) {
        break missingId;
      }

      id = R.id.rl_share;
      RelativeLayout rlShare = ViewBindings.findChildViewById(rootView, id);
      if (rlShare == null) {
        break missingId;
      }

      id = R.id.rl_zanding;
      RelativeLayout rlZanding = ViewBindings.findChildViewById(rootView, id);
      if (rlZanding == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // Requested as plain View, not by the nested binding's root class, because the nested bind
      // accepts a View; a missing title_bar breaks out like any other lookup.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The nested bind receives the found title_bar view as its argument and runs before the
      // remaining lookups; anything it throws propagates out of this method unchanged, since no
      // catch surrounds it and the missingId report does not cover it.
      JuxianLayoutMyTopTitleBinding binding_titleBar = JuxianLayoutMyTopTitleBinding.bind(titleBar);

      // The sixteen TextView lookups follow the same pattern; each one overwrites id before
      // searching, so id always holds the id of the view being checked.
      id = R.id.tv_act_cover_delete;
      TextView tvActCoverDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvActCoverDelete == null) {
        break missingId;
      }

      id = R.id.tv_act_cover_dynamic;
      TextView tvActCoverDynamic = ViewBindings.findChildViewById(rootView, id);
      if (tvActCoverDynamic == null) {
        break missingId;
      }

      id = R.id.tv_act_cover_edit;
      TextView tvActCoverEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvActCoverEdit == null) {
        break missingId;
      }

      id = R.id.tv_act_cover_endlive;
      TextView tvActCoverEndlive = ViewBindings.findChildViewById(rootView, id);
      if (tvActCoverEndlive == null) {
        break missingId;
      }

      id = R.id.tv_act_cover_ezandingtwo;
      TextView tvActCoverEzandingtwo = ViewBindings.findChildViewById(rootView, id);
      if (tvActCoverEzandingtwo == null) {
        break missingId;
      }

      id = R.id.tv_act_cover_livepush;
      TextView tvActCoverLivepush = ViewBindings.findChildViewById(rootView, id);
      if (tvActCoverLivepush == null) {
        break missingId;
      }

      id = R.id.tv_act_cover_see;
      TextView tvActCoverSee = ViewBindings.findChildViewById(rootView, id);
      if (tvActCoverSee == null) {
        break missingId;
      }

      id = R.id.tv_act_cover_share;
      TextView tvActCoverShare = ViewBindings.findChildViewById(rootView, id);
      if (tvActCoverShare == null) {
        break missingId;
      }

      id = R.id.tv_actdes_column;
      TextView tvActdesColumn = ViewBindings.findChildViewById(rootView, id);
      if (tvActdesColumn == null) {
        break missingId;
      }

      id = R.id.tv_actdes_date;
      TextView tvActdesDate = ViewBindings.findChildViewById(rootView, id);
      if (tvActdesDate == null) {
        break missingId;
      }

      id = R.id.tv_actdes_dyna;
      TextView tvActdesDyna = ViewBindings.findChildViewById(rootView, id);
      if (tvActdesDyna == null) {
        break missingId;
      }

      id = R.id.tv_actdes_machine;
      TextView tvActdesMachine = ViewBindings.findChildViewById(rootView, id);
      if (tvActdesMachine == null) {
        break missingId;
      }

      id = R.id.tv_actdes_title;
      TextView tvActdesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvActdesTitle == null) {
        break missingId;
      }

      id = R.id.tv_actdes_watch;
      TextView tvActdesWatch = ViewBindings.findChildViewById(rootView, id);
      if (tvActdesWatch == null) {
        break missingId;
      }

      id = R.id.tv_actdesc_state;
      TextView tvActdescState = ViewBindings.findChildViewById(rootView, id);
      if (tvActdescState == null) {
        break missingId;
      }

      id = R.id.tv_desc_appoint;
      TextView tvDescAppoint = ViewBindings.findChildViewById(rootView, id);
      if (tvDescAppoint == null) {
        break missingId;
      }

      // The last lookup; once it passes, every required view has been found and the block returns
      // instead of falling through to the error.
      id = R.id.view_actdes;
      View viewActdes = ViewBindings.findChildViewById(rootView, id);
      if (viewActdes == null) {
        break missingId;
      }

      // Reached only when all thirty-one lookups succeeded; the root is passed twice, once as
      // rootView and once as activityActDesc, and the title bar is passed as its binding rather
      // than the raw view.
      return new JuxianActivityActDescBinding((RelativeLayout) rootView, activityActDesc,
          columnDescLoadingView, frEndLive, ivActdesLogo, llActdes, llActdesTwo, rlContent,
          rlDelete, rlDynamic, rlEdit, rlEndDynamic, rlLive, rlShare, rlZanding, binding_titleBar,
          tvActCoverDelete, tvActCoverDynamic, tvActCoverEdit, tvActCoverEndlive,
          tvActCoverEzandingtwo, tvActCoverLivepush, tvActCoverSee, tvActCoverShare, tvActdesColumn,
          tvActdesDate, tvActdesDyna, tvActdesMachine, tvActdesTitle, tvActdesWatch, tvActdescState,
          tvDescAppoint, viewActdes);
    }
    // Reached only by a break, with id set by the failed lookup; for example, if rl_share is
    // absent, the checks from column_desc_loading_view through rl_zanding pass, id holds
    // R.id.rl_share, and the message is the fixed text followed by a resource name ending in
    // id/rl_share.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
