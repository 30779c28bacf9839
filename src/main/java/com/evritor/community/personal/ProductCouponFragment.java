/*
 * Lists the user's product coupons in a pull-to-refresh RecyclerView, opens a coupon's detail on
 * tap and deletes one after a long press and confirmation. onViewCreated creates the request
 * elements and lists, then the adapter, then the listeners, and only then loads. getMyCouponList
 * tags three response groups with a status, collects them in tempList and appends them to or
 * replaces mCouponPersonalBaseModels. loadComplete then switches between the list container and
 * the LoadStateView and sets the pull mode. A confirmed delete sends a ListStringRequest and, on
 * success, removes the item through the adapter; onDestroyView cancels both kinds of request and
 * unbinds.
 */
package com.evritor.community.personal;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.evritor.community.BaseFragment;
import com.evritor.community.adapter.MyProdcutCouponRecycleAdapter;
import com.evritor.community.app.MyApplication;
import com.evritor.community.data.ProductCouponPersonalBaseModel;
import com.evritor.community.data.ProductCouponPersonalModel;
import com.evritor.community.dialog.BaseConfirmDialog;
import com.evritor.community.download.DeleteSubscribeElement;
import com.evritor.community.download.GetCouponElement;
import com.evritor.community.download.volley.GsonRequest;
import com.evritor.community.download.volley.ListStringRequest;
import com.evritor.community.download.volley.UnkonwStatusException;
import com.evritor.community.download.volley.VolleyErrorHelper;
import com.evritor.community.utils.RecycleViewAnimatorUtils;
import com.evritor.community.utils.ToastUtil;
import com.evritor.community.utils.Utils;
import com.evritor.community.utils.ViewUtil;
import com.evritor.community.views.LoadStateView;
import com.evritor.community.views.pulltorefresh.PullToRefreshBase;
import com.evritor.community.views.pulltorefresh.PullToRefreshRecyclerView;
import com.google.gson.Gson;
import com.zhxh.gc.R;

import java.util.ArrayList;
import java.util.List;

public class ProductCouponFragment extends BaseFragment{
	
	@BindView(R.id.layout_ui_container)
	RelativeLayout mUiContainer;
	
	@BindView(R.id.layout_loading_status)
	LoadStateView mLayoutLoadingStatus;
	
	@BindView(R.id.listview_pull_to_refresh)
	PullToRefreshRecyclerView mPullToRefreshRecyclerView;
    
    private RecyclerView mRecyclerview;
    
    private MyProdcutCouponRecycleAdapter mAdapter;

    private Unbinder mUnbinder;
    
    private GetCouponElement mCouponElement;
    
    private DeleteSubscribeElement mDeleteSubScribeelement;

    /**
     * On a successful non-empty load, loadComplete appends a ProductCouponPersonalBaseModel(1) to
     * this list before passing it to the adapter.
     */
    private List<ProductCouponPersonalBaseModel> mCouponPersonalBaseModels;//优惠区券集合

    private Gson mGson;
    
    /**
     * Set by the last long press and read both when the dialog is confirmed and when the delete
     * response arrives, so only one pending deletion is tracked at a time.
     */
    private ProductCouponPersonalBaseModel deleteBaseModel;
    
    private BaseConfirmDialog deleteConfirmDialog;

    /**
     * True for the first load and for pull-down and false for pull-up; it decides whether a
     * response replaces or extends the list, and how loadComplete recovers from a failure.
     */
    private boolean isRefresh = true;
    
    private int pageSize = 20;
    
    /**
     * Starts at 1, is reset by pull-down and raised by pull-up, and is lowered again when a
     * pull-up load fails; for example, a failed load of page 2 brings it back to 1, so the next
     * pull-up asks for 2 again.
     */
    private int pageIndex = 1;
    
