/*
 * Stand-in for the fragment-navigation library's SwipeBackActivity: there is no edge swipe on
 * the host here, so it keeps only the flag that turns swipe-back on and off.
 */
package me.yokeyword.fragmentation_swipeback;

import me.yokeyword.fragmentation.SupportActivity;

public class SwipeBackActivity extends SupportActivity {
    private boolean mSwipeBackEnable = true;

    public void setSwipeBackEnable(boolean enable) {
        mSwipeBackEnable = enable;
    }
}
