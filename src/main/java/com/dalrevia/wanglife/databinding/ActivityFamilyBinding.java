/*
 * Binding class for the family screen layout; its constructor just hands the component and root
 * view to ViewDataBinding.
 */
package com.dalrevia.wanglife.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * Binding of layout/activity_family.xml, built by DataBinderMapperImpl.
 */
public class ActivityFamilyBinding extends ViewDataBinding {
    public ActivityFamilyBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
