/*
 * Gives typed access to the views of the juxian_activity_my_video layout: a pull-to-refresh list,
 * a loading view, layouts and text views, and a nested title-bar binding. inflate creates the tree
 * and forwards its root to bind. bind looks up each child by id in a fixed order and builds the
 * binding only if none is missing; otherwise it throws a NullPointerException naming the first
 * absent id.
 */
package com.calberia.juxian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calberia.juxian.R;
import com.calberia.juxian.pulltorefresh.PullToRefreshListView;
import com.calberia.juxian.view.LoadingView;

/**
 * Auto generated ViewBinding class for com/calberia/juxian/databinding/JuxianActivityMyVideoBinding
 */
public final class JuxianActivityMyVideoBinding implements ViewBinding {
	
	/**
	 * Outermost LinearLayout; unlike the other fields it has no public alias, so getRoot is the
	 * only way to reach it.
	 */
	private final LinearLayout rootView;

	public final PullToRefreshListView liveListView;
	public final LoadingView loadingView;
	public final LinearLayout myDeleteLayout;
	public final TextView myDeleteTv;
	public final RelativeLayout myListItem;
	public final TextView mySelectAllTv;
	/**
	 * Wraps the included title bar; its own children are reached through this binding.
	 */
	public final JuxianLayoutMyTopTitleBinding myTitle;

	private JuxianActivityMyVideoBinding(
		LinearLayout rootView,
		PullToRefreshListView liveListView,
		LoadingView loadingView,
		LinearLayout myDeleteLayout,
		TextView myDeleteTv,
		RelativeLayout myListItem,
		TextView mySelectAllTv,
		JuxianLayoutMyTopTitleBinding myTitle) {
		this.rootView = rootView;
		this.liveListView = liveListView;
		this.loadingView = loadingView;
		this.myDeleteLayout = myDeleteLayout;
		this.myDeleteTv = myDeleteTv;
		this.myListItem = myListItem;
		this.mySelectAllTv = mySelectAllTv;
		this.myTitle = myTitle;
	}

	@Override
	@NonNull
	public LinearLayout getRoot() {
		return rootView;
	}

	@NonNull
	@CheckResult
	public static JuxianActivityMyVideoBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	@CheckResult
	public static JuxianActivityMyVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		// attachToRoot is fixed to false so the returned view is the layout root. parent only
		// supplies layout params, and attaching, if asked, follows as a separate addView.
		View root = inflater.inflate(R.layout.juxian_activity_my_video, parent, false);
		if (attachToParent) {
			// Throws if attachToParent is true while parent is null.
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static JuxianActivityMyVideoBinding bind(@NonNull View rootView) {
		// Each required child is looked up in turn; the first missing id is reported.
		int id;
		// No cast of the root happens before the lookups here. A root that is not a LinearLayout
		// is detected only at the constructor call, after all seven children were found.
		missingId: {
			id = R.id.live_list_view;
			PullToRefreshListView liveListView = ViewBindings.findChildViewById(rootView, id);
			if (liveListView == null) {
				break missingId;
			}
			id = R.id.loading_view;
			LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
			if (loadingView == null) {
				break missingId;
			}
			id = R.id.my_delete_layout;
			LinearLayout myDeleteLayout = ViewBindings.findChildViewById(rootView, id);
			if (myDeleteLayout == null) {
				break missingId;
			}
			id = R.id.my_delete_tv;
			TextView myDeleteTv = ViewBindings.findChildViewById(rootView, id);
			if (myDeleteTv == null) {
				break missingId;
			}
			id = R.id.my_list_item;
			RelativeLayout myListItem = ViewBindings.findChildViewById(rootView, id);
			if (myListItem == null) {
				break missingId;
			}
			id = R.id.my_select_all_tv;
			TextView mySelectAllTv = ViewBindings.findChildViewById(rootView, id);
			if (mySelectAllTv == null) {
				break missingId;
			}
			id = R.id.my_title;
			// Kept as a plain View because it is passed to the nested binding's bind rather than
			// stored.
			View myTitle = ViewBindings.findChildViewById(rootView, id);
			if (myTitle == null) {
				break missingId;
			}
			JuxianLayoutMyTopTitleBinding binding_myTitle = JuxianLayoutMyTopTitleBinding.bind(myTitle);
			// The (LinearLayout) cast throws ClassCastException if the inflated root is of another
			// class.
			return new JuxianActivityMyVideoBinding((LinearLayout) rootView, liveListView, loadingView,
					myDeleteLayout, myDeleteTv, myListItem, mySelectAllTv, binding_myTitle);
		}
		// The full resource name, for example "com.calberia.juxian:id/my_title", goes into the
		// exception text.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
