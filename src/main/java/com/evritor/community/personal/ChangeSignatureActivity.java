/*
 * Lets the user edit a personal signature, save it through a Volley request and return to the
 * caller. onCreate binds the views and then calls three steps in order. initData reads the current
 * info from the launching intent and builds the request element, initView sets the title, and
 * initEvent wires the text watcher and fills the field, which needs initData to have run first. A
 * save goes from saveName to saveSignature to the queued ListStringRequest and, on success, to
 * finish.
 */
package com.evritor.community.personal;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.evritor.community.BaseSwipBackAppCompatActivity;
import com.evritor.community.app.MyApplication;
import com.evritor.community.data.RetPersonalInfo;
import com.evritor.community.download.SignatureElement;
import com.evritor.community.download.volley.ListStringRequest;
import com.evritor.community.download.volley.VolleyErrorHelper;
import com.evritor.community.utils.ViewUtil;
import com.zhxh.gc.R;

public class ChangeSignatureActivity extends BaseSwipBackAppCompatActivity {
	@BindView(R.id.img_back_action_bar_top)
	ImageView imgBack;
	@BindView(R.id.tv_title_action_bar_top)
	TextView tvTitle;
	@BindView(R.id.et_signature)
	EditText et_signature;
	@BindView(R.id.btn_change_signature)
	Button btnSave;

	private static final String TAG = "ChangeSignatureActivity";

	private Intent getIntent;
	private Intent resultIntent;
	//当前信息
	private RetPersonalInfo.PersonalInfo mPersonalInfo;
	//保存签名调用的接口
	private SignatureElement mSignatureElement;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_change_signature);
		ButterKnife.bind(this);
		initData();
		initView();
		initEvent();
	}

	private void initData() {
		getIntent = getIntent();
		resultIntent = new Intent();
		// This is null when the caller sent no "key_personal_info" extra; initEvent then starts
		// the field empty.
		mPersonalInfo = (RetPersonalInfo.PersonalInfo) getIntent.getSerializableExtra("key_personal_info");

		mSignatureElement = new SignatureElement();
	}

	private void initView() {
		ViewUtil.visiable(imgBack);
		tvTitle.setText("个性签名");
	}

	@OnClick(R.id.img_back_action_bar_top)
	public void back() {
		finish();
	}

	@OnClick(R.id.btn_change_signature)
	public void saveName() {
		mSignatureElement.setParams(et_signature.getText().toString());
		saveSignature();
	}

	/**
	 * The field is read again here, so the request carries whatever text the field holds when the
	 * request is queued.
	 */
	private void saveSignature() {
		showLoadingDialog();

		mSignatureElement.setParams(et_signature.getText().toString());
		MyApplication.getInstance().addToRequestQueue(new ListStringRequest(mSignatureElement,
				new Response.Listener<String>() {
					// 获取数据成功会回调这里
					@Override
					public void onResponse(String response) {
						dissmissLoadingDialog();
						// The extra is put before finish, because the finish override attaches
						// resultIntent to the result.
						resultIntent.putExtra("result_save_signature", et_signature.getText().toString());
						finish();
					}
				}, new Response.ErrorListener() {
			// 获取数据出错会回调这里
			@Override
			public void onErrorResponse(VolleyError error) {
				dissmissLoadingDialog();
				// The screen stays open with the typed text so the user can retry; a login timeout
				// goes to login.
				VolleyErrorHelper.handleError(error, ChangeSignatureActivity.this, R.string.error_failed);
			}
		}));
	}


	private void initEvent() {
		et_signature.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				// Empty text disables save, so an empty signature cannot be sent from the button.
				if (TextUtils.isEmpty(s.toString())) {
					btnSave.setEnabled(false);
				} else {
					btnSave.setEnabled(true);
				}
			}
		});
		// The watcher is added first, so this setText also runs afterTextChanged and sets the
		// button state; a missing info or an empty signature leaves save disabled.
		et_signature.setText(mPersonalInfo == null ? "" : mPersonalInfo.getPersonalitySignature());
		et_signature.setSelection(et_signature.getText().length());
	}

	@Override
	public void finish() {
		// This runs on every finish, back() included, so the caller always gets RESULT_OK and must
		// check for the "result_save_signature" extra to know whether a save succeeded.
		setResult(Activity.RESULT_OK, resultIntent);
		super.finish();
	}

}
