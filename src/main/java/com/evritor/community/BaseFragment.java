package com.evritor.community;

import android.support.v4.app.Fragment;

/**
 * Base of the app's fragments: the loading dialog is the host screen's.
 */
public class BaseFragment extends Fragment {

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
