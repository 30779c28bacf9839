/*
 * Sets the coupon screen's title and back button and hosts ProductCouponFragment in its container.
 */
package com.evritor.community.personal;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.evritor.community.BaseSwipBackAppCompatActivity;
import com.zhxh.gc.R;

/**
 * Holds the user's coupon list.
 */
public class MyCouponActivity extends BaseSwipBackAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_coupon);
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.my_coupon);
        findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // On a restore, the fragment manager brings back the earlier fragment, so adding one only
        // on a fresh start avoids a second copy.
        if (savedInstanceState == null) {
            addFragment(R.id.fl_container, new ProductCouponFragment());
        }
    }
}
