/*
 * Shows a lift's floor and direction through a LiftFloorDrawable set as this image view's
 * drawable. initUI picks the drawable variant and must run before the view is attached, shown or
 * focused, because those callbacks start or stop the drawable directly. Attaching, becoming
 * visible or gaining focus starts its animation, and detaching, hiding or losing focus stops it.
 * Floor updates go through startLiftState to the same drawable.
 */
package me.yokeyword.widget.CloudLift;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.dalrevia.itlongutillibrary.UiUtils;

import me.yokeyword.fragmentation.R;

public class LiftStateAniView extends AppCompatImageView {
    private LiftFloorDrawable liftFloorDrawable;
    /**
     * Created on the constructing thread's looper, so delayed floor updates run on that thread,
     * normally the UI thread.
     */
    private Handler handler = new Handler();

    public LiftStateAniView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public LiftStateAniView(Context context) {
        this(context,null);
    }

    public LiftStateAniView(Context context, AttributeSet attrs) {
        this(context,attrs,0);
    }

    /**
     * Builds either a plain LiftFloorDrawable sized from dp values with the lift_yellow colours,
     * or a BTLiftFloorDrawable bound to this view, and the result replaces the image drawable.
     */
    public void initUI(boolean isYellow) {
        if(isYellow){
            // With COMPLEX_UNIT_PX, applyDimension returns its input unchanged, so the text size
            // is simply 14 dp converted to pixels.
            liftFloorDrawable=new LiftFloorDrawable(UiUtils.dp2px(35),UiUtils.dp2px(20),6, 10,
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,UiUtils.dp2px(14), getResources().getDisplayMetrics()));
            //设置默认的笔触颜色
            liftFloorDrawable.DEFAULT_STROKE_COLOR=getResources().getColor(R.color.lift_yellow);

            //设置默认的背景填充颜色
            liftFloorDrawable.DEFAULT_BACK_FILL_COLOR=getResources().getColor(R.color.lift_yellow);

            //设置默认的前景填充颜色
            liftFloorDrawable.DEFAULT_FONT_FILL_COLOR=getResources().getColor(R.color.lift_yellow_text);
        }else {
            liftFloorDrawable=new BTLiftFloorDrawable(this);
        }
        setImageDrawable(liftFloorDrawable);
    }

    public void initUI() {
        liftFloorDrawable=new CBTLiftFloorDrawable(this);
        //设置默认的笔触颜色
        liftFloorDrawable.DEFAULT_STROKE_COLOR=Color.TRANSPARENT;
        liftFloorDrawable.DEFAULT_BACK_FILL_COLOR=Color.TRANSPARENT;
        liftFloorDrawable.DEFAULT_FONT_FILL_COLOR=Color.WHITE;
        setImageDrawable(liftFloorDrawable);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startAnimation();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopAnimation();
    }

    @Override
    protected void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // Any state other than VISIBLE, both INVISIBLE and GONE, stops the animation.
        if (visibility == VISIBLE) {
            startAnimation();
        } else {
            stopAnimation();
        }
    }

    @Override
    protected void onFocusChanged(boolean gainFocus, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
        if (gainFocus) {
            startAnimation();
        } else {
            stopAnimation();
        }
    }

    /**
     * @param dst       楼层号
     * @param state     电梯方向
     * @param isRun     电梯是否运行
     * @param isVipDev  是否是vip设备
     */
    public void startLiftState(final String dst, final int state, final boolean isRun, final boolean isVipDev) {//设置移动动画
        // The update reaches the drawable about 10 ms later on the handler's thread, not during
        // this call.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                liftFloorDrawable.startLiftState(dst,state,isRun,isVipDev);
            }
        },10);
    }
    public void startLiftState(final int state, final boolean isRun, final boolean isVipDev) {//设置移动动画
        // Passes a null floor number and calls the drawable at once, without the delay used by the
        // four-argument overload.
        liftFloorDrawable.startLiftState(null,state,isRun,isVipDev);
    }

    private void startAnimation(){
        liftFloorDrawable.start();
    }

    public void stopAnimation(){
        liftFloorDrawable.stop();
    }
}
