/*
 * Lets the user edit their display name and save it through HttpDownload, which reports back to
 * onDownloadFinished because the activity is its listener. onCreate styles the system bars, binds
 * the views, then runs initData, initView and initEvent in that order, since initEvent needs the
 * info read in initData. A successful save updates the cached login info and finishes the screen;
 * a failure shows a toast and keeps the screen open.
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

import com.evritor.community.BaseSwipBackAppCompatActivity;
import com.evritor.community.data.RetPersonalInfo;
import com.evritor.community.data.RetUpdatePersonalInfo;
import com.evritor.community.download.HttpDownload;
import com.evritor.community.download.UpdatePersonInfoElement;
import com.evritor.community.download.volley.VolleyErrorHelper;
import com.evritor.community.utils.CacheUtils;
import com.evritor.community.utils.ToastUtil;
import com.evritor.community.utils.Utils;
import com.evritor.community.utils.ViewUtil;
import com.gyf.immersionbar.ImmersionBar;
import com.zhxh.gc.R;

public class ChangeUserNameActivity extends BaseSwipBackAppCompatActivity implements HttpDownload.OnDownloadFinishedListener {
	@BindView(R.id.img_back_action_bar_top)
	ImageView imgBack;
	@BindView(R.id.tv_title_action_bar_top)
	TextView tvTitle;
	@BindView(R.id.et_activity_change_username)
	EditText etUserName;
	@BindView(R.id.iv_clear_username_activity_change_username)
	ImageView imgClear;
	@BindView(R.id.btn_save_name_activity_change_username)
	Button btnSave;

	private Intent getIntent;
	private Intent resultIntent;
	//当前信息
	private RetPersonalInfo.PersonalInfo mPersonalInfo;
	//网络请求
	private HttpDownload mHttpDownload;
	//更新信息接口
	private UpdatePersonInfoElement mUpdatePersonInfoElement;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_change_user_name);
		ImmersionBar.with(this)
				.statusBarColor(R.color.home_page_blue_new)
				.fitsSystemWindows(true)
				.navigationBarColor(R.color.theme_white)
				.navigationBarDarkIcon(true)
				.autoDarkModeEnable(true)
				.init();
		ButterKnife.bind(this);
		initData();
		initView();
		initEvent();
	}

	private void initData() {
		getIntent = getIntent();
		resultIntent = new Intent();
		mPersonalInfo = (RetPersonalInfo.PersonalInfo) getIntent.getSerializableExtra("key_personal_info");

		mHttpDownload = new HttpDownload(this);
		mUpdatePersonInfoElement = new UpdatePersonInfoElement();
		// The user id and token are set once here and reused by each save request.
		mUpdatePersonInfoElement.setFixedParams(CacheUtils.getUserId(), CacheUtils.getToken());
	}

	private void initView() {
		ViewUtil.visiable(imgBack);
		tvTitle.setText("姓名");
	}

	@OnClick(R.id.img_back_action_bar_top)
	public void back() {
		finish();
	}

	@OnClick(R.id.iv_clear_username_activity_change_username)
	public void clearText() {
		// Clearing fires the text watcher, which hides this icon and disables save.
		etUserName.setText("");
	}

	@OnClick(R.id.btn_save_name_activity_change_username)
	public void saveName() {
		// Empty input only shows a toast. Otherwise the typed name goes in as the middle argument
		// with the other two empty, and the loading dialog stays up until onDownloadFinished.
		if (TextUtils.isEmpty(etUserName.getText().toString())) {
			ToastUtil.shwoBottomToast(ChangeUserNameActivity.this, "请输入名字!");
		} else {
			mUpdatePersonInfoElement.setParams("",etUserName.getText().toString(), "");
			showLoadingDialog();
			mHttpDownload.downloadTask(mUpdatePersonInfoElement);
		}
	}

	private void initEvent() {
		etUserName.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				// Empty text hides the clear icon and disables save; any text shows the icon and
				// enables save. The setText at the end of initEvent runs this too, so the start
				// state matches the loaded name.
				if (TextUtils.isEmpty(s.toString())) {
					ViewUtil.gone(imgClear);
					btnSave.setEnabled(false);
				} else {
					ViewUtil.visiable(imgClear);
					btnSave.setEnabled(true);
				}
			}
		});
		etUserName.setText(mPersonalInfo == null ? "" : mPersonalInfo.getNickName());
		etUserName.setSelection(etUserName.getText().length());
	}

	@Override
	public void onDownloadFinished(String action, int ret, String describe) {
		// The dialog is dismissed first so it closes on every outcome, even a reply for another
		// action.
		dissmissLoadingDialog();
		// A nonzero ret stops here with a load-failed toast, before any server code is read.
		if (ret != 0) {
			ToastUtil.shwoBottomToast(ChangeUserNameActivity.this, getString(R.string.error_load_failed));
			return;
		}
		if (mUpdatePersonInfoElement.getAction().equals(action)) {
			RetUpdatePersonalInfo retPersonalInfo = mUpdatePersonInfoElement.getRet();
			// Code "000" is success: the cached nickname takes the field's current text, and the
			// result flag is set before finish attaches resultIntent. The login-timeout code sends
			// the user to log in again; any other code only shows a save-failure toast.
			if (retPersonalInfo.getCode().equals("000")) {
				CacheUtils.getLoginInfo().setNickName(etUserName.getText().toString());
				resultIntent.putExtra("result_saved_user_name", true);
				finish();
			} else if (retPersonalInfo.getCode().equals(VolleyErrorHelper.CODE_LOGIN_TIMEOUT)) {
				ToastUtil.shwoBottomToast(ChangeUserNameActivity.this, "登录超时,请重新登录!");
				Utils.loginTimeout(this);
			} else {
				ToastUtil.shwoBottomToast(ChangeUserNameActivity.this, "保存失败!");
			}
		}
	}

	@Override
	public void finish() {
		// Every finish, back() included, returns RESULT_OK; only a successful save adds the
		// "result_saved_user_name" extra.
		setResult(Activity.RESULT_OK, resultIntent);
		super.finish();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		mHttpDownload.clear();
	}
}
