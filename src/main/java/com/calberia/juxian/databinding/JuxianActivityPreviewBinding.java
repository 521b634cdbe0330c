/*
 * Binds the juxian_activity_preview layout, whose LinearLayout root holds a loading view and a
 * WebView. inflate creates the tree and passes its root to bind. bind casts the root, then finds
 * the two children by id and returns the binding, or throws a NullPointerException naming the
 * first id not found.
 */
package com.calberia.juxian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calberia.juxian.R;
import com.calberia.juxian.view.LoadingView;

/**
 * Auto generated ViewBinding class for com/calberia/juxian/databinding/JuxianActivityPreviewBinding
 */
public final class JuxianActivityPreviewBinding implements ViewBinding {
	
	private final LinearLayout rootView;

	/**
	 * Same object as the root returned by getRoot.
	 */
	public final LinearLayout activityPreview;
	public final LoadingView loadingView;
	public final WebView webView;

	private JuxianActivityPreviewBinding(
		LinearLayout rootView,
		LinearLayout activityPreview,
		LoadingView loadingView,
		WebView webView) {
		this.rootView = rootView;
		this.activityPreview = activityPreview;
		this.loadingView = loadingView;
		this.webView = webView;
	}

	@Override
	@NonNull
	public LinearLayout getRoot() {
		return rootView;
	}

	@NonNull
	@CheckResult
	public static JuxianActivityPreviewBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	@CheckResult
	public static JuxianActivityPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		// Not attached here so the returned view is this layout's root, which bind expects;
		// parent, if given, only supplies layout params.
		View root = inflater.inflate(R.layout.juxian_activity_preview, parent, false);
		if (attachToParent) {
			// Throws when attachToParent is true but parent is null.
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static JuxianActivityPreviewBinding bind(@NonNull View rootView) {
		// Each required child is looked up in turn; the first missing id is reported.
		int id;
		missingId: {
			// A root that is not a LinearLayout throws ClassCastException here, before either
			// child is searched.
			LinearLayout activityPreview = (LinearLayout) rootView;
			id = R.id.loading_view;
			LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
			if (loadingView == null) {
				break missingId;
			}
			id = R.id.web_view;
			// If loading_view is absent too, this lookup is never reached and the message names
			// loading_view.
			WebView webView = ViewBindings.findChildViewById(rootView, id);
			if (webView == null) {
				break missingId;
			}
			return new JuxianActivityPreviewBinding((LinearLayout) rootView, activityPreview, loadingView, webView);
		}
		// Converts the failing integer id into its resource name, for example
		// "com.calberia.juxian:id/web_view", for the exception message.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
