/*
 * Returns the Bar for an activity by reusing a Bar already placed as the first child of the
 * window's content frame, or else by building a new HostLayout for the activity.
 */
package me.yokeyword.widget.LmmersionStatusBar;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

public class Sofia {

    private Sofia(){

    }

    public  static Bar with(Activity activity) {
        ViewGroup contentView = (ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content);

        if (contentView.getChildCount() > 0) {

            View contentChild = contentView.getChildAt(0);

            if (contentChild instanceof Bar) {
                return (Bar) contentChild;
            }
        }

        return new HostLayout(activity);
    }
}
