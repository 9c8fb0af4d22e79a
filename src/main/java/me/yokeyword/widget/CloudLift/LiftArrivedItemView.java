/*
 * Builds a row announcing that a lift has arrived. It inflates liftarrived_item, fixes the lower
 * label to a constant arrival text and lets callers put a floor name in the upper label.
 */
package me.yokeyword.widget.CloudLift;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import me.yokeyword.fragmentation.R;

/**
 * 电梯已到达
 */
public class LiftArrivedItemView extends LinearLayout {

    private ImageView liftType;
    private TextView topName;
    private TextView bottomName;

    public LiftArrivedItemView(Context context) {
        super(context);
        View view = View.inflate(context, R.layout.liftarrived_item, null);
        initView(view);
        addView(view);
    }

    /**
     * Only the upper label changes; the lower one keeps the text set in initView.
     */
    public void setFloorName(String ferryName) {
        topName.setText(ferryName);
    }

    private void initView(View view) {
        liftType = (ImageView) view.findViewById(R.id.iv_arrived_bg);
        topName = (TextView) view.findViewById(R.id.text_lift_arrived_top);
        bottomName = (TextView) view.findViewById(R.id.text_lift_arrived_bottom);

        bottomName.setText("已到达");
    }

}
