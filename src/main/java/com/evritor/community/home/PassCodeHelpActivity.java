/*
 * Screen where the user types a suggestion, with a counter shown against 500, and sends it to the
 * server as feedback. onCreate builds the title bar, reads the current account and its project
 * picture path, then calls init. init wires the views, the counter and the FeedbackElement
 * request, which carries the user's fixed login details. submit puts the trimmed text into that
 * request, shows a loading dialog and starts the download. onDownloadFinished closes the dialog
 * and then finishes the screen on success, hands off to the login-timeout flow, or shows an error
 * toast.
 */
package com.evritor.community.home;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.evritor.community.BaseSwipBackAppCompatActivity;
import com.evritor.community.data.RetBase;
import com.evritor.community.download.FeedbackElement;
import com.evritor.community.download.HttpDownload;
import com.evritor.community.download.volley.VolleyErrorHelper;
import com.evritor.community.utils.CacheUtils;
import com.evritor.community.utils.PreferencesUtils;
import com.evritor.community.utils.ToastUtil;
import com.evritor.community.utils.Utils;
import com.zhxh.gc.R;

public class PassCodeHelpActivity extends BaseSwipBackAppCompatActivity implements HttpDownload.OnDownloadFinishedListener {
    private EditText et_suggest;
    private Button btn_submit;
    private TextView tvCount;
    private ImageView ivBackground;
    private HttpDownload mHttpDownload;
    /**
     * The same element is reused for every submit. Its fixed user details are set once in init,
     * and setParams replaces the suggestion text each time.
     */
    private FeedbackElement mFeedbackElement;
    /**
     * This path is looked up for the current account in onCreate. When it is empty or null, init
     * shows the bundled default background.
     */
    private String projectPicturePath;
   private String mAccount;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pass_code_help);
        initTitleBar();
        clearToast = false;
        // init() picks the background from projectPicturePath, so it has to be read first
        String[] user=Utils.getAccountInfo(this);
        // The account name is taken from index 0 of the array returned by getAccountInfo.
        mAccount=user[0];
        projectPicturePath = PreferencesUtils.getCurrentProjectPicture(this,mAccount);
        init();
    }

    private void initTitleBar() {
        TextView tv_title = (TextView) findViewById(R.id.tv_title);
        Button btn_back = (Button) findViewById(R.id.btn_back);
        tv_title.setText("使用帮助");
        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    private void init() {
        ivBackground= (ImageView) findViewById(R.id.iv_bg_activity_code_indentity);
        et_suggest = (EditText) findViewById(R.id.et_suggest);
        btn_submit = (Button) findViewById(R.id.btn_submit);
        tvCount= (TextView) findViewById(R.id.tv_count);
        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submit();
            }
        });
        // The activity passes itself, and it implements OnDownloadFinishedListener, so the
        // request's result comes back to onDownloadFinished below.
        mHttpDownload = new HttpDownload(this);
        mFeedbackElement = new FeedbackElement();
        // The fixed params come from CacheUtils, and getLoginInfo is dereferenced twice, so login
        // info must already be cached when this screen opens.
        mFeedbackElement.setFixedParams(CacheUtils.getUserId(), CacheUtils.getLoginInfo().getUserName(), CacheUtils.getToken(), CacheUtils.getLoginInfo().getTel());
       et_suggest.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The counter shows the raw length, spaces included. Typing "ab c" shows 4/500 and
                // enables the button, and clearing the field shows 0/500 and disables it.
                if (TextUtils.isEmpty(editable.toString())) {
                    btn_submit.setEnabled(false);
                    tvCount.setText("0/500");
                } else {
                    btn_submit.setEnabled(true);
                    tvCount.setText(editable.length()+"/500");
                }
            }
        });
        // This sets the starting state. The watcher fires only on edits, so without this line the
        // button would keep the layout's state until the first keystroke.
        btn_submit.setEnabled(false);
       // With no project picture, a bundled drawable is loaded. Otherwise the path is loaded with
       // that same drawable as placeholder, and Glide caches the transformed result on disk.
       if (TextUtils.isEmpty(projectPicturePath)) {
           Glide.with(this).load(R.drawable.bg_times_square).crossFade().into(ivBackground);
       } else {
           Glide.with(this).load(projectPicturePath).diskCacheStrategy(DiskCacheStrategy.RESULT).placeholder(R.drawable.bg_times_square).crossFade()
                   .into(ivBackground);
       }
    }

    private void submit() {
        // The text is trimmed, so a whitespace-only entry that enabled the button still gets the
        // "please enter" toast and sends no request.
        String suggest = et_suggest.getText().toString().trim();
        if (suggest == null || suggest.equals("")) {
            ToastUtil.shwoBottomToast(this, "请输入您的建议!");
        } else {
            mFeedbackElement.setParams(suggest);
            // The dialog shown here is dismissed at the top of onDownloadFinished, before any
            // check, so every response closes it.
            showLoadingDialog();
            mHttpDownload.downloadTask(mFeedbackElement);
        }
    }


    @Override
    public void onDownloadFinished(String action, int ret, String describe) {
        Log.d("Download", "finished:" + action + "," + ret + "," + describe);
        dissmissLoadingDialog();
        // A non-zero ret counts as a failed request, and the response body is not examined.
        if(ret != 0){
            ToastUtil.shwoBottomToast(this, R.string.error_load_failed);
            return;
        }
        // Only a response for the feedback element's own action is handled. Any other action just
        // dismisses the dialog.
        if(mFeedbackElement.getAction().equals(action)){
            RetBase retBase = mFeedbackElement.getRet();
            // "000" is the success code: the user is thanked and the screen closes. The
            // login-timeout code hands off to Utils.loginTimeout, and any other code shows the
            // generic failure toast.
            if(retBase.getCode().equals("000")){
                ToastUtil.shwoBottomToast(this, R.string.thanks_for_your_comment);
                this.finish();
            }
            else if(retBase.getCode().equals(VolleyErrorHelper.CODE_LOGIN_TIMEOUT)){
                ToastUtil.shwoBottomToast(this, R.string.error_login_timeout);
                Utils.loginTimeout(this);
            }else {
                ToastUtil.shwoBottomToast(this, R.string.error_load_failed);
            }
        }
    }

    @Override
    protected void onDestroy() {
        // The download helper and the feedback element are both cleared and nulled before the base
        // class's onDestroy runs.
        mHttpDownload.clear();
        mHttpDownload = null;
        mFeedbackElement.clear();
        mFeedbackElement = null;
        super.onDestroy();
    }
}
