/*
 * Binding class for the pass record screen layout; its constructor just forwards the component and
 * root view.
 */
package com.dalrevia.wanglife.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * Binding of layout/activity_pass_record.xml, built by DataBinderMapperImpl.
 */
public class ActivityPassRecordBinding extends ViewDataBinding {
    public ActivityPassRecordBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
