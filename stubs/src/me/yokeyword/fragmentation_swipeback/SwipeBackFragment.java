/*
 * Stand-in for the fragment-navigation library's SwipeBackFragment: keeps only the swipe-back
 * flag, as SwipeBackActivity does.
 */
package me.yokeyword.fragmentation_swipeback;

import me.yokeyword.fragmentation.SupportFragment;

public class SwipeBackFragment extends SupportFragment {
    private boolean mSwipeBackEnable = true;

    public void setSwipeBackEnable(boolean enable) {
        mSwipeBackEnable = enable;
    }
}
