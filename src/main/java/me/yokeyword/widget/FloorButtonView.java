/*
 * ImageView for a floor button that shows a named online or offline icon when idle, an animated
 * running icon while STATE is OPEN_TYPE_ING, and a finish or error icon for TIME milliseconds.
 * finish and errer post the shared time Runnable, which sets STATE back to OPEN_TYPE_NO and
 * redraws the idle icon from isLine. Because STATE stays OPEN_TYPE_ING until that Runnable runs,
 * open is ignored from the first call until the reset.
 */
package me.yokeyword.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.ImageView;

import me.yokeyword.fragmentation.R;

@SuppressLint("AppCompatCustomView")
public class FloorButtonView extends ImageView {

    private boolean isLine = false;

    public static final int OPEN_TYPE_NO = 0;//正常
    public static final int OPEN_TYPE_ING = 1;//电梯运行中

    private int STATE = OPEN_TYPE_NO;

    private static final int TIME = 1000;

    public FloorButtonView(Context context) {
        super(context);
        init();
    }

    public FloorButtonView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public FloorButtonView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public FloorButtonView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        setType(false);
    }

    private void setType(boolean isLine) {
        int res = isLine ? R.drawable.ic_floor_name_line : R.drawable.ic_floor_name_unline;
        setImageResource(res);
    }

    public void open() {
        // Repeated calls while running return early, so the animation is not restarted.
        if (STATE == OPEN_TYPE_ING) return;
        STATE = OPEN_TYPE_ING;
        setImageResource(R.drawable.door_open_ing);
        // If the drawable is not an AnimationDrawable, the ClassCastException is caught and the
        // image stays static.
        try {
            ((AnimationDrawable) getDrawable()).start();
        } catch (Exception e) {
        }

    }


    //完成
    public void finish() {
        finish(TIME);
    }


    //完成
    private void finish(long time) {
        setImageResource(R.drawable.ic_ble_finish);
        // this.time is the reset Runnable field; the parameter time is the delay.
        postDelayed(this.time, time);
    }

    //错误
    public void errer() {
        errer(TIME);
    }

    //错误
    private void errer(long time) {
        setImageResource(R.drawable.ic_ble_errer);
        postDelayed(this.time, time);
    }


    //延时之后变回正常状态
    private Runnable time = new Runnable() {
        @Override
        public void run() {
            STATE = OPEN_TYPE_NO;
            setType(isLine);
        }
    };

    //释放
    public void recycled() {
        // Cancels any pending reset before the fields are cleared; the image is left as it is.
        removeCallbacks(time);
        STATE = OPEN_TYPE_NO;
        isLine = false;
    }
}
