/*
 * Collects a dining area, a begin date and a stay length, then opens the table list with them. The
 * begin date defaults to today and can be changed with a wheel date picker. Area and stay length
 * are each picked in OrderChooseActivity, which is started for result with type 0 or 1 and request
 * code 2 or 3. The mFlag array tracks which of the three values are set, and checkButton enables
 * submit only when all three are. When the table list returns RESULT_OK, this screen closes too.
 */
package com.evritor.community.ework.ordertable;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evritor.community.BaseSwipBackAppCompatActivity;
import com.evritor.community.datepicker.DateUtils;
import com.evritor.community.datepicker.WheelBaseDatePickerDialog;
import com.evritor.community.ework.data.RetTableSearch;
import com.evritor.community.utils.ToastUtil;
import com.zhxh.gc.R;

public class OrderTableFilterActivity extends BaseSwipBackAppCompatActivity implements WheelBaseDatePickerDialog.OnDateTimePickListener {

    @BindView(R.id.tv_order_area)
    TextView tv_order_area;
    @BindView(R.id.tv_order_begin_time)
    TextView tv_order_begin_time;
    @BindView(R.id.tv_order_stay_time)
    TextView tv_order_stay_time;
    @BindView(R.id.btn_submit)
    Button btn_submit;

    private WheelBaseDatePickerDialog mDateTimeDialog;
    private boolean[] mFlag = {false, false, false};//就餐区域，预计就餐开始时间，预计就餐时长
    private String mArea, mTenancy;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_table_filter);
        ButterKnife.bind(this);
        initTitleBar();
        initView();
        initEvent();
        initData();
    }

    private void initTitleBar() {
        TextView tv_title = (TextView) findViewById(R.id.tv_title);
        Button btn_back = (Button) findViewById(R.id.btn_back);

        tv_title.setText(R.string.order_table);
        btn_back.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                finish();
            }
        });
    }

    private void initData() {
        tv_order_area.setText("");
        tv_order_stay_time.setText("");
        tv_order_begin_time.setText(DateUtils.getDateString(System.currentTimeMillis(), 0, "yyyy-MM-dd"));
        mFlag[1] = true;//默认为当天日期
        // With only the date set the flags are {false, true, false}, so submit starts disabled.
        checkButton();
    }

    private void initView() {
        // 时间选择
        mDateTimeDialog = new WheelBaseDatePickerDialog(this);
        mDateTimeDialog.setOnDateTimePickListener(this);
        mDateTimeDialog.setVisibility(true, true, true, false, false);
        mDateTimeDialog.setDelayInterval(0);
    }

    @OnClick(R.id.id_order_area)
    public void orderArea() {
        Intent intent = new Intent(this, OrderChooseActivity.class);
        intent.putExtra("key_order_choose_type", 0);
        startActivityForResult(intent, 2);
    }

    @OnClick(R.id.id_order_begin_time)
    public void orderBeginTime() {
        mDateTimeDialog.show();
    }

    @OnClick(R.id.id_order_stay_time)
    public void orderStayTime() {
        Intent intent = new Intent(this, OrderChooseActivity.class);
        intent.putExtra("key_order_choose_type", 1);
        startActivityForResult(intent, 3);
    }

    @OnClick(R.id.btn_submit)
    public void submit() {
        Intent intent = new Intent(this, OrderTableActivity.class);
        intent.putExtra("key_order_choose_area", mArea);
        // The begin time comes from the displayed yyyy-MM-dd text rather than a field, so it holds
        // either today's default or the last accepted pick.
        intent.putExtra("key_order_choose_begin_time", tv_order_begin_time.getText());
        intent.putExtra("key_order_choose_tenancy", mTenancy);
        startActivityForResult(intent, 5);
    }

    private void initEvent() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 2 && resultCode == RESULT_OK) {
            if (data != null) {
                // The chosen entry's val is shown and also kept in mArea for submit; the flag is
                // set only when a result with data arrives, so cancelling leaves submit disabled.
                RetTableSearch.TableSearchInfo info = (RetTableSearch.TableSearchInfo) data.getSerializableExtra("key_order_choose_result");
                tv_order_area.setText(info.getVal());
                mArea = info.getVal();
                mFlag[0] = true;
                checkButton();
            }

        } else if (requestCode == 3 && resultCode == RESULT_OK) {
            if (data != null) {
                RetTableSearch.TableSearchInfo info = (RetTableSearch.TableSearchInfo) data.getSerializableExtra("key_order_choose_result");
                tv_order_stay_time.setText(info.getVal());
                mTenancy = info.getVal();
                mFlag[2] = true;
                checkButton();
            }

        } else if (requestCode == 5 && resultCode == RESULT_OK) {
            // A successful table list ends the filter flow; no result is set for this screen's
            // caller.
            finish();
        }
    }

    private void checkButton() {
        // Disables submit at the first unset flag. For example, after an area is chosen the flags
        // are {true, true, false}, so submit stays disabled until a stay length is chosen.
        for (int i = 0; i < mFlag.length; i++) {
            if (!mFlag[i]) {
                btn_submit.setEnabled(false);
                return;
            }
        }
        btn_submit.setEnabled(true);
    }

    @Override
    public void onDateTimePick(boolean aBoolean, long aLong) {
        // When the flag is false the pick was rejected: aLong is shown in the toast as the
        // earliest selectable date, and the displayed date stays as it was.
        if (aBoolean) {
            tv_order_begin_time.setText(DateUtils.getDateString(aLong, 0, "yyyy-MM-dd"));
        } else {
            ToastUtil.shwoBottomToast(this, "可选日期最早为：" + DateUtils.getDateString(aLong, 0, "yyyy-MM-dd"));
        }
    }
}
