/*
 * Declares no view fields: its constructor only passes the binding component and root view to
 * ViewDataBinding, so views are reached through getRoot().
 */
package com.dalrevia.wanglife.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * Binding of layout/activity_user_face_certification.xml, built by DataBinderMapperImpl.
 */
public class ActivityUserFaceCertificationBinding extends ViewDataBinding {
    public ActivityUserFaceCertificationBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
