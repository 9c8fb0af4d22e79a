/*
 * Binding class for the about screen layout; it adds no fields or methods and only passes the
 * component and root view to ViewDataBinding.
 */
package com.dalrevia.wanglife.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * Binding of layout/activity_about.xml, built by DataBinderMapperImpl.
 */
public class ActivityAboutBinding extends ViewDataBinding {
    public ActivityAboutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
