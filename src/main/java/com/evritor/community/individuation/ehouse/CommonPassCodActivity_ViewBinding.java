/*
 * Connects a CommonPassCodActivity to its layout. The constructor finds six required views by id
 * and stores them in the activity's fields, with no click listeners, since the activity sets its
 * own. unbind nulls those fields and then clears target, so a second call throws.
 */
package com.evritor.community.individuation.ehouse;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zhxh.gc.R;

public class CommonPassCodActivity_ViewBinding<T extends CommonPassCodActivity> implements Unbinder {
    protected T target;

    @UiThread
    public CommonPassCodActivity_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup fails with an exception naming the field if its id is absent from the source
        // view.
        target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back_action_bar_top, "field 'imgBack'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_action_bar_top, "field 'tvTitle'", TextView.class);
        target.btn_qr_code = Utils.findRequiredViewAsType(source, R.id.btn_qr_code, "field 'btn_qr_code'", Button.class);
        target.btn_instruct = Utils.findRequiredViewAsType(source, R.id.btn_instruct, "field 'btn_instruct'", Button.class);
        target.table_bar = Utils.findRequiredViewAsType(source, R.id.table_bar, "field 'table_bar'", LinearLayout.class);
        // include_layout is stored as a plain View, with no type cast.
        target.include_layout = Utils.findRequiredView(source, R.id.include_layout, "field 'include_layout'");
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // After the first unbind, target is null, so any repeated call stops here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.imgBack = null;
        target.tvTitle = null;
        target.btn_qr_code = null;
        target.btn_instruct = null;
        target.table_bar = null;
        target.include_layout = null;

        this.target = null;
    }
}
