package me.yokeyword.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;

/**
 * The app's button on the state pages (StatePage, HomeStatePage).
 */
public class DalreViaButton extends AppCompatButton {

    public DalreViaButton(Context context) {
        super(context);
    }

    public DalreViaButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
