/*
 * Shows rows of a title and an optional text. Each row sits in a parallel list with the object it
 * stands for; add and clear change both lists together, so one position indexes both. load asks
 * the server through the application's Volley queue and refills the adapter from the RetListItem
 * array. It switches between the LoadStateView and the container as the answer arrives. A tap
 * reports only the position, and callers get the object back through getItem.
 */
package com.evritor.community.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.evritor.community.app.MyApplication;
import com.evritor.community.data.RetListItem;
import com.evritor.community.download.BaseElement;
import com.evritor.community.download.volley.GsonRequest;
import com.evritor.community.download.volley.VolleyErrorHelper;
import com.evritor.community.utils.ViewUtil;
import com.evritor.community.views.LoadStateView;
import com.zhxh.gc.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of a title and a text, each standing for an item; a tap tells the listener the row's
 * position.
 */
public class TextListAdapter extends RecyclerView.Adapter<TextListAdapter.Holder> {
    /**
     * Each entry is {title, content}, and index i here matches index i of mItems.
     */
    private final List<String[]> mRows = new ArrayList<>();
    private final List<Object> mItems = new ArrayList<>();
    private OnItemClickListener mListener;

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    public void clear() {
        mRows.clear();
        mItems.clear();
        notifyDataSetChanged();
    }

    public void add(String title, String content, Object item) {
        mRows.add(new String[]{title, content});
        mItems.add(item);
        // Only the newly appended last row is announced, not the whole list.
        notifyItemInserted(mRows.size() - 1);
    }

    public Object getItem(int position) {
        return mItems.get(position);
    }

    /**
     * Loads the element's list (RetListItem rows) into this adapter. The state view shows loading,
     * then failure or emptiness; with rows, the container shows instead.
     */
    public void load(final Activity activity, BaseElement element, final LoadStateView stateView, final View container) {
        // The state view stands in for the container until an answer arrives.
        ViewUtil.visiable(stateView);
        ViewUtil.gone(container);
        stateView.loading();
        MyApplication.getInstance().addToRequestQueue(new GsonRequest<>(element, RetListItem[].class, new Response.Listener<RetListItem[]>() {
            @Override
            public void onResponse(RetListItem[] items) {
                // Each answer replaces all rows instead of adding to them, so repeated loads never
                // duplicate entries.
                clear();
                for (RetListItem item : items) {
                    add(item.getTitle(), item.getContent(), item);
                }
                // For example, an array of length 3 gives three rows and shows the container.
                // Length 0 leaves the container hidden and the state view in its empty state.
                if (items.length == 0) {
                    stateView.loadEmpty();
                } else {
                    ViewUtil.gone(stateView);
                    ViewUtil.visiable(container);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Rows from an earlier load stay in the adapter, but the container stays hidden
                // behind the failure state.
                stateView.loadDataFail();
                VolleyErrorHelper.handleError(error, activity);
            }
        }));
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_text, parent, false));
    }

    @Override
    public void onBindViewHolder(final Holder holder, int position) {
        holder.title.setText(mRows.get(position)[0]);
        holder.content.setText(mRows.get(position)[1]);
        // Only a null text hides the text view. An empty string still shows it.
        holder.content.setVisibility(mRows.get(position)[1] == null ? View.GONE : View.VISIBLE);
        // Rows bound while no listener is set get no click handler.
        if (mListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time, so it stays right after rows are
                    // inserted. It can be RecyclerView.NO_POSITION (-1) while the row is being
                    // removed.
                    mListener.onItemClick(holder.getAdapterPosition());
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mRows.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        TextView title;
        TextView content;

        Holder(View itemView) {
            super(itemView);
            title = (TextView) itemView.findViewById(R.id.tv_item_title);
            content = (TextView) itemView.findViewById(R.id.tv_item_content);
        }
    }
}