    /**
     * Scratch list for a single response: it is cleared at the start of each response and filled
     * group by group before being copied into the main list.
     */
    private List<ProductCouponPersonalBaseModel> tempList;
    
    
    
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_product_my_coupon, container, false);
        mUnbinder = ButterKnife.bind(this, root);
        return root;
    }
    
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    	super.onViewCreated(view, savedInstanceState);
    	// The order matters: initView creates mAdapter, which initEvent needs, and getMyCouponList
    	// needs mCouponElement and the lists from initData.
    	initData();
        initView();
        initEvent();
        getMyCouponList();
    }
    
    private void initData(){
    	mCouponElement = new GetCouponElement("type_coupon_product_personal");
    	mDeleteSubScribeelement = new DeleteSubscribeElement("1");
    	mGson = new Gson();
        mCouponPersonalBaseModels = new ArrayList<>();
        tempList = new ArrayList<ProductCouponPersonalBaseModel>();
    }
    
    private void initView(){
    	
    	mRecyclerview = mPullToRefreshRecyclerView.getRefreshableView();
    	
    	mAdapter = new MyProdcutCouponRecycleAdapter(this);
    	
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        
        mRecyclerview.setLayoutManager(manager);
        
        mRecyclerview.setAdapter(mAdapter);
        
        mRecyclerview.setItemAnimator(RecycleViewAnimatorUtils.getSlideInRightAnimator());
        
        // Adds and removes animate over 500 ms, including the removal of a deleted coupon.
        mRecyclerview.getItemAnimator().setAddDuration(500);
        
        mRecyclerview.getItemAnimator().setRemoveDuration(500);
    }
    
    @OnClick(R.id.layout_loading_status)
    public void onClick() {
    	// Ignoring taps while the status view is still loading prevents a second list request from
    	// starting on top of the first.
    	if (!mLayoutLoadingStatus.isLoading()){
    		getMyCouponList();
    	}
    }
    
    private void initEvent(){
    	mPullToRefreshRecyclerView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<RecyclerView>() {
			@Override
			public void onPullDownToRefresh(
					PullToRefreshBase<RecyclerView> refreshView) {
				isRefresh = true;
				// Pull-down always restarts from the first page and, through isRefresh, makes the
				// response replace the list.
				pageIndex = 1;
				getMyCouponList();
			}
			@Override
			public void onPullUpToRefresh(
					PullToRefreshBase<RecyclerView> refreshView) {
				isRefresh = false;
				pageIndex ++ ;
				getMyCouponList();
			}
		});
    	
    	mAdapter.setCheckCouponListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// isFastDoubleClick drops a rapid repeat tap so the detail screen opens once; the
				// adapter's tag on the tapped view supplies the coupon model.
				if (!Utils.isFastDoubleClick()){
					ProductCouponPersonalBaseModel personalBaseModel = (ProductCouponPersonalBaseModel) v.getTag();
					Intent intent=new Intent(getActivity(),CouponDetailActivity.class);
					intent.putExtra("key_coupon_model_to_detail",personalBaseModel);
					startActivity(intent);
				}
			}
		});
    	
    	/*******************************************删除商品券********************************************/
    	
    	deleteConfirmDialog = new BaseConfirmDialog(getActivity());
    	
    	deleteConfirmDialog.setConfirmButton(getString(R.string.btn_cancel), getString(R.string.btn_confirm));
    	deleteConfirmDialog.setConfirmInfo(getString(R.string.tv_delete_confirm));
    	deleteConfirmDialog.setConfirmTitle("");
    	
    	deleteConfirmDialog.setOnConfirmClickListener(new BaseConfirmDialog.OnConfirmClickListener() {
			@Override
			public void onConfirmClick(boolean ok) {
				// ok is false when the cancel button is used, so the delete request is only sent
				// on confirm, for the coupon remembered by the last long press.
				if (ok)
					deletCoupon(deleteBaseModel.getId());
			}
		});
    	
    	mAdapter.setDeleteListener(new View.OnLongClickListener() {
			@Override
			public boolean onLongClick(View v) {
				// A view without a model tag shows no dialog, but returning true still consumes
				// the long press, so no click follows it.
				deleteBaseModel = (ProductCouponPersonalBaseModel) v.getTag();
				if (deleteBaseModel != null)
					deleteConfirmDialog.show();
				return true;
			}
		});
    	
    	mAdapter.setOnDeleteCompleteListener(new MyProdcutCouponRecycleAdapter.OnDeleteCompleteListener() {
        	public void onDeleteCompleted(boolean isEmpty){
        		// The adapter reports whether the deletion left it empty; only then does the
        		// fragment hide the list and show the empty-coupon state.
        		if (isEmpty){
        			ViewUtil.gone(mUiContainer);
        			ViewUtil.visiable(mLayoutLoadingStatus);
        			mLayoutLoadingStatus.loadEmptyCoupon();
        		}
        	}
        });
    }
    
    private void getMyCouponList(){
        // The status view is put into its loading state first, which is also what onClick checks
        // to avoid duplicate requests.
        mLayoutLoadingStatus.loading();
        MyApplication.getInstance().addToRequestQueue(new GsonRequest<ProductCouponPersonalModel>(mCouponElement,ProductCouponPersonalModel.class,new Response.Listener<ProductCouponPersonalModel>() {
            @Override
            public void onResponse(ProductCouponPersonalModel couponPersonalModel) {
            	
            	// A null parsed model is handled like a failed request, including the page
            	// rollback on pull-up.
            	if (couponPersonalModel==null) {
            		loadComplete(false, 0);
				}else {
					List<ProductCouponPersonalBaseModel> usefulModelList = couponPersonalModel.getType1();
					
					List<ProductCouponPersonalBaseModel> usedModelList = couponPersonalModel.getType2();
					
					List<ProductCouponPersonalBaseModel> outDateModelList = couponPersonalModel.getType3();
					
					// Groups are added in order type1, type2, type3 with statuses 2, 3 and 4, so
					// within one response the coupons keep that grouping.
					tempList.clear();
					
					setCouponStatus(usefulModelList, 2);
					setCouponStatus(usedModelList, 3);
					setCouponStatus(outDateModelList, 4);
					
					// Clearing only when refreshing means a pull-up response is appended after the
					// items that are already loaded.
					if (isRefresh)
						mCouponPersonalBaseModels.clear();
					
					mCouponPersonalBaseModels.addAll(tempList);
					
					loadComplete(true, tempList.size());
				}
            }
        }, new Response.ErrorListener() {

			@Override
			public void onErrorResponse(VolleyError volleyError) {
				VolleyErrorHelper.handleError(volleyError,getActivity());
				loadComplete(false, 0);
			}
        	
        }));
    }
    
    private void loadComplete(boolean success, int loadCount){
    	// The pull indicator is stopped first on every path, so a failed load never leaves the
    	// list stuck refreshing.
    	mPullToRefreshRecyclerView.onRefreshComplete();
    	if (success){
        	if (mCouponPersonalBaseModels !=null && !mCouponPersonalBaseModels.isEmpty()){
				ViewUtil.visiable(mUiContainer);
				ViewUtil.gone(mLayoutLoadingStatus);
				// Any successful load that has items switches to PULL_FROM_START, which disables
				// pulling up until a failed pull-up sets BOTH again.
				mPullToRefreshRecyclerView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        		mCouponPersonalBaseModels.add(new ProductCouponPersonalBaseModel(1));
        		mAdapter.setList(mCouponPersonalBaseModels);
        	}else{
        		mLayoutLoadingStatus.loadEmptyCoupon();
        		ViewUtil.visiable(mLayoutLoadingStatus);
        		ViewUtil.gone(mUiContainer);
        	}
    	}else{
    		mLayoutLoadingStatus.loadDataFail();
    		if (isRefresh)
    			mPullToRefreshRecyclerView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
    		else{
    			// Undoes the increment made in onPullUpToRefresh, so the failed page is the one
    			// requested by the next pull-up.
    			pageIndex --;
        		mPullToRefreshRecyclerView.setMode(PullToRefreshBase.Mode.BOTH);
    		}
    	}
    }
    
    
    /**
     * Sets the status on each model in place and appends the list to tempList; a null or empty
     * group adds nothing.
     */
    private void setCouponStatus(List<ProductCouponPersonalBaseModel> modelList, int status){
    	if (modelList != null && !modelList.isEmpty()){
    		
    		for (ProductCouponPersonalBaseModel baseModel : modelList) {
				baseModel.setUseStatus(status);
			}
    		
    		tempList.addAll(modelList);
    	}
    }
    
    private void deletCoupon(String courtesyCardUseId){
    	// The loading dialog is dismissed on both the success path and the error path below.
    	showLoadingDialog();
    	mDeleteSubScribeelement.setCourtesyCardUseId(courtesyCardUseId);
    	MyApplication.getInstance().addToRequestQueue(new ListStringRequest(mDeleteSubScribeelement, new Response.Listener<String>() {
			@Override
			public void onResponse(String s) {
				dissmissLoadingDialog();
				// The adapter removes the model kept from the long press, and its delete-complete
				// listener handles the case where the list becomes empty.
				mAdapter.delete(deleteBaseModel);
			}
		}, new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError volleyError) {
				dissmissLoadingDialog();
				if (volleyError instanceof UnkonwStatusException) {
					UnkonwStatusException unkonwStatusException = (UnkonwStatusException) volleyError;
					// For code "001" the server's description is shown when present, with the
					// generic network error as the fallback; every other error goes through
					// VolleyErrorHelper with that same fallback message.
					if (unkonwStatusException.getCode().equals("001")) {
						if (TextUtils.isEmpty(unkonwStatusException.getDescribe())) {
							ToastUtil.shwoBottomToast(getActivity(), R.string.error_network);
						} else {
							ToastUtil.shwoBottomToast(getActivity(), unkonwStatusException.getDescribe());
						}
					} else {
						VolleyErrorHelper.handleError(volleyError, getActivity(), R.string.error_network);
					}
				} else {
					VolleyErrorHelper.handleError(volleyError, getActivity(), R.string.error_network);
				}
			}
		}));
    }

    
    @Override
    public void onDestroyView() {
    	super.onDestroyView();
    	// Pending list and delete requests are cancelled before unbinding; mUnbinder is checked
    	// because it is only set once onCreateView has run.
    	MyApplication.getInstance().cancelPendingRequests(mCouponElement);
    	MyApplication.getInstance().cancelPendingRequests(mDeleteSubScribeelement);
        if (mUnbinder != null)
        	mUnbinder.unbind();
    }

}
