/*
 * Turns the complaint screen into a repair report by overriding its layout and isRepair. As a
 * result, the parent shows the typed title and plain description, and release sends the repair
 * kind. It also adds a live character count under the description.
 */
package com.evritor.community.repair;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zhxh.gc.R;

/**
 * Reports a repair: a typed title and description (its length counted in mTvLimit), an address,
 * an expected time and a photo; publish sends it like release.
 */
public class ReleaseRepairOrComplainActivity extends ReleaseComplainActivity {
    /**
     * Shown as the maximum in the counter text.
     */
    private static final int DESCRIPTION_LIMIT = 200;

    Button tvPublish;
    TextView tv_kind;
    TextView tv_addr;
    TextView tv_description;
    LinearLayout mLlTakePhoto;
    TextView mTvLimit;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_release_repair_or_complain;
    }

    @Override
    protected boolean isRepair() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate has shown edDescription. The watcher below rewrites the
        // counter after every edit from the full text length, for example 37 typed characters give
        // 37 of 200.
        mTvLimit.setText(getString(R.string.description_limit, 0, DESCRIPTION_LIMIT));
        edDescription.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                mTvLimit.setText(getString(R.string.description_limit, s.length(), DESCRIPTION_LIMIT));
            }
        });
    }

    /**
     * Takes the same send path as release, with the repair kind and its checks.
     */
    public void publish() {
        release();
    }
}
