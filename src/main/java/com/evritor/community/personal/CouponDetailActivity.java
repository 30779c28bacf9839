/*
 * Shows one coupon passed as a serializable intent extra: its name, amount, validity and
 * description, plus a status label picked from a string array.
 */
package com.evritor.community.personal;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.evritor.community.BaseSwipBackAppCompatActivity;
import com.evritor.community.data.ProductCouponPersonalBaseModel;
import com.zhxh.gc.R;

/**
 * One coupon's details (key_coupon_model_to_detail).
 */
public class CouponDetailActivity extends BaseSwipBackAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coupon_detail);
        // The extra must be present, because the code below reads the model without a null check.
        ProductCouponPersonalBaseModel model = (ProductCouponPersonalBaseModel) getIntent().getSerializableExtra("key_coupon_model_to_detail");
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.coupon_detail);
        findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Use-status values start at 2, so status 2 picks the array's first label and 3 the
        // second. The array must hold an entry for each status from 2 upward.
        String status = getResources().getStringArray(R.array.coupon_status)[model.getUseStatus() - 2];
        ((TextView) findViewById(R.id.tv_coupon_name)).setText(model.getName());
        ((TextView) findViewById(R.id.tv_coupon_amount)).setText(model.getAmount());
        ((TextView) findViewById(R.id.tv_coupon_validity)).setText(model.getValidity());
        ((TextView) findViewById(R.id.tv_coupon_status)).setText(status);
        ((TextView) findViewById(R.id.tv_coupon_describe)).setText(model.getDescribe());
    }
}
