/*
 * Holds no child view fields; the constructor only hands the binding component and root view to
 * ViewDataBinding, so views are found through getRoot().
 */
package com.dalrevia.wanglife.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * Binding of layout/fragment_house_sertification_success.xml, built by DataBinderMapperImpl.
 */
public class FragmentHouseSertificationSuccessBinding extends ViewDataBinding {
    public FragmentHouseSertificationSuccessBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
