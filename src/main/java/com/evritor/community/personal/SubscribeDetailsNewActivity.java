package com.evritor.community.personal;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.evritor.community.data.RetListItem;
import com.zhxh.gc.R;

/**
 * An order other than a car rental, meeting rooms among them: its details and status, with the
 * buttons and the meeting actions (invite, signature) that its status allows.
 */
public class SubscribeDetailsNewActivity extends SubscribeDetailsYgxyActivity {
    View mAction;
    LinearLayout mBtnInvite;
    LinearLayout mBtnSignature;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This screen's own binding binds no button: the car-rental screen's binding joins them to onClick.
        new SubscribeDetailsYgxyActivity_ViewBinding<>(this, getWindow().getDecorView());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_subscribe_details_new;
    }

    @Override
    protected void showOperations(RetListItem order) {
        super.showOperations(order);
        show(mAction, "meeting".equals(order.getType()) && order.getStatus() == 2);
    }
}
