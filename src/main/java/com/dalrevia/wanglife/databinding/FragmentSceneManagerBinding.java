/*
 * Resolves six views of this layout in the constructor and exposes them as public final fields,
 * three of them TextViews, so a screen can use them without calling findViewById itself.
 */
package com.dalrevia.wanglife.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import com.dalrevia.wanglife.R;
import me.yokeyword.widget.ItLTitleBar;
import me.yokeyword.widget.StatePage;

/**
 * Binding of layout/fragment_scene_manager.xml, built by DataBinderMapperImpl.
 */
public class FragmentSceneManagerBinding extends ViewDataBinding {
    public final ItLTitleBar titleBar;
    public final TextView tvHousingV;
    public final TextView seProjectBtn;
    public final RecyclerView rv;
    public final TextView tvHousingAdd;
    public final StatePage statuPage;

    public FragmentSceneManagerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // Ids map to fields by snake case, e.g. R.id.se_project_btn fills seProjectBtn; an id
        // missing from the layout leaves its field null, and since the fields are final, nothing
        // fills them later.
        titleBar = root.findViewById(R.id.title_bar);
        tvHousingV = root.findViewById(R.id.tv_housing_v);
        seProjectBtn = root.findViewById(R.id.se_project_btn);
        rv = root.findViewById(R.id.rv);
        tvHousingAdd = root.findViewById(R.id.tv_housing_add);
        statuPage = root.findViewById(R.id.statu_page);
    }
}
