/*
 * Vertical LinearLayout for one floor device. It stacks an inflated lift-state block (a
 * LiftStateAniView over a background FrameLayout, plus floor and arrival views that start hidden)
 * above a two-line name label. setType and setFloorIsLine choose the background from TYPE and the
 * online, network and VIP flags. When shakeThePhoneAndAni gets the unique id stored by
 * setDeviceUnique, the phone vibrates, and on the main thread the view switches for five seconds
 * to an arrived display with a shake animation. bgMode blocks a new switch while one is showing,
 * and the visible floor views make setFloorIsLine keep the arrived background.
 */
package me.yokeyword.widget;

import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.annotation.SuppressLint;
import android.app.Service;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Vibrator;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import me.yokeyword.fragmentation.R;
import me.yokeyword.widget.CloudLift.LiftStateAniView;

/**
 * 楼层view
 */
@SuppressLint("AppCompatCustomView")
public class FloorDeviceView extends LinearLayout {
    public static final int TYPE_BLE = 1;//蓝牙
    public static final int TYPE_NET = 2;//云端
    public static final int TYPE_BLE_NET = 3;//蓝牙 网络


    //云梯视图
    private LiftStateAniView liftStateAniView;

    //云梯背景
    private FrameLayout lsavBg;


    public static final int MODE_NORMAL = 1;//乘梯模式
    public static final int MODE_SHAKE = 2;//晃手机模式


    private TextView textView;


    //云梯楼层
    private TextView floorNum;
    private LinearLayout floorV;
    private LinearLayout arriveV;

    private String currentDeviceUnique;

    private int TYPE = TYPE_BLE;

    private int bgMode = MODE_NORMAL;

    // 上下线状态对应的背景，到达展示结束后恢复
    private int stateBg;

    public FloorDeviceView(Context context) {
        super(context);
        init();
    }

    public FloorDeviceView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public FloorDeviceView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public FloorDeviceView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    private void init() {
        setOrientation(LinearLayout.VERTICAL);
        // Inflated with no parent, so the root's layout params from XML are dropped and addView
        // applies this LinearLayout's defaults.
        View view = View.inflate(getContext(), R.layout.lift_state_view_layet, null);
        liftStateAniView = view.findViewById(R.id.lsav);
        lsavBg = view.findViewById(R.id.lsav_bg);

        //播报视图
        floorV = view.findViewById(R.id.ly_floor_num);
        floorNum = view.findViewById(R.id.tv_floor_num);
        arriveV = view.findViewById(R.id.ly_arrive_name);
        // These stay hidden until setArrivedLiftState shows them in place of the lift animation.
        floorV.setVisibility(GONE);
        floorNum.setVisibility(GONE);
        arriveV.setVisibility(GONE);

        addView(view);

        // Name label under the lift block, two lines at most with an ellipsis at the end;
        // setTextSize(12) is in scaled pixels.
        textView = new TextView(getContext());
        textView.setLines(2);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setText("");
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(getResources().getColor(R.color.text_select));
        textView.setTextSize(12);
        addView(textView);

        // Starts as an offline, non-network, non-VIP Bluetooth floor, which selects
        // ic_ble_floor_offline.
        setType(TYPE_BLE, false, false, false);
    }


    public void initUI() {
        liftStateAniView.initUI();
    }

    public void startLiftState(String direction, int floorOfCurrent, boolean slowDown, boolean isStart) {
        // An empty direction keeps the previous floor text, and a null one throws before the lift
        // view is updated.
        if (direction.length() > 0) floorNum.setText(direction);
        liftStateAniView.startLiftState(direction, floorOfCurrent, slowDown, isStart);
    }


    /**
     * Stores the type first because setFloorIsLine reads TYPE to choose the background.
     */
    public void setType(int type, boolean isLine, boolean isNet, boolean isVip) {
        this.TYPE = type;
        setFloorIsLine(isLine, isNet, isVip);
    }

    public void setName(String name) {
        textView.setText(name);
    }

    public void setDeviceUnique(String currentDeviceUnique) {
        this.currentDeviceUnique = currentDeviceUnique;
    }


