/*
 * Holds typed references to the views of the juxian_activity_machine layout, so callers do not
 * need repeated findViewById calls. inflate builds the view tree from that layout and passes its
 * root to bind. bind looks up every required child by id, wraps the title bar view in its own
 * nested binding, and hands the whole set to the private constructor. A binding exists only once
 * every child was found; the first absent id stops the lookup and raises a NullPointerException
 * naming it. getRoot returns the outermost LinearLayout, the view a caller places on screen.
 */
package com.calberia.juxian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calberia.juxian.R;

/**
 * Auto generated ViewBinding class for com/calberia/juxian/databinding/JuxianActivityMachineBinding
 */
public final class JuxianActivityMachineBinding implements ViewBinding {
	
	/**
	 * Outermost view of the layout; bind stores the same object here and in activityMachine, so
	 * both fields point at one LinearLayout.
	 */
	private final LinearLayout rootView;

	public final LinearLayout activityMachine;
	public final CheckBox liveMachineEightCb;
	public final CheckBox liveMachineFiveCb;
	public final CheckBox liveMachineFourCb;
	public final CheckBox liveMachineOneCb;
	public final CheckBox liveMachineSevenCb;
	public final CheckBox liveMachineSixCb;
	public final CheckBox liveMachineThreeCb;
	public final CheckBox liveMachineTwoCb;
	public final RelativeLayout machineEight;
	public final RelativeLayout machineFive;
	public final RelativeLayout machineFour;
	public final RelativeLayout machineOne;
	public final RelativeLayout machineSeven;
	public final RelativeLayout machineSix;
	public final RelativeLayout machineThree;
	public final RelativeLayout machineTwo;
	/**
	 * Nested binding for the included top title bar; its inner views are reached through this
	 * object rather than through fields of this class.
	 */
	public final JuxianLayoutMyTopTitleBinding titleBar;
	public final TextView tvChat;
	public final TextView tvMachineEight;
	public final TextView tvMachineFive;
	public final TextView tvMachineFour;
	public final TextView tvMachineOne;
	public final TextView tvMachineSeven;
	public final TextView tvMachineSix;
	public final TextView tvMachineThree;

	/**
	 * Private, so that instances come only from bind, after every child view has been checked as
	 * present.
	 */
	private JuxianActivityMachineBinding(
		LinearLayout rootView,
		LinearLayout activityMachine,
		CheckBox liveMachineEightCb,
		CheckBox liveMachineFiveCb,
		CheckBox liveMachineFourCb,
		CheckBox liveMachineOneCb,
		CheckBox liveMachineSevenCb,
		CheckBox liveMachineSixCb,
		CheckBox liveMachineThreeCb,
		CheckBox liveMachineTwoCb,
		RelativeLayout machineEight,
		RelativeLayout machineFive,
		RelativeLayout machineFour,
		RelativeLayout machineOne,
		RelativeLayout machineSeven,
		RelativeLayout machineSix,
		RelativeLayout machineThree,
		RelativeLayout machineTwo,
		JuxianLayoutMyTopTitleBinding titleBar,
		TextView tvChat,
		TextView tvMachineEight,
		TextView tvMachineFive,
		TextView tvMachineFour,
		TextView tvMachineOne,
		TextView tvMachineSeven,
		TextView tvMachineSix,
		TextView tvMachineThree) {
		this.rootView = rootView;
		this.activityMachine = activityMachine;
		this.liveMachineEightCb = liveMachineEightCb;
		this.liveMachineFiveCb = liveMachineFiveCb;
		this.liveMachineFourCb = liveMachineFourCb;
		this.liveMachineOneCb = liveMachineOneCb;
		this.liveMachineSevenCb = liveMachineSevenCb;
		this.liveMachineSixCb = liveMachineSixCb;
		this.liveMachineThreeCb = liveMachineThreeCb;
		this.liveMachineTwoCb = liveMachineTwoCb;
		this.machineEight = machineEight;
		this.machineFive = machineFive;
		this.machineFour = machineFour;
		this.machineOne = machineOne;
		this.machineSeven = machineSeven;
		this.machineSix = machineSix;
		this.machineThree = machineThree;
		this.machineTwo = machineTwo;
		this.titleBar = titleBar;
		this.tvChat = tvChat;
		this.tvMachineEight = tvMachineEight;
		this.tvMachineFive = tvMachineFive;
		this.tvMachineFour = tvMachineFour;
		this.tvMachineOne = tvMachineOne;
		this.tvMachineSeven = tvMachineSeven;
		this.tvMachineSix = tvMachineSix;
		this.tvMachineThree = tvMachineThree;
	}

