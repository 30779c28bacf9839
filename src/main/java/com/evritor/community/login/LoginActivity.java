/*
 * Shows the login layout with its title, lets the user empty the account or password field, hands
 * config changes to ChangeConfigUtil, and closes the screen from the top back image.
 */
package com.evritor.community.login;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.evritor.community.BaseSwipBackAppCompatActivity;
import com.evritor.community.utils.ChangeConfigUtil;
import com.zhxh.gc.R;

/**
 * The older login screen, kept beside LoginActivityTF: its fields can be cleared, the server
 * changed, and back closes it.
 */
public class LoginActivity extends BaseSwipBackAppCompatActivity {
    ImageView mImgBackActionBarTop;
    TextView mTvTitleActionBarTop;
    Button btnLogin;
    ImageView ivClearUserName;
    ImageView ivClearPassword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // checkToken belongs to the base activity; it is set false here before any layout work, as
        // the register screen also does.
        checkToken = false;
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        mTvTitleActionBarTop.setText(R.string.login);
    }

    /**
     * Only the top back image is handled; a click from any other view does nothing.
     */
    public void onClick(View view) {
        if (view.getId() == R.id.img_back_action_bar_top) {
            finish();
        }
    }

    /**
     * The field is looked up by id on each call rather than kept in a field.
     */
    public void clearUserName() {
        ((EditText) findViewById(R.id.ed_account_activity_login)).setText("");
    }

    public void clearPassWord() {
        ((EditText) findViewById(R.id.ed_password_activity_login)).setText("");
    }

    public void changeConfig() {
        ChangeConfigUtil.changeConfig(this);
    }
}
