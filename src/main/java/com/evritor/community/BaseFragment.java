package com.evritor.community;

import android.support.v4.app.Fragment;

/**
 * Base of the app's fragments: the loading dialog is the host screen's.
 */
public class BaseFragment extends Fragment {

    /** Called as the fragment shows again: on resume while not hidden, and when it is no longer hidden. */
    protected void onShown() {
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isHidden()) {
            onShown();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            onShown();
        }
    }

    public void showLoadingDialog() {
        if (getActivity() instanceof BaseSwipBackAppCompatActivity) {
            ((BaseSwipBackAppCompatActivity) getActivity()).showLoadingDialog();
        }
    }

    public void dissmissLoadingDialog() {
        if (getActivity() instanceof BaseSwipBackAppCompatActivity) {
            ((BaseSwipBackAppCompatActivity) getActivity()).dissmissLoadingDialog();
        }
    }
}
