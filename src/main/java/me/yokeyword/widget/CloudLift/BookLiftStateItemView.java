/*
 * Builds one list row for a booked lift. It inflates booklift_state_item, keeps the device-name
 * label and two LiftStateAniView children, and forwards each new lift state to both children
 * together.
 */
package me.yokeyword.widget.CloudLift;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import me.yokeyword.fragmentation.R;

public class BookLiftStateItemView extends LinearLayout {

    private TextView deviceNumName; //设备编号名

    /**
     * liftStateView, set up with initUI(false), receives only the state; liftStateAniView, set up
     * with initUI(true), also receives the floor name.
     */
    private LiftStateAniView liftStateView;
    private LiftStateAniView liftStateAniView;

    private ImageView liftType;

    public BookLiftStateItemView(Context context) {
        super(context);
        View view = View.inflate(context, R.layout.booklift_state_item, null);
        initView(view);
        addView(view);
    }
    /**
     * This constructor inflates nothing, so the setters and startLiftState need a row built with
     * the one-argument constructor.
     */
    public BookLiftStateItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    private void initView(View view) {

        liftType = (ImageView) findViewById(R.id.iv_lift_type);
        deviceNumName = (TextView) view.findViewById(R.id.text_bookLift_state_varName);
        liftStateView = (LiftStateAniView) view.findViewById(R.id.lfv_bookLift_state_bt_view);
        liftStateView.initUI(false);
        liftStateAniView = (LiftStateAniView) view.findViewById(R.id.lfv_bookLift_state_view);
        liftStateAniView.initUI(true);
    }

    public void setDeviceNumName(String name){
        deviceNumName.setText(name);
    }

    public String getDeviceNumName(){
        return deviceNumName.getText().toString();
    }

    public void startLiftState (int state, String ferryName) {
        liftStateView.startLiftState(state,true,false);
        liftStateAniView.startLiftState(ferryName,state,false,false);
    }

    /**
     * Only liftStateAniView is told to stop; liftStateView is left as it is.
     */
    public void stopAnimation() {
        liftStateAniView.stopAnimation();
    }

}
