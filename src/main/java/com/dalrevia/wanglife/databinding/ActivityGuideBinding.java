/*
 * Binding class for the guide screen layout; it declares nothing beyond passing the component and
 * root view up.
 */
package com.dalrevia.wanglife.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * Binding of layout/activity_guide.xml, built by DataBinderMapperImpl.
 */
public class ActivityGuideBinding extends ViewDataBinding {
    public ActivityGuideBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
