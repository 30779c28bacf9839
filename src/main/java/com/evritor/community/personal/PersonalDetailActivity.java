/*
 * Loads the user's profile from the server and shows it, with a load-state view in its place until
 * the answer arrives or fails. Most rows open another screen with the loaded info as an extra. The
 * mail rows edit in a dialog, and the head picture is picked from the gallery, read,
 * Base64-encoded and uploaded. A successful change through save, or any return from a detail
 * screen, ends in loadInfo, so the shown values come from a fresh server answer. logout clears the
 * session, closes other screens and opens the login screen.
 */
package com.evritor.community.personal;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;
import com.evritor.community.BaseSwipBackAppCompatActivity;
import com.evritor.community.app.MyApplication;
import com.evritor.community.data.RetPersonalInfo;
import com.evritor.community.download.BaseElement;
import com.evritor.community.download.CommonElement;
import com.evritor.community.download.HeadPicElement;
import com.evritor.community.download.HttpDownload;
import com.evritor.community.download.UpdatePersonInfoElement;
import com.evritor.community.download.volley.GsonRequest;
import com.evritor.community.download.volley.ListStringRequest;
import com.evritor.community.download.volley.VolleyErrorHelper;
import com.evritor.community.home.PassCodeHelpActivity;
import com.evritor.community.individuation.ehouse.CommonPassCodActivity;
import com.evritor.community.login.LoginActivityTF;
import com.evritor.community.login.RegisterActivityNew;
import com.evritor.community.models.LoginModel;
import com.evritor.community.utils.ActivityUtils;
import com.evritor.community.utils.ToastUtil;
import com.evritor.community.utils.ViewUtil;
import com.evritor.community.view.headpic.CircularImage;
import com.evritor.community.views.LoadStateView;
import com.zhxh.gc.R;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

/**
 * The user's details from the server, each row leading to where it is changed.
 */
public class PersonalDetailActivity extends BaseSwipBackAppCompatActivity {
    /**
     * Request codes for onActivityResult: detail screens return under 1, the image picker under 2.
     */
    private static final int REQUEST_DETAIL_CHANGED = 1;
    private static final int REQUEST_HEAD_PIC = 2;

    View mUiContainer;
    LoadStateView mLoadStateView;
    ImageView imgBack;
    TextView tvTitle;
    TextView tvSave;
    View rlHeadPic;
    CircularImage imgHead;
    View rlUserName;
    TextView tvUserName;
    TextView tvSignature;
    View rlAccount;
    TextView tvAccount;
    View rlPhone;
    TextView tvPhone;
    View viewPersonalMail;
    TextView tvPersonalMail;
    View rlCompanyMail;
    TextView tvCompanyMail;
    TextView tvLoginOut;
    TextView tv_my_pass_area;
    RelativeLayout rl_signature_activity_personal_detail;

