/*
 * Collects one complaint and posts it to the server, or one repair report when a subclass's
 * isRepair returns true. onCreate uses isRepair to choose which title and description inputs show,
 * and release reads the same pair, so the two must agree. The complaint type and address are
 * picked from server lists through choose. The expected time comes from the wheel picker through
 * onDateTimePick, and the photo comes from the camera result, which leaves it as Base64 text in
 * mPicture. onDestroy passes the three request elements to cancelPendingRequests so no queued
 * request outlives the screen.
 */
package com.evritor.community.repair;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.evritor.community.BaseSwipBackAppCompatActivity;
import com.evritor.community.app.MyApplication;
import com.evritor.community.datepicker.DateUtils;
import com.evritor.community.datepicker.WheelBaseDatePickerDialog;
import com.evritor.community.download.CommonElement;
import com.evritor.community.download.ReleaseRepairElement;
import com.evritor.community.download.volley.GsonRequest;
import com.evritor.community.download.volley.ListStringRequest;
import com.evritor.community.download.volley.VolleyErrorHelper;
import com.evritor.community.utils.ToastUtil;
import com.evritor.community.utils.ViewUtil;
import com.zhxh.gc.R;

import java.io.ByteArrayOutputStream;

/**
 * Reports a complaint: a type the server knows, a description, an address of the user's, an
 * expected time and a photo.
 */
public class ReleaseComplainActivity extends BaseSwipBackAppCompatActivity implements WheelBaseDatePickerDialog.OnDateTimePickListener {
    /**
     * Request code checked in onActivityResult, so only the camera's answer is read as a photo.
     */
    private static final int REQUEST_CAMERA = 1;
    /**
     * Images cycled by switchBackBackground; mBackground indexes into this array and starts at 0.
     */
    private static final int[] BACKGROUNDS = {R.drawable.bg_times_square, R.drawable.bg_release_green, R.drawable.bg_release_orange};

    ImageView imgBack;
    TextView tvTitle;
    TextView tvSubmit;
    ImageView ivBackground;
    EditText edRepairTitle;
    View containerComplainTitle;
    TextView tvComplainTitle;
    EditText edDescription;
    EditText edComplainDs;
    TextView tvAddress;
    View containerExpectTime;
    TextView tvExpectDate;
    ImageView ivTakePic;
    ImageView ivSwitchBackground;

    /**
     * Holds the parameters of the report being sent; release fills it just before queuing the
     * request.
     */
    private final ReleaseRepairElement mReleaseElement = new ReleaseRepairElement();
    /**
     * Request elements for the server's lists of complaint types and addresses, used by choose.
     */
    private final CommonElement mComplainTypeElement = new CommonElement("complainTypes");
    private final CommonElement mAddressElement = new CommonElement("addressList");
    private WheelBaseDatePickerDialog mDateTimeDialog;
    /**
     * Photo as Base64 JPEG text. It stays empty when no photo was taken, and release sends it
     * either way.
     */
    private String mPicture = "";
    private int mBackground;

    /**
     * Layout and report kind; a subclass overrides both, and onCreate and release read isRepair to
     * pick the inputs and the kind sent.
     */
    protected int getLayoutId() {
        return R.layout.activity_release_complain;
    }

