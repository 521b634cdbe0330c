/*
 * Collects typed references to the views of the juxian_activity_pic_text layout. Under a
 * RelativeLayout root, the layout combines an image grid, a text input, image views, a scroll
 * view, a custom round progress bar and a nested title-bar binding. inflate produces the tree and
 * passes its root to bind. bind looks each child up by id; it stops at the first that is absent
 * and throws a NullPointerException naming it, and otherwise constructs the binding. The root is
 * stored twice, once privately for getRoot and once as the public activityPicText.
 */
package com.calberia.juxian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calberia.juxian.R;
import com.calberia.juxian.view.RoundProgressBar;

/**
 * Auto generated ViewBinding class for com/calberia/juxian/databinding/JuxianActivityPicTextBinding
 */
public final class JuxianActivityPicTextBinding implements ViewBinding {
	
	private final RelativeLayout rootView;

	public final RelativeLayout activityPicText;
	public final ImageView deleteImg;
	public final GridView dynamicPhotosGrid;
	public final EditText etPicContent;
	public final RelativeLayout myVideoDisplay;
	public final RelativeLayout pictureAddLl;
	public final RoundProgressBar roundProgressBar;
	public final ScrollView scPic;
	public final JuxianLayoutMyTopTitleBinding titleBar;
	public final TextView tvPicNum;
	public final ImageView videoImg;

	/**
	 * Private, so every instance comes from bind and each view field holds a view that was found.
	 */
	private JuxianActivityPicTextBinding(
		RelativeLayout rootView,
		RelativeLayout activityPicText,
		ImageView deleteImg,
		GridView dynamicPhotosGrid,
		EditText etPicContent,
		RelativeLayout myVideoDisplay,
		RelativeLayout pictureAddLl,
		RoundProgressBar roundProgressBar,
		ScrollView scPic,
		JuxianLayoutMyTopTitleBinding titleBar,
		TextView tvPicNum,
		ImageView videoImg) {
		this.rootView = rootView;
		this.activityPicText = activityPicText;
		this.deleteImg = deleteImg;
		this.dynamicPhotosGrid = dynamicPhotosGrid;
		this.etPicContent = etPicContent;
		this.myVideoDisplay = myVideoDisplay;
		this.pictureAddLl = pictureAddLl;
		this.roundProgressBar = roundProgressBar;
		this.scPic = scPic;
		this.titleBar = titleBar;
		this.tvPicNum = tvPicNum;
		this.videoImg = videoImg;
	}

	@Override
	@NonNull
	public RelativeLayout getRoot() {
		return rootView;
	}

	@NonNull
	@CheckResult
	public static JuxianActivityPicTextBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	@CheckResult
	public static JuxianActivityPicTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		// Inflating without attaching keeps the layout's RelativeLayout as the returned view,
		// which bind requires; a given parent still shapes the layout params.
		View root = inflater.inflate(R.layout.juxian_activity_pic_text, parent, false);
		if (attachToParent) {
			// parent must be non-null whenever attachToParent is true, or this call throws.
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static JuxianActivityPicTextBinding bind(@NonNull View rootView) {
		// Each required child is looked up in turn; the first missing id is reported.
		int id;
		missingId: {
			// Cast before any lookup: a root of another class fails here with ClassCastException,
			// not with the missing-view message.
			RelativeLayout activityPicText = (RelativeLayout) rootView;
			id = R.id.delete_img;
			ImageView deleteImg = ViewBindings.findChildViewById(rootView, id);
			if (deleteImg == null) {
				break missingId;
			}
			id = R.id.dynamic_photos_grid;
			GridView dynamicPhotosGrid = ViewBindings.findChildViewById(rootView, id);
			if (dynamicPhotosGrid == null) {
				break missingId;
			}
			id = R.id.et_pic_content;
			EditText etPicContent = ViewBindings.findChildViewById(rootView, id);
			if (etPicContent == null) {
				break missingId;
			}
			id = R.id.my_video_display;
			RelativeLayout myVideoDisplay = ViewBindings.findChildViewById(rootView, id);
			if (myVideoDisplay == null) {
				break missingId;
			}
			id = R.id.picture_add_ll;
			RelativeLayout pictureAddLl = ViewBindings.findChildViewById(rootView, id);
			if (pictureAddLl == null) {
				break missingId;
			}
			id = R.id.roundProgressBar;
			// A custom view type; if a view with this id exists but is another class, the generic
			// lookup throws ClassCastException at this assignment.
			RoundProgressBar roundProgressBar = ViewBindings.findChildViewById(rootView, id);
			if (roundProgressBar == null) {
				break missingId;
			}
			id = R.id.sc_pic;
			ScrollView scPic = ViewBindings.findChildViewById(rootView, id);
			if (scPic == null) {
				break missingId;
			}
			id = R.id.title_bar;
			View titleBar = ViewBindings.findChildViewById(rootView, id);
			if (titleBar == null) {
				// Ordering example: with both title_bar and video_img absent, the block is left
				// here and the message names title_bar, since video_img is never reached.
				break missingId;
			}
			// The nested bind receives the found view as its own root and resolves the title bar's
			// children from it.
			JuxianLayoutMyTopTitleBinding binding_titleBar = JuxianLayoutMyTopTitleBinding.bind(titleBar);
			id = R.id.tv_pic_num;
			TextView tvPicNum = ViewBindings.findChildViewById(rootView, id);
			if (tvPicNum == null) {
				break missingId;
			}
			id = R.id.video_img;
			ImageView videoImg = ViewBindings.findChildViewById(rootView, id);
			if (videoImg == null) {
				break missingId;
			}
			return new JuxianActivityPicTextBinding((RelativeLayout) rootView, activityPicText, deleteImg,
					dynamicPhotosGrid, etPicContent, myVideoDisplay, pictureAddLl, roundProgressBar, scPic,
					binding_titleBar, tvPicNum, videoImg);
		}
		// The error names the id in full resource form, for example
		// "com.calberia.juxian:id/video_img".
		String missingId = rootView.getResources().getResourceName(id);
		// Reached only through a break, when id still holds the failed lookup's id.
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
