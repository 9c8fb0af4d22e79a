/*
 * ImageView that shows a door device's icon, chosen from its link type and online flag, and swaps
 * in an opening animation, a finish icon or an error icon. The four-argument setType restores a
 * saved STATE, taking time as the moment the finish or error began. finish and errer show their
 * icon and post the shared time Runnable, which sets STATE back to OPEN_TYPE_NO and redraws the
 * idle icon through setType(boolean). setIsLine redraws only while STATE is OPEN_TYPE_NO; in other
 * states the stored flag is applied when the Runnable runs. recycled cancels that Runnable and
 * resets the fields.
 */
package me.yokeyword.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.dalrevia.itlongutillibrary.LogUtlils.WLog;

import me.yokeyword.fragmentation.R;

@SuppressLint("AppCompatCustomView")
public class DoorDeviceView extends ImageView {
    public static final int TYPE_BLE = 1;//蓝牙
    public static final int TYPE_NET = 2;//云端
    public static final int TYPE_BLE_NET = 3;//蓝牙 网络
    public static final int TYPE_INTERCOM = 4;//对讲

    /**
     * Link type, one of the TYPE_* constants; it picks the idle icon and defaults to TYPE_BLE.
     */
    private int TYPE = TYPE_BLE;
    private boolean isLine = false;

    public static final int OPEN_TYPE_NO = 0;//正常
    public static final int OPEN_TYPE_START = 1;//正在开门
    public static final int OPEN_TYPE_FINISH = 2;//完成状态
    public static final int OPEN_TYPE_ERROR = 3;//失败状态

    /**
     * Current OPEN_TYPE_* state; anything other than OPEN_TYPE_NO blocks idle redraws from
     * setIsLine.
     */
    private int STATE = OPEN_TYPE_NO;

    /**
     * Milliseconds the finish or error icon stays before the view returns to idle.
     */
    private static final int TIME = 1000;

    public DoorDeviceView(Context context) {
        super(context);
        init();
    }

    public DoorDeviceView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DoorDeviceView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public DoorDeviceView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        setType(false);
    }


    public void setType(int type, boolean isLine, int state, long time) {
        this.TYPE = type;
        this.STATE = state;
        this.isLine = isLine;
        // A state outside the four constants still stores type, state and flag but leaves the
        // image unchanged.
        switch (state) {
            case OPEN_TYPE_NO:
                setType(isLine);
                break;
            case OPEN_TYPE_START:
                open();
                break;
            case OPEN_TYPE_FINISH:
                // Elapsed time since the finish began: at 400 ms this calls finish(600) so the
                // icon shows only for the remaining 600 ms; past 1000 ms it goes straight to idle,
                // and exactly 1000 ms gives a zero delay.
                long times = System.currentTimeMillis() - time;
                if (times > TIME) {
                    STATE = OPEN_TYPE_NO;
                    setType(isLine);
                } else {
                    finish(TIME - times);
                }
                break;
            case OPEN_TYPE_ERROR:
                long t = System.currentTimeMillis() - time;
                if (t > TIME) {
                    STATE = OPEN_TYPE_NO;
                    setType(isLine);
                } else {
                    errer(TIME - t);
                }
                break;
        }
    }

    /**
     * The parameter shadows the field, so the caller decides which online flag is drawn; an
     * unknown TYPE keeps the offline Bluetooth icon.
     */
    private void setType(boolean isLine) {
        int res = R.drawable.ic_ble_door_offline;
        switch (TYPE) {
            case TYPE_BLE:
                res = isLine ? R.drawable.ic_ble_door_line : R.drawable.ic_ble_door_offline;
                break;
            case TYPE_BLE_NET:
                res = isLine ? R.drawable.ic_ble_door_line : R.drawable.ic_net_door;
                break;
            case TYPE_NET:
                res = R.drawable.ic_net_door;
                break;
            case TYPE_INTERCOM:
                res = R.drawable.ic_intercom_door;
                break;
        }
        setImageResource(res);
    }

    public void setIsLine(boolean isLine) {
        this.isLine = isLine;
        WLog.i("AAAAAAq监听上下线-=" + STATE);
        if (STATE == OPEN_TYPE_NO) {
            WLog.i("qqqqq监听上下线-=$isLine");
            // Only the two Bluetooth types have an online icon, so cloud and intercom devices keep
            // their image here.
            if (TYPE == TYPE_BLE) {
                int res = R.drawable.ic_ble_door_offline;
                setImageResource(isLine ? R.drawable.ic_ble_door_line : res);
            } else if (TYPE == TYPE_BLE_NET) {
                int red = R.drawable.ic_net_door;
                setImageResource(isLine ? R.drawable.ic_ble_door_line : red);
            }
        }
    }

    //开门
    public void open() {
        // A reset still pending from an earlier finish or error must not end this opening.
        removeCallbacks(time);
        STATE = OPEN_TYPE_START;
        // If this drawable is not an AnimationDrawable the cast throws, the exception is swallowed
        // and the image simply stays still.
        setImageResource(R.drawable.door_open_ing);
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
        // this.time is the reset Runnable field, while the bare time is the delay in milliseconds.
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
        // Removing the pending Runnable first stops it from redrawing a view that is being reused;
        // the image itself is not changed here.
        removeCallbacks(time);
        TYPE = TYPE_BLE;
        STATE = OPEN_TYPE_NO;
        isLine = false;
    }
}
