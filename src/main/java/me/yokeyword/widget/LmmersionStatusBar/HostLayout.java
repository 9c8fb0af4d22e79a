package me.yokeyword.widget.LmmersionStatusBar;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Layout that Sofia puts around an activity's content: it takes the content's first child into
 * itself and becomes that first child, so that the next Sofia.with finds it again.
 */
class HostLayout extends FrameLayout implements Bar {

    HostLayout(Activity activity) {
        super(activity);
        ViewGroup contentView = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        if (contentView.getChildCount() > 0) {
            View contentChild = contentView.getChildAt(0);
            contentView.removeView(contentChild);
            addView(contentChild);
        }
        contentView.addView(this, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }
}
