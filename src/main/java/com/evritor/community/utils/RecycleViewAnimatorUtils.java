/*
 * Builds a RecyclerView item animator for rows that are added.
 */
package com.evritor.community.utils;

import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;

public class RecycleViewAnimatorUtils {
    /**
     * An ItemAnimator whose added rows slide in from the right.
     */
    public static RecyclerView.ItemAnimator getSlideInRightAnimator() {
        return new DefaultItemAnimator() {
            @Override
            public boolean animateAdd(final RecyclerView.ViewHolder holder) {
                // Each new row starts one root-view width to the right and slides to 0 over the
                // add duration. It is reported finished at once, and returning false tells
                // RecyclerView no pending run is needed.
                holder.itemView.setTranslationX(holder.itemView.getRootView().getWidth());
                holder.itemView.animate().translationX(0).setDuration(getAddDuration()).start();
                dispatchAddFinished(holder);
                return false;
            }
        };
    }
}
