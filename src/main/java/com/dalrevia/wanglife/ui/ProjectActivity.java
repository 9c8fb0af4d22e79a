/*
 * Chooses the root fragment from a boolean intent extra; when the extra is missing it counts as
 * false, which gives SceneManageFragment.
 */
package com.dalrevia.wanglife.ui;

import android.os.Bundle;

import com.dalrevia.wanglife.ui.base.BaseAtivity;
import com.i.HousingManageFragment;
import com.i.SceneManageFragment;

/**
 * 启动页：打开项目管理；EXTRA_HOUSING 为 true 时打开小区管理。切换项目后以 10139 返回。
 */
public class ProjectActivity extends BaseAtivity {
    public static final String EXTRA_HOUSING = "housing";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs only on a fresh start, because after recreation the fragment manager restores
        // the earlier fragment and loading again would add a second root.
        if (savedInstanceState == null) {
            loadRootFragment(android.R.id.content, getIntent().getBooleanExtra(EXTRA_HOUSING, false)
                    ? new HousingManageFragment() : new SceneManageFragment());
        }
    }
}
