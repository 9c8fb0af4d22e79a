/*
 * Declares no view fields: its constructor only passes the binding component and root view to
 * ViewDataBinding, so views come from getRoot().
 */
package com.dalrevia.wanglife.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * Binding of layout/item_user_face_agreement.xml, built by DataBinderMapperImpl.
 */
public class ItemUserFaceAgreementBinding extends ViewDataBinding {
    public ItemUserFaceAgreementBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