	@Override
	@NonNull
	public LinearLayout getRoot() {
		return rootView;
	}

	@NonNull
	@CheckResult
	public static JuxianActivityMachineBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	@CheckResult
	public static JuxianActivityMachineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		// The inflater is always told not to attach. A non-null parent is still used to build
		// fitting layout params. Attaching is done separately below so that bind runs on the
		// layout's own root, not on the parent that attachToRoot true would return.
		View root = inflater.inflate(R.layout.juxian_activity_machine, parent, false);
		if (attachToParent) {
			// With attachToParent true and parent null this call throws a NullPointerException, so
			// callers must pass a parent whenever they ask to attach.
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static JuxianActivityMachineBinding bind(@NonNull View rootView) {
		// Each required child is looked up in turn; the first missing id is reported.
		int id;
		missingId: {
			// The root itself is cast here before any child lookup, so a root of another class
			// fails at once with a ClassCastException rather than the missing-view error.
			LinearLayout activityMachine = (LinearLayout) rootView;
			id = R.id.live_machine_eight_cb;
			// findChildViewById is generic, so a view found under this id but of a different class
			// throws ClassCastException at this assignment instead of reaching the null check.
			CheckBox liveMachineEightCb = ViewBindings.findChildViewById(rootView, id);
			if (liveMachineEightCb == null) {
				// Leaving the block skips every later lookup, so only the earliest gap is
				// reported. With both live_machine_eight_cb and tv_chat absent, the message names
				// live_machine_eight_cb because it is checked first.
				break missingId;
			}
			id = R.id.live_machine_five_cb;
			CheckBox liveMachineFiveCb = ViewBindings.findChildViewById(rootView, id);
			if (liveMachineFiveCb == null) {
				break missingId;
			}
			id = R.id.live_machine_four_cb;
			CheckBox liveMachineFourCb = ViewBindings.findChildViewById(rootView, id);
			if (liveMachineFourCb == null) {
				break missingId;
			}
			id = R.id.live_machine_one_cb;
			CheckBox liveMachineOneCb = ViewBindings.findChildViewById(rootView, id);
			if (liveMachineOneCb == null) {
				break missingId;
			}
			id = R.id.live_machine_seven_cb;
			CheckBox liveMachineSevenCb = ViewBindings.findChildViewById(rootView, id);
			if (liveMachineSevenCb == null) {
				break missingId;
			}
			id = R.id.live_machine_six_cb;
			CheckBox liveMachineSixCb = ViewBindings.findChildViewById(rootView, id);
			if (liveMachineSixCb == null) {
				break missingId;
			}
			id = R.id.live_machine_three_cb;
			CheckBox liveMachineThreeCb = ViewBindings.findChildViewById(rootView, id);
			if (liveMachineThreeCb == null) {
				break missingId;
			}
			id = R.id.live_machine_two__cb;
			CheckBox liveMachineTwoCb = ViewBindings.findChildViewById(rootView, id);
			if (liveMachineTwoCb == null) {
				break missingId;
			}
			id = R.id.machine_eight;
			RelativeLayout machineEight = ViewBindings.findChildViewById(rootView, id);
			if (machineEight == null) {
				break missingId;
			}
			id = R.id.machine_five;
			RelativeLayout machineFive = ViewBindings.findChildViewById(rootView, id);
			if (machineFive == null) {
				break missingId;
			}
			id = R.id.machine_four;
			RelativeLayout machineFour = ViewBindings.findChildViewById(rootView, id);
			if (machineFour == null) {
				break missingId;
			}
			id = R.id.machine_one;
			RelativeLayout machineOne = ViewBindings.findChildViewById(rootView, id);
			if (machineOne == null) {
				break missingId;
			}
			id = R.id.machine_seven;
			RelativeLayout machineSeven = ViewBindings.findChildViewById(rootView, id);
			if (machineSeven == null) {
				break missingId;
			}
			id = R.id.machine_six;
			RelativeLayout machineSix = ViewBindings.findChildViewById(rootView, id);
			if (machineSix == null) {
				break missingId;
			}
			id = R.id.machine_three;
			RelativeLayout machineThree = ViewBindings.findChildViewById(rootView, id);
			if (machineThree == null) {
				break missingId;
			}
			id = R.id.machine_two;
			RelativeLayout machineTwo = ViewBindings.findChildViewById(rootView, id);
			if (machineTwo == null) {
				break missingId;
			}
			id = R.id.title_bar;
			// The title bar is fetched as a plain View because it is handed to the nested
			// binding's bind below rather than stored directly.
			View titleBar = ViewBindings.findChildViewById(rootView, id);
			if (titleBar == null) {
				break missingId;
			}
			// The nested binding is built only after the title bar view is known to exist, and
			// before the remaining TextViews are looked up.
			JuxianLayoutMyTopTitleBinding binding_titleBar = JuxianLayoutMyTopTitleBinding.bind(titleBar);
			id = R.id.tv_chat;
			TextView tvChat = ViewBindings.findChildViewById(rootView, id);
			if (tvChat == null) {
				break missingId;
			}
			id = R.id.tv_machine_eight;
			TextView tvMachineEight = ViewBindings.findChildViewById(rootView, id);
			if (tvMachineEight == null) {
				break missingId;
			}
			id = R.id.tv_machine_five;
			TextView tvMachineFive = ViewBindings.findChildViewById(rootView, id);
			if (tvMachineFive == null) {
				break missingId;
			}
			id = R.id.tv_machine_four;
			TextView tvMachineFour = ViewBindings.findChildViewById(rootView, id);
			if (tvMachineFour == null) {
				break missingId;
			}
			id = R.id.tv_machine_one;
			TextView tvMachineOne = ViewBindings.findChildViewById(rootView, id);
			if (tvMachineOne == null) {
				break missingId;
			}
			id = R.id.tv_machine_seven;
			TextView tvMachineSeven = ViewBindings.findChildViewById(rootView, id);
			if (tvMachineSeven == null) {
				break missingId;
			}
			id = R.id.tv_machine_six;
			TextView tvMachineSix = ViewBindings.findChildViewById(rootView, id);
			if (tvMachineSix == null) {
				break missingId;
			}
			id = R.id.tv_machine_three;
			TextView tvMachineThree = ViewBindings.findChildViewById(rootView, id);
			if (tvMachineThree == null) {
				break missingId;
			}
			// Reached only when every lookup succeeded; rootView is cast again for the private
			// field, and the same object also fills activityMachine.
			return new JuxianActivityMachineBinding((LinearLayout) rootView, activityMachine, liveMachineEightCb,
					liveMachineFiveCb, liveMachineFourCb, liveMachineOneCb, liveMachineSevenCb, liveMachineSixCb,
					liveMachineThreeCb, liveMachineTwoCb, machineEight, machineFive, machineFour, machineOne,
					machineSeven, machineSix, machineThree, machineTwo, binding_titleBar, tvChat, tvMachineEight,
					tvMachineFive, tvMachineFour, tvMachineOne, tvMachineSeven, tvMachineSix, tvMachineThree);
		}
		// getResourceName gives the full "package:type/entry" name, for example
		// "com.calberia.juxian:id/tv_chat", which is easier to trace than the raw integer id.
		String missingId = rootView.getResources().getResourceName(id);
		// Thrown only after a break; the message joins the fixed prefix with the resource name, so
		// the failure points at the exact layout id.
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
