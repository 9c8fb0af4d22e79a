/*
 * Inflates a licence-plate keyboard of digit, letter and four Chinese-character buttons, and
 * forwards each press as text to a TextClick callback. Every button shares this object as its
 * click listener, and onClick sends the button's label text to the callback. The delete image has
 * its own listener and sends an empty string instead. setRule turns whole key groups on or off
 * according to a type code. setVisibility shows or hides the public view, sliding it up from below
 * when it becomes visible.
 */
package me.yokeyword.widget.CarNumView;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ImageView;

import me.yokeyword.fragmentation.R;

/**
 * 车牌号键盘
 */

public class KeyCarNumView implements View.OnClickListener {

    /**
     * Root of the inflated keyboard layout; callers add it to their own hierarchy and show or hide
     * it through setVisibility so the slide-in animation runs.
     */
    public View view;

    /**
     * Receiver of key text; when it is null, button presses are only logged and delete presses do
     * nothing.
     */
    private TextClick mClick;

    //获取界面上的按钮
    private final Button btCar1;
    private final Button btCar2;
    private final Button btCar3;
    private final Button btCar4;
    private final Button btCar5;
    private final Button btCar6;
    private final Button btCar7;
    private final Button btCar8;
    private final Button btCar9;
    private final Button btCar0;

    private final Button btCarA;
    private final Button btCarB;
    private final Button btCarC;
    private final Button btCarD;
    private final Button btCarE;
    private final Button btCarF;
    private final Button btCarG;
    private final Button btCarH;
    private final Button btCarJ;
    private final Button btCarK;
    private final Button btCarL;
    private final Button btCarM;
    private final Button btCarN;//不要O了
    private final Button btCarP;
    private final Button btCarQ;
    private final Button btCarR;
    private final Button btCarS;
    private final Button btCarT;
    private final Button btCarU;
    private final Button btCarV;
    private final Button btCarW;
    private final Button btCarX;
    private final Button btCarY;
    private final Button btCarZ;

    private final Button btCarGang;
    private final Button btCarAo;
    private final Button btCarXue;
    private final Button btCarLing;


