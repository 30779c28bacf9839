/*
 * Binds the five views of ChangeUserNameActivity's layout into its fields and routes three taps to
 * its methods: the back image to back, the clear icon to clearText and the save button to
 * saveName. Each click goes through a debouncing listener, so a burst of taps makes one call. The
 * three clickable views are held here so unbind can remove their listeners after nulling the
 * activity's fields. unbind ends by clearing target, so a second call throws.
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

public class ChangeUserNameActivity_ViewBinding<T extends ChangeUserNameActivity> implements Unbinder {
	protected T target;

	/**
	 * These fields exist only for unbind; views without a listener are not kept.
	 */
	private View view2131755049;
	private View view2131755452;
	private View view2131755453;

	@UiThread
	public ChangeUserNameActivity_ViewBinding(final T target, View source) {
		this.target = target;

		View view;
		// The description string names the field and method in the exception thrown if the layout
		// lacks this id; castView likewise fails if the view has the wrong type.
		view = Utils.findRequiredView(source, R.id.img_back_action_bar_top, "field 'imgBack' and method 'back'");
		target.imgBack = Utils.castView(view, R.id.img_back_action_bar_top, "field 'imgBack'", ImageView.class);
		view2131755049 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.back();
			}
		});
		target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_action_bar_top, "field 'tvTitle'", TextView.class);
		target.etUserName = Utils.findRequiredViewAsType(source, R.id.et_activity_change_username, "field 'etUserName'", EditText.class);
		view = Utils.findRequiredView(source, R.id.iv_clear_username_activity_change_username, "field 'imgClear' and method 'clearText'");
		target.imgClear = Utils.castView(view, R.id.iv_clear_username_activity_change_username, "field 'imgClear'", ImageView.class);
		view2131755452 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.clearText();
			}
		});
		view = Utils.findRequiredView(source, R.id.btn_save_name_activity_change_username, "field 'btnSave' and method 'saveName'");
		target.btnSave = Utils.castView(view, R.id.btn_save_name_activity_change_username, "field 'btnSave'", Button.class);
		view2131755453 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.saveName();
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {
		T target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		target.imgBack = null;
		target.tvTitle = null;
		target.etUserName = null;
		target.imgClear = null;
		target.btnSave = null;

		// Listeners are removed through these held views, because the activity's fields were
		// nulled above.
		view2131755049.setOnClickListener(null);
		view2131755049 = null;
		view2131755452.setOnClickListener(null);
		view2131755452 = null;
		view2131755453.setOnClickListener(null);
		view2131755453 = null;

		this.target = null;
	}
}
