/*
 * Subclasses supply a layout id and a setup method. onCreateView inflates the layout through
 * DataBindingUtil and returns the binding's root, and onViewCreated follows with initView, so
 * mBinding is set whenever initView runs.
 */
package com.dalrevia.wanglife.ui.base;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import me.yokeyword.fragmentation_swipeback.SwipeBackFragment;

/**
 * Base of the app's screens: binds the layout from getLayout() to mBinding, then calls initView().
 */
public abstract class BaseBindingFragment<T extends ViewDataBinding> extends SwipeBackFragment {
    /**
     * T must be the binding class of getLayout()'s layout, as HouseCertificationFragment pairs
     * fragment_house_certification with FragmentHouseCertificationBinding.
     */
    protected T mBinding;

    public abstract int getLayout();

    public abstract void initView();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The last argument is false because the fragment manager attaches the returned root to
        // the container itself.
        mBinding = DataBindingUtil.inflate(inflater, getLayout(), container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }
}