    private RetPersonalInfo.PersonalInfo mPersonalInfo;
    /**
     * Built once and reused for every reload; onDestroy cancels requests by these same instances.
     */
    private final CommonElement mInfoElement = new CommonElement("personalInfo");
    private final UpdatePersonInfoElement mUpdateElement = new UpdatePersonInfoElement();
    private final HeadPicElement mHeadPicElement = new HeadPicElement();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_detail);
        ButterKnife.bind(this);
        tvTitle.setText(R.string.personal_detail);
        ViewUtil.visiable(imgBack);
        ViewUtil.gone(tvSave);
        loadInfo();
    }

    private void loadInfo() {
        // The content stays hidden until a load succeeds; on failure only the load view changes,
        // so the content is not shown again.
        ViewUtil.visiable(mLoadStateView);
        ViewUtil.gone(mUiContainer);
        mLoadStateView.loading();
        MyApplication.getInstance().addToRequestQueue(new GsonRequest<>(mInfoElement, RetPersonalInfo.PersonalInfo.class, new Response.Listener<RetPersonalInfo.PersonalInfo>() {
            @Override
            public void onResponse(RetPersonalInfo.PersonalInfo info) {
                // Kept so that detail screens receive the latest loaded info.
                mPersonalInfo = info;
                ViewUtil.gone(mLoadStateView);
                ViewUtil.visiable(mUiContainer);
                tvUserName.setText(info.getNickName());
                tvSignature.setText(info.getPersonalitySignature());
                tvAccount.setText(info.getAccount());
                tvPhone.setText(info.getTel());
                tvPersonalMail.setText(info.getPersonalMail());
                tvCompanyMail.setText(info.getCompanyMail());
                tv_my_pass_area.setText(info.getPassArea());
                // With no picture URL Glide is not called, and the view keeps whatever image it
                // already shows.
                if (!TextUtils.isEmpty(info.getHeadPic())) {
                    Glide.with(PersonalDetailActivity.this).load(info.getHeadPic()).placeholder(R.drawable.ic_head_default).into(imgHead);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                mLoadStateView.loadNetWorkFail();
                VolleyErrorHelper.handleError(error, PersonalDetailActivity.this);
            }
        }));
    }

    public void reload() {
        // Skipped while the load view reports loading, so repeated taps do not queue duplicate
        // requests.
        if (!mLoadStateView.isLoading()) {
            loadInfo();
        }
    }

    public void back() {
        finish();
    }

    private void openForDetail(Class<?> screen) {
        Intent intent = new Intent(this, screen);
        // If no load has succeeded yet, mPersonalInfo is still null and the extra carries null.
        intent.putExtra("key_personal_info", mPersonalInfo);
        startActivityForResult(intent, REQUEST_DETAIL_CHANGED);
    }

    public void changeUserName() {
        openForDetail(ChangeUserNameActivity.class);
    }

    public void changeSignature() {
        openForDetail(ChangeSignatureActivity.class);
    }

    public void bindPhoneNumber() {
        openForDetail(ChangePhoneActivity.class);
    }

    public void bindPersonMail() {
        editMail(R.string.personal_mail, tvPersonalMail, true);
    }

    public void bindCompanyMail() {
        editMail(R.string.company_mail, tvCompanyMail, false);
    }

    private void editMail(int title, TextView current, final boolean personal) {
        final EditText editText = new EditText(this);
        editText.setId(R.id.et_mail);
        // Starts with the value shown on screen, so the user edits it rather than retyping it.
        editText.setText(current.getText());
        new AlertDialog.Builder(this).setTitle(title).setView(editText)
                .setNegativeButton(R.string.btn_cancel, null)
                .setPositiveButton(R.string.btn_confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String mail = editText.getText().toString().trim();
                        // A personal mail goes in the first of the three parameters and a company
                        // mail in the third, and the other slots are sent empty. For example, a
                        // company mail M gives ("", "", M).
                        mUpdateElement.setParams(personal ? mail : "", "", personal ? "" : mail);
                        save(mUpdateElement);
                    }
                }).show();
    }

    /**
     * Sends a change and shows the details anew once it is saved.
     */
    private void save(BaseElement element) {
        // On success the details are reloaded from the server rather than patched locally; on
        // failure the shown details stay as they were.
        showLoadingDialog();
        MyApplication.getInstance().addToRequestQueue(new ListStringRequest(element, new Response.Listener<String>() {
            @Override
            public void onResponse(String s) {
                dissmissLoadingDialog();
                loadInfo();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                dissmissLoadingDialog();
                VolleyErrorHelper.handleError(error, PersonalDetailActivity.this, R.string.error_failed);
            }
        }));
    }

    public void chooseHeadPic() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        // Any image type is accepted; the picked URI comes back through onActivityResult under
        // REQUEST_HEAD_PIC.
        intent.setType("image/*");
        startActivityForResult(intent, REQUEST_HEAD_PIC);
    }

    public void feed() {
        startActivity(new Intent(this, PassCodeHelpActivity.class));
    }

    public void goHouse() {
        startActivity(new Intent(this, CommonPassCodActivity.class));
    }

    public void goPassArea() {
        Intent intent = new Intent(this, CommonPassCodActivity.class);
        intent.putExtra("key_code_pass_flag", "1");
        startActivity(intent);
    }

    public void changePassword() {
        Intent intent = new Intent(this, RegisterActivityNew.class);
        // Opens the register screen in reset mode, which sends a new password together with an
        // auth code.
        intent.putExtra("key_is_register", false);
        startActivity(intent);
    }

    public void logout() {
        // Sent as the user is signed out here; its answer changes nothing.
        new HttpDownload(null).downloadTask(new CommonElement("logout"));
        // Clears the local session right away, without waiting for the server's answer.
        LoginModel.getInstance().logout();
        // The other screens are closed, the login screen is started, and only then does this one
        // finish, so back cannot return to the signed-out screens.
        ActivityUtils.getInstance().exitAllExcept(this);
        startActivity(new Intent(this, LoginActivityTF.class));
        finish();
    }

    /**
     * Shared by the rows whose features are not offered here; each of them only shows a toast.
     */
    private void notInThisProgram() {
        ToastUtil.shwoBottomToast(this, R.string.not_in_this_program);
    }

    public void myCar() {
        notInThisProgram();
    }

    public void goFacer() {
        notInThisProgram();
    }

    public void shippingAddress() {
        notInThisProgram();
    }

    public void invoice() {
        notInThisProgram();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any return from a detail screen reloads, whatever its result code, so a cancelled edit
        // also refreshes.
        if (requestCode == REQUEST_DETAIL_CHANGED) {
            loadInfo();
        } else if (requestCode == REQUEST_HEAD_PIC && resultCode == RESULT_OK && data != null && data.getData() != null) {
            uploadHeadPic(data.getData());
        }
    }

    private void uploadHeadPic(Uri uri) {
        try {
            InputStream in = getContentResolver().openInputStream(uri);
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            // Copies the stream in 4096-byte chunks until read returns -1 at the end, so the whole
            // image is held in memory before it is encoded.
            for (int n; (n = in.read(buffer)) > 0; ) {
                bytes.write(buffer, 0, n);
            }
            in.close();
            // NO_WRAP keeps the Base64 text on a single line, with no line breaks.
            mHeadPicElement.setParams(Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP));
            save(mHeadPicElement);
        } catch (Exception e) {
            ToastUtil.shwoBottomToast(this, R.string.error_failed);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Asks the app to cancel requests still queued for each element, so late answers do not
        // update a finished screen.
        MyApplication.getInstance().cancelPendingRequests(mInfoElement);
        MyApplication.getInstance().cancelPendingRequests(mUpdateElement);
        MyApplication.getInstance().cancelPendingRequests(mHeadPicElement);
    }
}
