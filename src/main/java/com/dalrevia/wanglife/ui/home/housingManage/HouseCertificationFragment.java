/*
 * Supplies only its layout id to BaseBindingFragment; initView is empty, so the screen shows the
 * layout as inflated, with no listeners or data bound.
 */
package com.dalrevia.wanglife.ui.home.housingManage;

import com.dalrevia.wanglife.R;
import com.dalrevia.wanglife.databinding.FragmentHouseCertificationBinding;
import com.dalrevia.wanglife.ui.base.BaseBindingFragment;

/**
 * 房屋认证
 */
public class HouseCertificationFragment extends BaseBindingFragment<FragmentHouseCertificationBinding> {
    @Override
    public int getLayout() {
        return R.layout.fragment_house_certification;
    }

    @Override
    public void initView() {
    }
}
