/*
 * Has no view fields; the constructor just passes the component and root view to ViewDataBinding,
 * so views come from getRoot().
 */
package com.dalrevia.wanglife.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * Binding of layout/fragment_batch_import.xml, built by DataBinderMapperImpl.
 */
public class FragmentBatchImportBinding extends ViewDataBinding {
    public FragmentBatchImportBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
