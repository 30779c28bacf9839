/*
 * Connects OrderTableDetailsWebActivity's annotated fields and click handlers to the views inside
 * a given source view, and undoes this in unbind. The constructor finds each required view by id
 * and casts it to the field's type. For each clickable view it keeps the view in a field and sets
 * a debouncing listener that calls the matching activity method. unbind clears the activity's
 * fields and these listeners so the views no longer reference the activity.
 */
package com.evritor.community.ework.ordertable;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evritor.community.views.LoadStateView;
import com.zhxh.gc.R;

public class OrderTableDetailsWebActivity_ViewBinding<T extends OrderTableDetailsWebActivity> implements Unbinder {
    protected T target;

    private View view2131755060;

    private View view2131756486;

    private View view2131756487;

    @UiThread
    public OrderTableDetailsWebActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // The loading-state view is both a field and a click target, so it is found once, cast,
        // and kept so unbind can clear its listener; tapping it calls reload.
        view = Utils.findRequiredView(source, R.id.layout_loading_status, "field 'mLoadStateView' and method 'reload'");
        target.mLoadStateView = Utils.castView(view, R.id.layout_loading_status, "field 'mLoadStateView'", LoadStateView.class);
        view2131755060 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.reload();
            }
        });
        target.v_container = Utils.findRequiredView(source, R.id.id_container, "field 'v_container'");
        target.mWebView = Utils.findRequiredViewAsType(source, R.id.webView_detail, "field 'mWebView'", WebView.class);
        view = Utils.findRequiredView(source, R.id.btn_add_to_shopping_trolley, "field 'btn_phone' and method 'callPhone'");
        target.btn_phone = Utils.castView(view, R.id.btn_add_to_shopping_trolley, "field 'btn_phone'", Button.class);
        view2131756486 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.callPhone();
            }
        });
        // btn_buy has only a click handler and no field, so it is found but never cast.
        view = Utils.findRequiredView(source, R.id.btn_buy, "method 'book'");
        view2131756487 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.book();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // target is nulled at the end of the first unbind, so a second call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mLoadStateView = null;
        target.v_container = null;
        target.mWebView = null;
        target.btn_phone = null;

        view2131755060.setOnClickListener(null);
        view2131755060 = null;
        view2131756486.setOnClickListener(null);
        view2131756486 = null;
        view2131756487.setOnClickListener(null);
        view2131756487 = null;

        this.target = null;
    }
}
