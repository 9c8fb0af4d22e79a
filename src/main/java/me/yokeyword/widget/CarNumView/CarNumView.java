/*
 * Shows an editable plate of eight character slots, seven text views plus a separate new-energy
 * slot, all backed by one String array, and drives the CarNumManager keyboard from taps on those
 * slots. A tap selects a slot through clickItme, which opens, switches or closes the keyboard and
 * moves the highlight. Keyboard input arrives in onData, is stored in the selected slot, and moves
 * the selection forward or back. refreshCarNum redraws every slot from the array and notifies the
 * optional listener. Losing visibility, focus or the window closes the keyboard through
 * backPressed.
 */
package me.yokeyword.widget.CarNumView;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import me.yokeyword.fragmentation.R;

public class CarNumView extends FrameLayout implements View.OnClickListener {
    private CarNumManager carNumManager;
    /**
     * Eight slots: indices 0 to 6 map to carNumsViews, and index 7 is the new-energy slot shown in
     * tvNewEnergy.
     */
    private String[] data = new String[]{"", "", "", "", "", "", "", ""};
    private TextView[] carNumsViews = new TextView[7];
    private TextView tvNewEnergy;
    /**
     * Index of the selected slot, or -1 when none is selected.
     */
    private int mNum = -1;

    public CarNumView(@NonNull Context context) {
        super(context);
        init();
    }

    public CarNumView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CarNumView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public CarNumView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        View view = View.inflate(getContext(), R.layout.car_num_view, null);
        carNumsViews[0] = (TextView) view.findViewById(R.id.tv_province);
        carNumsViews[1] = (TextView) view.findViewById(R.id.tv_city);
        carNumsViews[2] = (TextView) view.findViewById(R.id.tv_one);
        carNumsViews[3] = (TextView) view.findViewById(R.id.tv_two);
        carNumsViews[4] = (TextView) view.findViewById(R.id.tv_three);
        carNumsViews[5] = (TextView) view.findViewById(R.id.tv_four);
        carNumsViews[6] = (TextView) view.findViewById(R.id.tv_fiue);
        tvNewEnergy = (TextView) view.findViewById(R.id.tv_new_energy);
        refreshCarNum();
        initClilk();
        this.addView(view, layoutParams);
        // The manager is created last and reads getActivity(), which returns null unless this
        // view's context is an Activity.
        carNumManager = new CarNumManager(this);
    }

    public Activity getActivity() {
        return getContext() instanceof Activity ? (Activity) getContext() : null;
    }

    public String[] getCarNum() {
        // Returns the backing array itself, so callers see later edits, and any writes they make
        // go straight into the slots.
        return data;
    }

    private void initClilk() {
        for (TextView carNumsView : carNumsViews) {
            carNumsView.setOnClickListener(this);
        }
        tvNewEnergy.setOnClickListener(this);
    }

    public void setCarNum(String carNum) {
        // Each of the eight slots takes the character at its own index; slots beyond the end of
        // the split array are cleared to empty before the redraw.
        String[] carNumAry = carNum.split("");
        for (int i = 0; i < data.length; i++) {
            if (i < carNumAry.length) {
                data[i] = carNumAry[i];
            } else {
                data[i] = "";
            }
        }
        refreshCarNum();
    }

    private void refreshCarNum() {
        for (int i = 0; i < carNumsViews.length; i++) {
            carNumsViews[i].setText(data[i]);
        }
        // An empty slot 7 switches tvNewEnergy to its empty-state background.
        if (TextUtils.isEmpty(data[7])) {
            tvNewEnergy.setBackgroundResource(R.drawable.new_energy_null);
        } else {
            tvNewEnergy.setBackgroundResource(R.drawable.new_energy);
        }
        tvNewEnergy.setText(data[7]);
        if (mOnCarNumViewListener != null)
            mOnCarNumViewListener.carNumViewSelect();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_province) {
            clickItme(0);
        } else if (id == R.id.tv_city) {
            clickItme(1);
        } else if (id == R.id.tv_one) {
            clickItme(2);
        } else if (id == R.id.tv_two) {
            clickItme(3);
        } else if (id == R.id.tv_three) {
            clickItme(4);
        } else if (id == R.id.tv_four) {
            clickItme(5);
        } else if (id == R.id.tv_fiue) {
            clickItme(6);
        } else if (id == R.id.tv_new_energy) {
            clickItme(7);
        }

    }

    private void clickItme(int i) {
        // Tapping the selected slot again toggles the keyboard; if it was shown, it hides and the
        // selection drops to -1.
        if (mNum == i) {
            if (carNumManager.isShow) {
                //同一个点击，隐藏键盘
                carNumManager.hideKeyboard();
                i = -1;
            } else {
                //显示键盘
                carNumManager.showKeyboard(i);
            }
        } else {
            if (i == -1) {
                carNumManager.hideKeyboard();

            } else {
                carNumManager.showKeyboard(i);
            }
        }
        mNum = i;
        // Only the seven main slots get the highlight background; tvNewEnergy is not restyled
        // here.
        for (int j = 0; j < carNumsViews.length; j++) {
            int r = mNum == j ? R.drawable.bg_gray_d6_stroke : R.drawable.bg_gray_d4_stroke;
            carNumsViews[j].setBackgroundResource(r);
        }

    }

    /**
     * @param s 输入的数据
     */
    public void onData(String s) {
        // Input is ignored when nothing is selected. Example: with slot 2 selected, 'A' fills
        // data[2] and selects slot 3, while an empty string clears data[2] and steps back to slot
        // 1. An empty string on slot 0 closes the keyboard, and so does a non-empty entry in slot
        // 6 or 7.
        if (mNum >= 0 && mNum <= 7) {
            data[mNum] = s;
            refreshCarNum();
            if (s.equals("")) {
                if (mNum - 1 < 0) {
                    clickItme(-1);
                } else {
                    clickItme(mNum - 1);
                }
            } else {
                if (mNum >= 6) {
                    clickItme(-1);
                } else {
                    clickItme(mNum + 1);
                }

            }
        }
    }

    @Override
    protected void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // Being hidden, detached or losing focus all close the keyboard, so it doesn't stay up
        // after its view goes away.
        if (visibility != VISIBLE) {
            backPressed();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        backPressed();
    }

    @Override
    protected void onFocusChanged(boolean gainFocus, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
        if (!gainFocus) {
            backPressed();
        }
    }

    /**
     * Returns true only when it actually closed the keyboard, so a caller handling Back can
     * consume the event; clickItme(-1) also clears the selection highlight.
     */
    public boolean backPressed() {
        if (carNumManager.isShow) {
            clickItme(-1);
            return true;
        }
        return false;
    }

    private OnCarNumViewListener mOnCarNumViewListener;

    public void setOnCarNumViewListener(OnCarNumViewListener onCarNumViewListener) {
        this.mOnCarNumViewListener = onCarNumViewListener;
    }

    public interface OnCarNumViewListener {
        void carNumViewSelect();
    }
}
