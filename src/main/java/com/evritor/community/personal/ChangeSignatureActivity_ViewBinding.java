/*
 * Binds the four views of ChangeSignatureActivity's layout into its fields and routes taps on the
 * back image to back and on the save button to saveName, each through a debouncing listener. The
 * two clickable views are kept in their own fields so unbind can detach their listeners after
 * nulling the activity's references. unbind then clears target, so calling it a second time
 * throws.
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

public class ChangeSignatureActivity_ViewBinding<T extends ChangeSignatureActivity> implements Unbinder {
	protected T target;

	private View view2131755049;
	private View view2131755450;

	@UiThread
	public ChangeSignatureActivity_ViewBinding(final T target, View source) {
		this.target = target;

		View view;
		// Lookup and cast fail with an exception naming the field if the layout lacks this id or
		// holds a different view type there.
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
		// et_signature gets no listener here; its text watcher is added by the activity.
		target.et_signature = Utils.findRequiredViewAsType(source, R.id.et_signature, "field 'et_signature'", EditText.class);
		view = Utils.findRequiredView(source, R.id.btn_change_signature, "field 'btnSave' and method 'saveName'");
		target.btnSave = Utils.castView(view, R.id.btn_change_signature, "field 'btnSave'", Button.class);
		view2131755450 = view;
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
		target.et_signature = null;
		target.btnSave = null;

		view2131755049.setOnClickListener(null);
		view2131755049 = null;
		view2131755450.setOnClickListener(null);
		view2131755450 = null;

		this.target = null;
	}
}
