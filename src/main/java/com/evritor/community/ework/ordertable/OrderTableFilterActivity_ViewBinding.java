/*
 * Binds OrderTableFilterActivity's three text fields and submit button to views found by id in a
 * source view. Clicks on submit and on the area, begin-time and stay-time rows go to the
 * activity's matching methods. The constructor casts each required view to its field type, puts a
 * debouncing listener on the four clickable views and keeps each of them in a field. unbind
 * reverses this: it nulls the activity's fields, removes the four listeners and drops the target.
 */
package com.evritor.community.ework.ordertable;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zhxh.gc.R;

public class OrderTableFilterActivity_ViewBinding<T extends OrderTableFilterActivity> implements Unbinder {
    protected T target;

    private View view2131756114;

    private View view2131756091;

    private View view2131756116;

    private View view2131755460;

    @UiThread
    public OrderTableFilterActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.tv_order_area = Utils.findRequiredViewAsType(source, R.id.tv_order_area, "field 'tv_order_area'", TextView.class);
        target.tv_order_begin_time = Utils.findRequiredViewAsType(source, R.id.tv_order_begin_time, "field 'tv_order_begin_time'", TextView.class);
        target.tv_order_stay_time = Utils.findRequiredViewAsType(source, R.id.tv_order_stay_time, "field 'tv_order_stay_time'", TextView.class);
        // Submit is both a field, enabled and disabled by checkButton, and a click target, so the
        // same view is cast and also given a listener.
        view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btn_submit' and method 'submit'");
        target.btn_submit = Utils.castView(view, R.id.btn_submit, "field 'btn_submit'", Button.class);
        view2131755460 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.submit();
            }
        });
        // The three row views have only click handlers; the text fields they fill are separate
        // views bound above.
        view = Utils.findRequiredView(source, R.id.id_order_area, "method 'orderArea'");
        view2131756114 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.orderArea();
            }
        });
        view = Utils.findRequiredView(source, R.id.id_order_begin_time, "method 'orderBeginTime'");
        view2131756091 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.orderBeginTime();
            }
        });
        view = Utils.findRequiredView(source, R.id.id_order_stay_time, "method 'orderStayTime'");
        view2131756116 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.orderStayTime();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // target is nulled at the end of unbind, so a second call fails here instead of touching
        // views that were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tv_order_area = null;
        target.tv_order_begin_time = null;
        target.tv_order_stay_time = null;
        target.btn_submit = null;

        // Each listener is removed before its reference is dropped, so the views stop calling into
        // the activity.
        view2131755460.setOnClickListener(null);
        view2131755460 = null;
        view2131756114.setOnClickListener(null);
        view2131756114 = null;
        view2131756091.setOnClickListener(null);
        view2131756091 = null;
        view2131756116.setOnClickListener(null);
        view2131756116 = null;

        this.target = null;
    }
}
