/*
 * Shows coupon models in a RecyclerView, where each model's itemType picks the closing-row layout
 * or the coupon layout. Each coupon row carries its model as the view tag. The tap and long-press
 * listeners set from outside are shared by all rows, so they read the tag to learn which coupon
 * was touched. delete removes one model and tells a listener whether only closing rows remain.
 */
package com.evritor.community.adapter;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evritor.community.data.ProductCouponPersonalBaseModel;
import com.zhxh.gc.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's coupons, each row tagged with its model, and the closing row (item type 1).
 */
public class MyProdcutCouponRecycleAdapter extends RecyclerView.Adapter<MyProdcutCouponRecycleAdapter.Holder> {
    private final Fragment mFragment;
    /**
     * setList stores the caller's list itself, not a copy, so delete also removes from that list.
     */
    private List<ProductCouponPersonalBaseModel> mList = new ArrayList<>();
    private View.OnClickListener mCheckCouponListener;
    private View.OnLongClickListener mDeleteListener;
    private OnDeleteCompleteListener mOnDeleteCompleteListener;

    public interface OnDeleteCompleteListener {
        void onDeleteCompleted(boolean isEmpty);
    }

    public MyProdcutCouponRecycleAdapter(Fragment fragment) {
        mFragment = fragment;
    }

    public void setList(List<ProductCouponPersonalBaseModel> list) {
        mList = list;
        notifyDataSetChanged();
    }

    /**
     * Removes the coupon; the listener hears whether any coupon is left.
     */
    public void delete(ProductCouponPersonalBaseModel model) {
        // indexOf relies on equals, which the model does not override, so only the same instance
        // given to setList is found. A model not in the list returns here with no notification.
        int position = mList.indexOf(model);
        if (position < 0) {
            return;
        }
        mList.remove(position);
        notifyItemRemoved(position);
        // The result is true only when every remaining row has itemType 1. For example, with one
        // coupon plus the closing row, deleting the coupon leaves only the closing row and gives
        // true. A fully emptied list also gives true, because the loop never runs.
        boolean isEmpty = true;
        for (ProductCouponPersonalBaseModel item : mList) {
            isEmpty &= item.getItemType() == 1;
        }
        if (mOnDeleteCompleteListener != null) {
            mOnDeleteCompleteListener.onDeleteCompleted(isEmpty);
        }
    }

    public void setCheckCouponListener(View.OnClickListener listener) {
        mCheckCouponListener = listener;
    }

    public void setDeleteListener(View.OnLongClickListener listener) {
        mDeleteListener = listener;
    }

    public void setOnDeleteCompleteListener(OnDeleteCompleteListener listener) {
        mOnDeleteCompleteListener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // The model's itemType is the view type, so 1 selects the closing layout in
        // onCreateViewHolder and any other value selects the coupon layout.
        return mList.get(position).getItemType();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layout = viewType == 1 ? R.layout.item_list_end : R.layout.item_coupon;
        return new Holder(LayoutInflater.from(mFragment.getActivity()).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        ProductCouponPersonalBaseModel model = mList.get(position);
        // A closing row has no coupon fields, so nothing is bound and it gets no tag or listeners.
        if (model.getItemType() == 1) {
            return;
        }
        String[] states = mFragment.getResources().getStringArray(R.array.coupon_status);
        holder.name.setText(model.getName() + "  " + model.getAmount());
        holder.validity.setText(model.getValidity());
        // useStatus starts at 2, so the index is shifted down by two. For example, 2 reads
        // states[0] and 4 reads states[2].
        holder.status.setText(states[model.getUseStatus() - 2]);
        // The tag lets the shared listeners find the coupon from the view alone.
        holder.itemView.setTag(model);
        holder.itemView.setOnClickListener(mCheckCouponListener);
        holder.itemView.setOnLongClickListener(mDeleteListener);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        TextView name;
        TextView validity;
        TextView status;

        Holder(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.tv_coupon_name);
            validity = (TextView) itemView.findViewById(R.id.tv_coupon_validity);
            status = (TextView) itemView.findViewById(R.id.tv_coupon_status);
        }
    }
}
