/*
 * Shows static pass-code usage instructions: the view is inflated from a fixed layout, with no
 * data loading, state or click handling.
 */
package com.evritor.community.individuation.ehouse;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evritor.community.BaseFragment;
import com.zhxh.gc.R;

/**
 * How to use the pass code.
 */
public class InstructFragment extends BaseFragment {

    /**
     * Needs no arguments, so the factory only creates the fragment.
     */
    public static InstructFragment newInstance() {
        return new InstructFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup parent, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_instruct, parent, false);
    }
}