    /**
     * Inflates with a null parent, so the view gets layout params only once the caller adds it.
     * Every id looked up below must exist in the layout as a Button, or the cast or the later
     * setOnClickListener call fails.
     */
    public KeyCarNumView(Context mContext, TextClick click) {
        mClick = click;
        view = View.inflate(mContext, R.layout.layout_key_car_nums, null);

        btCar1 = (Button) view.findViewById(R.id.key_car_1);
        btCar2 = (Button) view.findViewById(R.id.key_car_2);
        btCar3 = (Button) view.findViewById(R.id.key_car_3);
        btCar4 = (Button) view.findViewById(R.id.key_car_4);
        btCar5 = (Button) view.findViewById(R.id.key_car_5);
        btCar6 = (Button) view.findViewById(R.id.key_car_6);
        btCar7 = (Button) view.findViewById(R.id.key_car_7);
        btCar8 = (Button) view.findViewById(R.id.key_car_8);
        btCar9 = (Button) view.findViewById(R.id.key_car_9);
        btCar0 = (Button) view.findViewById(R.id.key_car_0);

        btCarA = (Button) view.findViewById(R.id.key_car_a);
        btCarB = (Button) view.findViewById(R.id.key_car_b);
        btCarC = (Button) view.findViewById(R.id.key_car_c);
        btCarD = (Button) view.findViewById(R.id.key_car_d);
        btCarE = (Button) view.findViewById(R.id.key_car_e);
        btCarF = (Button) view.findViewById(R.id.key_car_f);
        btCarG = (Button) view.findViewById(R.id.key_car_g);
        btCarH = (Button) view.findViewById(R.id.key_car_h);
        btCarJ = (Button) view.findViewById(R.id.key_car_j);
        btCarK = (Button) view.findViewById(R.id.key_car_k);
        btCarL = (Button) view.findViewById(R.id.key_car_l);
        btCarM = (Button) view.findViewById(R.id.key_car_m);
        btCarN = (Button) view.findViewById(R.id.key_car_n);
        btCarP = (Button) view.findViewById(R.id.key_car_p);
        btCarQ = (Button) view.findViewById(R.id.key_car_q);
        btCarR = (Button) view.findViewById(R.id.key_car_r);
        btCarS = (Button) view.findViewById(R.id.key_car_s);
        btCarT = (Button) view.findViewById(R.id.key_car_t);
        btCarU = (Button) view.findViewById(R.id.key_car_u);
        btCarV = (Button) view.findViewById(R.id.key_car_v);
        btCarW = (Button) view.findViewById(R.id.key_car_w);
        btCarX = (Button) view.findViewById(R.id.key_car_x);
        btCarY = (Button) view.findViewById(R.id.key_car_y);
        btCarZ = (Button) view.findViewById(R.id.key_car_z);

        btCarGang = (Button) view.findViewById(R.id.key_car_gang);
        btCarAo = (Button) view.findViewById(R.id.key_car_ao);
        btCarXue = (Button) view.findViewById(R.id.key_car_xue);
        btCarLing = (Button) view.findViewById(R.id.key_car_ling);

        //为按钮设置监听器
        btCar1.setOnClickListener(this);
        btCar2.setOnClickListener(this);
        btCar3.setOnClickListener(this);
        btCar4.setOnClickListener(this);
        btCar5.setOnClickListener(this);
        btCar6.setOnClickListener(this);
        btCar7.setOnClickListener(this);
        btCar8.setOnClickListener(this);
        btCar9.setOnClickListener(this);
        btCar0.setOnClickListener(this);

        btCarA.setOnClickListener(this);
        btCarB.setOnClickListener(this);
        btCarC.setOnClickListener(this);
        btCarD.setOnClickListener(this);
        btCarE.setOnClickListener(this);
        btCarF.setOnClickListener(this);
        btCarG.setOnClickListener(this);
        btCarH.setOnClickListener(this);
        btCarJ.setOnClickListener(this);
        btCarK.setOnClickListener(this);
        btCarL.setOnClickListener(this);
        btCarM.setOnClickListener(this);
        btCarN.setOnClickListener(this);
        btCarP.setOnClickListener(this);
        btCarQ.setOnClickListener(this);
        btCarR.setOnClickListener(this);
        btCarS.setOnClickListener(this);
        btCarT.setOnClickListener(this);
        btCarU.setOnClickListener(this);
        btCarV.setOnClickListener(this);
        btCarW.setOnClickListener(this);
        btCarX.setOnClickListener(this);
        btCarY.setOnClickListener(this);
        btCarZ.setOnClickListener(this);

        btCarGang.setOnClickListener(this);
        btCarAo.setOnClickListener(this);
        btCarXue.setOnClickListener(this);
        btCarLing.setOnClickListener(this);

        // The delete key is an ImageView with no label, so it gets a separate listener that
        // signals deletion to mClick with an empty string. setRule never disables it.
        ImageView del = (ImageView) view.findViewById(R.id.pro_delete);
        del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A null callback makes the delete key a no-op rather than a crash.
                if (mClick != null) {
                    mClick.onClick("");
                }
            }
        });
    }

    /**
     * Picks which key groups can be pressed: type 1 enables letters only; types 2 to 5 enable
     * digits and letters; type 6 enables all three groups; type 7 depends on carType. Any other
     * type leaves the current enabled states unchanged. carType is read only for type 7; for
     * example setRule(6, null) works, but setRule(7, null) throws.
     */
    public void setRule(int type, String carType) {
        switch (type) {
            case 1:
                numberEnabled(false);
                letterEnabled(true);
                chineseEnabled(false);
                break;
            case 2:
                numberEnabled(true);
                letterEnabled(true);
                chineseEnabled(false);
                break;
            case 3:
                numberEnabled(true);
                letterEnabled(true);
                chineseEnabled(false);
                break;
            case 4:
                numberEnabled(true);
                letterEnabled(true);
                chineseEnabled(false);
                break;
            case 5:
                numberEnabled(true);
                letterEnabled(true);
                chineseEnabled(false);
                break;
            case 6:
                numberEnabled(true);
                letterEnabled(true);
                chineseEnabled(true);
                break;
            case 7:
                // A carType equal to 港, 澳, 学 or 领 disables every key, leaving only the delete
                // image active. Any other value, for example "A", enables digits and letters.
                if (carType.equals("港") || carType.equals("澳") || carType.equals("学") || carType.equals("领")) {
                    numberEnabled(false);
                    letterEnabled(false);
                    chineseEnabled(false);
                } else {
                    numberEnabled(true);
                    letterEnabled(true);
                    chineseEnabled(false);
                }
                break;
        }
    }

    /**
     * 数字是否可以按
     *
     * @param enabled
     */
    private void numberEnabled(boolean enabled) {
        btCar1.setEnabled(enabled);
        btCar2.setEnabled(enabled);
        btCar3.setEnabled(enabled);
        btCar4.setEnabled(enabled);
        btCar5.setEnabled(enabled);
        btCar6.setEnabled(enabled);
        btCar7.setEnabled(enabled);
        btCar8.setEnabled(enabled);
        btCar9.setEnabled(enabled);
        btCar0.setEnabled(enabled);
    }


    /**
     * 字母是否可以按
     *
     * @param enabled
     */
    private void letterEnabled(boolean enabled) {
        btCarA.setEnabled(enabled);
        btCarB.setEnabled(enabled);
        btCarC.setEnabled(enabled);
        btCarD.setEnabled(enabled);
        btCarE.setEnabled(enabled);
        btCarF.setEnabled(enabled);
        btCarG.setEnabled(enabled);
        btCarH.setEnabled(enabled);
        btCarJ.setEnabled(enabled);
        btCarK.setEnabled(enabled);
        btCarL.setEnabled(enabled);
        btCarM.setEnabled(enabled);
        btCarN.setEnabled(enabled);
        btCarP.setEnabled(enabled);
        btCarQ.setEnabled(enabled);
        btCarR.setEnabled(enabled);
        btCarS.setEnabled(enabled);
        btCarT.setEnabled(enabled);
        btCarU.setEnabled(enabled);
        btCarV.setEnabled(enabled);
        btCarW.setEnabled(enabled);
        btCarX.setEnabled(enabled);
        btCarY.setEnabled(enabled);
        btCarZ.setEnabled(enabled);
    }

    /**
     * 汉字是否可以按
     *
     * @param enabled
     */
    private void chineseEnabled(boolean enabled) {
        btCarGang.setEnabled(enabled);
        btCarAo.setEnabled(enabled);
        btCarXue.setEnabled(enabled);
        btCarLing.setEnabled(enabled);
    }


    @Override
    public void onClick(View view) {
        String text = ((Button) view).getText().toString();
        if (mClick != null) {
            mClick.onClick(text);
        }
        // Logs every press at error level, including presses made while mClick is null.
        Log.e("CarNumKeyboard", "点击了=" + text);
    }

    /**
     * The animation runs only on a change into VISIBLE, so repeated VISIBLE calls do not replay
     * it. Hiding takes effect at once with no animation.
     */
    public void setVisibility(int visibility) {
        if (visibility == View.VISIBLE && view.getVisibility() != View.VISIBLE) {
            // X stays at 0, while Y starts one full own height below (RELATIVE_TO_SELF 1) and ends
            // at 0, so the keyboard slides up into place over 250 ms.
            TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f,
                    Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0f);
            animation.setFillEnabled(true);
            animation.setDuration(250);
            view.startAnimation(animation);
        }
        // Applied on every call, whether or not an animation started.
        view.setVisibility(visibility);
    }
}
