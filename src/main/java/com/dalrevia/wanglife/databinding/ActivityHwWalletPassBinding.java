/*
 * Binding class for the wallet pass screen layout; it adds no members and only forwards the
 * component and root view to ViewDataBinding.
 */
package com.dalrevia.wanglife.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * Binding of layout/activity_hw_wallet_pass.xml, built by DataBinderMapperImpl.
 */
public class ActivityHwWalletPassBinding extends ViewDataBinding {
    public ActivityHwWalletPassBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
