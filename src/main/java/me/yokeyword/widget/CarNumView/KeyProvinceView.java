/*
 * Builds a province keyboard in code, with one equal-width button per character of PROVINCES plus
 * a final delete key, eight to a row. Each press reaches onClick, which forwards a one-character
 * label as it is and any longer label as an empty string. setVisibility slides the keyboard up
 * when it is shown.
 */
package me.yokeyword.widget.CarNumView;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.LinearLayout;

/**
 * 省份键盘: the first slot's keyboard, one key per province abbreviation and a delete key; a press
 * sends the key's text to the TextClick callback, and delete sends an empty string, as in
 * KeyCarNumView.
 */
public class KeyProvinceView implements View.OnClickListener {

    private static final String PROVINCES = "京津沪渝冀豫云辽黑湘皖鲁新苏浙赣鄂桂甘晋蒙陕吉闽贵粤青藏川宁琼使";

    public View view;

    private TextClick mClick;

    public KeyProvinceView(Context mContext, TextClick click) {
        mClick = click;
        LinearLayout keyboard = new LinearLayout(mContext);
        keyboard.setOrientation(LinearLayout.VERTICAL);
        LinearLayout row = null;
        // The loop runs one step past the last character to add the delete key. The 32 characters
        // give 33 keys, with new rows at 0, 8, 16, 24 and 32. The last row holds only the delete
        // key, and with weight 1 it spans the whole row.
        for (int i = 0; i <= PROVINCES.length(); i++) {
            if (i % 8 == 0) {
                row = new LinearLayout(mContext);
                keyboard.addView(row);
            }
            Button key = new Button(mContext);
            key.setText(i < PROVINCES.length() ? String.valueOf(PROVINCES.charAt(i)) : "删除");
            key.setMinWidth(0);
            key.setOnClickListener(this);
            row.addView(key, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
        view = keyboard;
    }

    @Override
    public void onClick(View key) {
        String text = ((Button) key).getText().toString();
        if (mClick != null) {
            // The delete label has two characters, so it sends the empty string.
            mClick.onClick(text.length() == 1 ? text : "");
        }
    }

    public void setVisibility(int visibility) {
        // Only a change into VISIBLE is animated: the view starts one of its own heights lower and
        // moves up over 250 ms.
        if (visibility == View.VISIBLE && view.getVisibility() != View.VISIBLE) {
            TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f,
                    Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0f);
            animation.setDuration(250);
            view.startAnimation(animation);
        }
        view.setVisibility(visibility);
    }
}