    protected boolean isRepair() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        ViewUtil.visiable(imgBack);
        // Repair reports show the typed title and the plain description box; complaints show the
        // type picker and their own description box.
        tvTitle.setText(isRepair() ? R.string.release_repair : R.string.release_complain);
        tvSubmit.setText(R.string.release);
        ViewUtil.visiable(tvSubmit);
        edRepairTitle.setVisibility(isRepair() ? View.VISIBLE : View.GONE);
        containerComplainTitle.setVisibility(isRepair() ? View.GONE : View.VISIBLE);
        edDescription.setVisibility(isRepair() ? View.VISIBLE : View.GONE);
        edComplainDs.setVisibility(isRepair() ? View.GONE : View.VISIBLE);
        // Created once here and reused by every selectExpectTime; its result arrives through
        // onDateTimePick.
        mDateTimeDialog = new WheelBaseDatePickerDialog(this);
        mDateTimeDialog.setOnDateTimePickListener(this);
        mDateTimeDialog.setVisibility(true, true, true, true, true);
        mDateTimeDialog.setDelayInterval(0);
    }

    public void back() {
        finish();
    }

    /**
     * Lets the user pick one of a list that the server knows into the view.
     */
    private void choose(CommonElement element, final int title, final TextView into) {
        // Fetches the list as a JSON string array and shows it as a dialog; the tapped item
        // replaces the view's text. If the request fails, nothing changes and the error goes to
        // VolleyErrorHelper.
        MyApplication.getInstance().addToRequestQueue(new GsonRequest<>(element, String[].class, new Response.Listener<String[]>() {
            @Override
            public void onResponse(final String[] items) {
                new AlertDialog.Builder(ReleaseComplainActivity.this).setTitle(title)
                        .setItems(items, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // which is the tapped row's index into items, so it always lies in
                                // range.
                                into.setText(items[which]);
                            }
                        }).show();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyErrorHelper.handleError(error, ReleaseComplainActivity.this);
            }
        }));
    }

    public void selectComplainType() {
        choose(mComplainTypeElement, R.string.complain_type, tvComplainTitle);
    }

    public void selectAddress() {
        choose(mAddressElement, R.string.repair_address, tvAddress);
    }

    public void selectExpectTime() {
        mDateTimeDialog.show();
    }

    @Override
    public void onDateTimePick(boolean ok, long millis) {
        // When ok is false, the picker rejected the time; the toast names that time and the field
        // keeps its previous value.
        if (ok) {
            // Formatted to the minute on a 24-hour clock, the same way as the error toast.
            tvExpectDate.setText(DateUtils.getDateString(millis, 0, "yyyy-MM-dd HH:mm"));
        } else {
            ToastUtil.shwoBottomToast(this, getString(R.string.error_expect_time, DateUtils.getDateString(millis, 0, "yyyy-MM-dd HH:mm")));
        }
    }

    public void takePicture() {
        startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAMERA);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The checks run in this order so getExtras is never called on a null intent; a cancelled
        // capture keeps the previous photo.
        if (requestCode == REQUEST_CAMERA && resultCode == RESULT_OK && data != null && data.getExtras() != null) {
            // Without an output URI, ACTION_IMAGE_CAPTURE returns a small thumbnail Bitmap under
            // the data extra.
            Bitmap bitmap = (Bitmap) data.getExtras().get("data");
            if (bitmap != null) {
                ivTakePic.setImageBitmap(bitmap);
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                // Encoded as JPEG at quality 90, then as Base64 without line breaks, so the
                // picture travels as one text parameter.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, bytes);
                mPicture = Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP);
            }
        }
    }

    public void switchBackBackground() {
        // Wraps around: with three images the index runs 0, 1, 2, 0, so the first tap shows the
        // second image.
        mBackground = (mBackground + 1) % BACKGROUNDS.length;
        ivBackground.setImageResource(BACKGROUNDS[mBackground]);
    }

    public void release() {
        // A repair takes its title from the typed field and a complaint from the picked type. The
        // title is checked before the description, and each check stops the send with its own
        // toast.
        String title = (isRepair() ? edRepairTitle.getText() : tvComplainTitle.getText()).toString().trim();
        String description = (isRepair() ? edDescription : edComplainDs).getText().toString().trim();
        if (TextUtils.isEmpty(title)) {
            ToastUtil.shwoBottomToast(this, R.string.error_release_title);
            return;
        }
        if (TextUtils.isEmpty(description)) {
            ToastUtil.shwoBottomToast(this, R.string.error_release_description);
            return;
        }
        // The address and expected time are sent as they read on screen, even if never picked, and
        // mPicture may be empty.
        mReleaseElement.setParams(isRepair() ? "repair" : "complain", title, description,
                tvAddress.getText().toString(), tvExpectDate.getText().toString(), mPicture);
        // Both listeners dismiss the loading dialog; only on success does the screen close.
        showLoadingDialog();
        MyApplication.getInstance().addToRequestQueue(new ListStringRequest(mReleaseElement, new Response.Listener<String>() {
            @Override
            public void onResponse(String s) {
                dissmissLoadingDialog();
                ToastUtil.shwoBottomToast(ReleaseComplainActivity.this, R.string.release_success);
                finish();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                dissmissLoadingDialog();
                VolleyErrorHelper.handleError(error, ReleaseComplainActivity.this);
            }
        }));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops any request still queued for these elements, so no listener runs after the screen
        // is gone.
        MyApplication.getInstance().cancelPendingRequests(mReleaseElement);
        MyApplication.getInstance().cancelPendingRequests(mComplainTypeElement);
        MyApplication.getInstance().cancelPendingRequests(mAddressElement);
    }
}
