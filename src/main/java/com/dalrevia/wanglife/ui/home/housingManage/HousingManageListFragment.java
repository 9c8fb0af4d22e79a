/*
 * Supplies only its layout id to BaseBindingFragment; initView is empty, so the screen shows the
 * layout as inflated, with no listeners or data bound.
 */
package com.dalrevia.wanglife.ui.home.housingManage;

import com.dalrevia.wanglife.R;
import com.dalrevia.wanglife.databinding.FragmentHousingManagerListBinding;
import com.dalrevia.wanglife.ui.base.BaseBindingFragment;

/**
 * 房屋记录
 */
public class HousingManageListFragment extends BaseBindingFragment<FragmentHousingManagerListBinding> {
    @Override
    public int getLayout() {
        return R.layout.fragment_housing_manager_list;
    }

    @Override
    public void initView() {
    }
}
