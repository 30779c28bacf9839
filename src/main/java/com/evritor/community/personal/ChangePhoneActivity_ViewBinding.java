/*
 * Looks up the views of ChangePhoneActivity's layout, stores them in its fields and routes three
 * taps to its methods: the back image to back, the get-code button to checkAndGetAuthCode and the
 * confirm button to bindPhone. The constructor binds everything at once on the UI thread. unbind
 * reverses it by nulling the six fields and detaching the three listeners, then clearing target.
 */
package com.evritor.community.personal;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zhxh.gc.R;

public class ChangePhoneActivity_ViewBinding<T extends ChangePhoneActivity> implements Unbinder {
	protected T target;

	/**
	 * Only the clickable views are held here, so unbind can still reach them after the activity's
	 * fields are nulled.
	 */
	private View view2131755049;
	private View view2131755444;
	private View view2131755445;

	@UiThread
	public ChangePhoneActivity_ViewBinding(final T target, View source) {
		this.target = target;

		View view;
		// The description string names the field and method in the exception thrown if the layout
		// lacks this id; castView likewise fails if the view has the wrong type.
		view = Utils.findRequiredView(source, R.id.img_back_action_bar_top, "field 'imgBack' and method 'back'");
		target.imgBack = Utils.castView(view, R.id.img_back_action_bar_top, "field 'imgBack'", ImageView.class);
		view2131755049 = view;
		// The debouncing listener turns a burst of taps into a single back call.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.back();
			}
		});
		target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_action_bar_top, "field 'tvTitle'", TextView.class);
		view = Utils.findRequiredView(source, R.id.btn_getauth_activity_change_phone, "field 'btnGetAuthCode' and method 'checkAndGetAuthCode'");
		target.btnGetAuthCode = Utils.castView(view, R.id.btn_getauth_activity_change_phone, "field 'btnGetAuthCode'", Button.class);
		view2131755444 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.checkAndGetAuthCode();
			}
		});
		target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone_activity_change_phone, "field 'etPhone'", EditText.class);
		target.etAuthcode = Utils.findRequiredViewAsType(source, R.id.et_authcode_activity_change_phone, "field 'etAuthcode'", EditText.class);
		view = Utils.findRequiredView(source, R.id.btn_confirm_activity_change_phone, "field 'btnConfirm' and method 'bindPhone'");
		target.btnConfirm = Utils.castView(view, R.id.btn_confirm_activity_change_phone, "field 'btnConfirm'", Button.class);
		view2131755445 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.bindPhone();
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {
		T target = this.target;
		// A second unbind throws, because the first one ends by nulling target.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		target.imgBack = null;
		target.tvTitle = null;
		target.btnGetAuthCode = null;
		target.etPhone = null;
		target.etAuthcode = null;
		target.btnConfirm = null;

		view2131755049.setOnClickListener(null);
		view2131755049 = null;
		view2131755444.setOnClickListener(null);
		view2131755444 = null;
		view2131755445.setOnClickListener(null);
		view2131755445 = null;

		this.target = null;
	}
}
