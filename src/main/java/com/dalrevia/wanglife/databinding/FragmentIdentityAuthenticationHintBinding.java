/*
 * Holds no child view fields; the constructor only hands the binding component and root view to
 * ViewDataBinding, so all views are found through getRoot().
 */
package com.dalrevia.wanglife.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * Binding of layout/fragment_identity_authentication_hint.xml, built by DataBinderMapperImpl.
 */
public class FragmentIdentityAuthenticationHintBinding extends ViewDataBinding {
    public FragmentIdentityAuthenticationHintBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
