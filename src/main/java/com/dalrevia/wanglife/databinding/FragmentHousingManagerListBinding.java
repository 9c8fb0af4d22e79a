/*
 * Declares no view fields: its constructor only passes the binding component and root view to
 * ViewDataBinding, so views come from getRoot().
 */
package com.dalrevia.wanglife.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * Binding of layout/fragment_housing_manager_list.xml, built by DataBinderMapperImpl.
 */
public class FragmentHousingManagerListBinding extends ViewDataBinding {
    public FragmentHousingManagerListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
