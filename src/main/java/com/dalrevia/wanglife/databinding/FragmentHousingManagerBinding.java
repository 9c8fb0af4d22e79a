/*
 * Finds four views of this layout once, in the constructor, and keeps them in public final fields,
 * so the owning screen can use titleBar, rv, ivHousingAdd (a TextView) and statuPage directly.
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
 * Binding of layout/fragment_housing_manager.xml, built by DataBinderMapperImpl.
 */
public class FragmentHousingManagerBinding extends ViewDataBinding {
    public final ItLTitleBar titleBar;
    public final RecyclerView rv;
    public final TextView ivHousingAdd;
    public final StatePage statuPage;

    public FragmentHousingManagerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // Each field takes the view whose id is its own name in snake case; an id absent from the
        // layout leaves that field null for good.
        titleBar = root.findViewById(R.id.title_bar);
        rv = root.findViewById(R.id.rv);
        ivHousingAdd = root.findViewById(R.id.iv_housing_add);
        statuPage = root.findViewById(R.id.statu_page);
    }
}
