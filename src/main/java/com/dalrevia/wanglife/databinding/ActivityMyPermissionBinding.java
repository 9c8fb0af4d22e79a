/*
 * Binding class for the permission screen layout; it holds no fields and only passes the component
 * and root view to its superclass.
 */
package com.dalrevia.wanglife.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * Binding of layout/activity_my_permission.xml, built by DataBinderMapperImpl.
 */
public class ActivityMyPermissionBinding extends ViewDataBinding {
    public ActivityMyPermissionBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