    /**
     * Scale goes from 1 to smallScale at a quarter of the run, to mediumScale from half to three
     * quarters, then back to 1. Rotation swings between minus and plus largeScale degrees every
     * tenth of the run. With the call below, that is 0.9, 1.1 and ±10 degrees over 1000 ms, played
     * once more in reverse, so 2000 ms in total.
     */
    private void startShakeByPropertyAnim(View view, float smallScale, float mediumScale, float largeScale, long duration) {
        if (view == null) return;
        PropertyValuesHolder scaleX = PropertyValuesHolder
                .ofKeyframe(View.SCALE_X,
                        Keyframe.ofFloat(0f, 1f),
                        Keyframe.ofFloat(.25f, smallScale),
                        Keyframe.ofFloat(.5f, mediumScale),
                        Keyframe.ofFloat(.75f, mediumScale),
                        Keyframe.ofFloat(1f, 1f)
                );

        PropertyValuesHolder scaleY = PropertyValuesHolder
                .ofKeyframe(View.SCALE_Y,
                        Keyframe.ofFloat(0f, 1f),
                        Keyframe.ofFloat(.25f, smallScale),
                        Keyframe.ofFloat(.5f, mediumScale),
                        Keyframe.ofFloat(.75f, mediumScale),
                        Keyframe.ofFloat(1f, 1f)

                );
        PropertyValuesHolder rotate = PropertyValuesHolder
                .ofKeyframe(View.ROTATION,
                        Keyframe.ofFloat(0f, 0f),
                        Keyframe.ofFloat(.1f, -largeScale),
                        Keyframe.ofFloat(.2f, largeScale),
                        Keyframe.ofFloat(.3f, -largeScale),
                        Keyframe.ofFloat(.4f, largeScale),
                        Keyframe.ofFloat(.5f, -largeScale),
                        Keyframe.ofFloat(.6f, largeScale),
                        Keyframe.ofFloat(.7f, -largeScale),
                        Keyframe.ofFloat(.8f, largeScale),
                        Keyframe.ofFloat(.9f, -largeScale),
                        Keyframe.ofFloat(1.0f, 0f)
                );
        ObjectAnimator objectAnimator = ObjectAnimator.ofPropertyValuesHolder(view, scaleX, scaleY, rotate);
        objectAnimator.setDuration(duration);
        objectAnimator.setRepeatCount(1);
        objectAnimator.setRepeatMode(Animation.REVERSE);
        objectAnimator.start();
    }

    //晃动手机 并 展示云梯
    public void shakeThePhoneAndAni(String deviceUnique) {
        // A null deviceUnique throws here; if no id was ever stored, nothing matches and nothing
        // happens.
        if (deviceUnique.equals(currentDeviceUnique)) {
            Vibrator vibrator = (Vibrator) getContext().getSystemService(Service.VIBRATOR_SERVICE);
            // Vibrates for 1000 ms.
            vibrator.vibrate(1000);
            // Posting to the main looper makes setArrivedLiftState touch the views on the UI
            // thread whatever thread calls this method.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    setArrivedLiftState();
                }
            });
        }
    }

    //晃手机
    public void setArrivedLiftState() {
        // bgMode works as a guard, so shakes that arrive during the five-second arrived display
        // are ignored.
        if (bgMode == MODE_NORMAL) {
            bgMode = MODE_SHAKE;
            liftStateAniView.setVisibility(GONE);
            floorV.setVisibility(VISIBLE);
            floorNum.setVisibility(VISIBLE);
            arriveV.setVisibility(VISIBLE);
            lsavBg.setBackgroundResource(R.drawable.high_arrived);
            // Uses the current thread's looper, which is the main one here because the method is
            // entered through the main-thread post; after 5000 ms the lift view returns, the
            // floor views hide and the state background comes back.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    bgMode = MODE_NORMAL;
                    liftStateAniView.setVisibility(VISIBLE);
                    floorV.setVisibility(GONE);
                    floorNum.setVisibility(GONE);
                    arriveV.setVisibility(GONE);
                    lsavBg.setBackgroundResource(stateBg);
                }
            }, 5 * 1000);
            startShakeByPropertyAnim(lsavBg, 0.9f, 1.1f, 10, 1000);
        }
    }


    /**
     * Example: TYPE_BLE_NET while offline, with network and no VIP, gives ic_net_ble_floor;
     * offline without network gives ic_ble_floor_offline. A TYPE outside the three constants keeps
     * ic_ble_door_offline.
     */
    public void setFloorIsLine(boolean isLine, boolean isNet, boolean isVip) {
        int res = R.drawable.ic_ble_door_offline;
        switch (TYPE) {
            case TYPE_BLE:
                res = isLine ? isVip ? R.drawable.ic_vip_ble_floor_line : R.drawable.ic_ble_floor_line
                        : isVip ? R.drawable.ic_vip_ble_floor_offline : R.drawable.ic_ble_floor_offline;
                break;
            case TYPE_BLE_NET:
                if (isLine) {
                    res = isVip ? R.drawable.ic_vip_ble_floor_line : R.drawable.ic_ble_floor_line;
                } else {
                    if (isNet) {
                        res = isVip ? R.drawable.ic_vip_net_ble_floor : R.drawable.ic_net_ble_floor;
                    } else {
                        res = isVip ? R.drawable.ic_vip_ble_floor_offline : R.drawable.ic_ble_floor_offline;
                    }
                }
                break;
            case TYPE_NET:
                res = isNet ? isVip ? R.drawable.ic_vip_net_floor_line : R.drawable.ic_net_floor_line
                        : isVip ? R.drawable.ic_vip_net_floor_offline : R.drawable.ic_net_floor_offline;
                break;
        }
        stateBg = res;
        // A visible floor view means the arrived display is on, so its background wins over the
        // state-based one.
        if (floorV.getVisibility() == VISIBLE) {
            res = R.drawable.high_arrived;
        }
        lsavBg.setBackgroundResource(res);
    }
}
