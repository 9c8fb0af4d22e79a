package com.dalrevia.wanglife.ui.base;

import me.yokeyword.fragmentation_swipeback.SwipeBackActivity;

/**
 * Base of the app's activities; its fragments go back through onBackPressed.
 */
public class BaseAtivity extends SwipeBackActivity {
}
