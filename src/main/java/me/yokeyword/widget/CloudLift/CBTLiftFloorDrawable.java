/*
 * Draws a 50dp rounded tile with the floor number and a direction icon, animated by the
 * LiftFloorDrawable base class. startLiftState picks the icon for the state, scales the text to
 * the name's length and hands the values to initAnimationValue before starting the shared
 * animator, whose updates move offsetY and redraw. During a slide the previous floor and icon are
 * drawn one tile height away.
 */
package me.yokeyword.widget.CloudLift;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.view.View;

import com.dalrevia.itlongutillibrary.UiUtils;

import me.yokeyword.fragmentation.R;

/**
 * 蓝牙
 */

public class CBTLiftFloorDrawable extends LiftFloorDrawable {

    public static final String TAG = "BTLiftFloorDrawable";

    int srcId = 0, dstId = 0;
    boolean isVipDev;
    private View view;
    private Drawable srcDrawable, dstDrawable;

    public CBTLiftFloorDrawable(View view) {

        super(UiUtils.dp2px(50), UiUtils.dp2px(50), 6, 10, UiUtils.sp2px(13));
        this.view = view;
        this.srcId = R.drawable.lift_default_layer;
        srcDrawable = getDrawable(srcId);
    }

    @Override
    protected void onOnSnapComplete() {
        super.onOnSnapComplete();

        if (key != 0) {
            srcDrawable = dstDrawable.mutate();
        }
    }

    @Override
    public void startLiftState(String dstFloor, int state, boolean isRun, boolean isVipDev) {
        // same state and not animating: only restart the animation
        if (isReturn(dstFloor, state) && !isRunning()) {
            mAnimator.addUpdateListener(this);

            if (getDurationScale() == 0f) {
                resetDurationScale();
            }

            mAnimator.start();
            return;
        }

        switch (state) {
            // Unknown and Init states show the offline icon with an empty label.
            default:
                dstId = R.drawable.lift_unline_layer;
                dstFloor = "";
                break;
            case LiftFloorDrawable.Cloud_Lift_Running_Down:
                dstId = isVipDev ? R.drawable.vip_lift_down : R.drawable.lift_down;
                break;
            case LiftFloorDrawable.Cloud_Lift_Running_Holding:
                dstId = isVipDev ? R.drawable.vip_lift_stop_layer : R.drawable.lift_stop_layer;
                break;
            case LiftFloorDrawable.Cloud_Lift_Running_Up:
                dstId = isVipDev ? R.drawable.vip_lift_up : R.drawable.lift_up;
                break;
        }

        dstDrawable = getDrawable(dstId);

        this.isVipDev = isVipDev;

        // Names longer than two characters shrink; for example, three characters give 3/4 of 13sp.
        setTextSize(dstFloor);

        initAnimationValue(dstFloor, state, isRun, isVipDev);

        if (!isRunning()) {
            mAnimator.addUpdateListener(this);

            if (getDurationScale() == 0f) {
                resetDurationScale();
            }

            mAnimator.start();
        }
    }

    private Drawable getDrawable(int id) {

        Drawable drawable = null;
        if (id != 0) {
            drawable = view.getContext().getResources().getDrawable(id);
            drawable.setBounds(0, 0, mWidth, mWidth);
        }

        return drawable;
    }

    @Override
    public void draw(@NonNull Canvas canvas) {

        if (dstDrawable == null) {
            return;
        }

        float left = mStrokeWidth / 2;
        float right = mWidth - left;
        float top = mStrokeWidth / 2;
        float bottom = mHeight - left;

        rectF.left = left;
        rectF.right = right;
        rectF.top = top;
        rectF.bottom = bottom;

        canvasScope(canvas);

        float totalWidth = mPaint.measureText(this.dstFloor);
        float f_bottom = mPaint.getFontMetrics().bottom;
        float f_top = Math.abs(mPaint.getFontMetrics().ascent);
        float c_height = mHeight + left;

        int alpha = (int) (tf * 255);

        int mColor = alpha << 24;

        // Up and non-moving states place the baseline at 3/4 of the free height, Down at 1/4. For
        // example, c_height 153, ascent 36 and bottom 10 leave 107, giving 80.25 or 26.75.
        float bottomW = f_bottom;
        if (state == LiftFloorDrawable.Cloud_Lift_Running_Up) {

            // Up wraps an offset at or beyond one tile height above back to one height below; Down
            // mirrors this at the top.
            if (offsetY <= -mHeight) {
                offsetY = mHeight;
            }
            bottomW = (c_height - f_top - f_bottom) / 4 * 3;
        } else if (state == LiftFloorDrawable.Cloud_Lift_Running_Down) {

            if (offsetY >= mHeight) {
                offsetY = -mHeight;
            }
            bottomW = (c_height - f_top - f_bottom) / 4;
        } else {
            bottomW = (c_height - f_top - f_bottom) / 4 * 3;
        }

        // Keeps the font colour's RGB and puts alpha in the top byte; tf 0.5 gives 127.
        mColor = DEFAULT_FONT_FILL_COLOR & 0xffffff | mColor;
        mPaint.setColor(mColor);

        if (isVipDev)
            mPaint.setColor(0xff855329);

        canvas.drawText(this.dstFloor, left + (right - totalWidth) / 2, f_top + offsetY + bottomW, mPaint);

        int offsetX = 0;
        int offsetRow = (mHeight - dstDrawable.getIntrinsicHeight()) / 2;

        canvas.save();
        canvas.translate(offsetX, offsetY + offsetRow);
        dstDrawable.setAlpha(alpha);
        dstDrawable.draw(canvas);

        canvas.restore();

        if (key != 0) {

            totalWidth = mPaint.measureText(this.srcFloor);

            // offsetY moves in place by key times mHeight, so the old floor and icon sit one tile
            // below (Down) or above (Up); the next animation update recomputes offsetY.
            offsetY += key * mHeight;
            canvas.drawText(this.srcFloor, left + (right - totalWidth) / 2, f_top + offsetY + bottomW, mPaint);

            canvas.save();
            canvas.translate(offsetX, offsetY + offsetRow);
            srcDrawable.draw(canvas);
            canvas.restore();
        }
    }

    @Override
    public void start() {
        // Replays startLiftState with the stored floor and state, so an idle animator takes the
        // restart-only path above.
        startLiftState(dstFloor, state, isRun, isVipDev);
    }
}
