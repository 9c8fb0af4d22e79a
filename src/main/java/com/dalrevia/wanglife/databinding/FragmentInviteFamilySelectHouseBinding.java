/*
 * Holds no child view fields; the constructor only hands the binding component and root view to
 * ViewDataBinding, so views are found through getRoot().
 */
package com.dalrevia.wanglife.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * Binding of layout/fragment_invite_family_select_house.xml, built by DataBinderMapperImpl.
 */
public class FragmentInviteFamilySelectHouseBinding extends ViewDataBinding {
    public FragmentInviteFamilySelectHouseBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
