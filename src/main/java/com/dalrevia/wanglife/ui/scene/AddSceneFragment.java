/*
 * Shows the fragment_add_scene layout through its binding; initView is empty, so the screen has no
 * behaviour of its own.
 */
package com.dalrevia.wanglife.ui.scene;

import com.dalrevia.wanglife.R;
import com.dalrevia.wanglife.databinding.FragmentAddSceneBinding;
import com.dalrevia.wanglife.ui.base.BaseBindingFragment;

/**
 * 添加项目
 */
public class AddSceneFragment extends BaseBindingFragment<FragmentAddSceneBinding> {
    @Override
    public int getLayout() {
        return R.layout.fragment_add_scene;
    }

    @Override
    public void initView() {
    }
}
