/*
 * Draws a lift status badge: a state icon with a status word beside it, which slide vertically or
 * fade as the LiftFloorDrawable base animation runs. startLiftState picks the icon and string for
 * the state and passes the string to initAnimationValue as the label; each animator update then
 * moves offsetY and redraws. When a slide ends, onOnSnapComplete keeps the new icon as srcDrawable
 * for the next change.
 */
package me.yokeyword.widget.CloudLift;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.view.View;

import com.dalrevia.itlongutillibrary.LoMath;
import com.dalrevia.itlongutillibrary.UiUtils;

import me.yokeyword.fragmentation.R;

/**
 * 蓝牙
 */

public class BTLiftFloorDrawable extends LiftFloorDrawable {

    public static final String TAG = "BTLiftFloorDrawable";

    int srcId = 0, dstId = 0;
    boolean isVipDev;
    private View view;
    private Drawable srcDrawable, dstDrawable;

    public BTLiftFloorDrawable(View view) {
        super(0, UiUtils.dp2px(18), 0, 0, UiUtils.sp2px(13));

        this.view = view;

        // Leaves room for a square icon of side mHeight (18dp at this point), a 4dp gap and the
        // measured down-state text.
        mWidth = LoMath.float2int(mHeight + UiUtils.dp2px(4) + mPaint.measureText(view.getContext().getResources().getString(R.string.text_lift_down)));
        this.srcId = R.drawable.lift_stop_layer;
        srcDrawable = getDrawable(srcId);

        mHeight = srcDrawable.getIntrinsicHeight();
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

        int text = 0, color = 0;
        switch (state) {
            // States other than Up, Down and Holding get no icon, so dstDrawable is null and draw
            // paints nothing.
            default:
                dstId = 0;
                text = R.string.text_loading;
                break;
            case LiftFloorDrawable.Cloud_Lift_Running_Down:
                dstId = isVipDev ? R.drawable.vip_lift_down : R.drawable.lift_down;
                text = R.string.text_lift_down;
                break;
            case LiftFloorDrawable.Cloud_Lift_Running_Holding:
                dstId = isVipDev ? R.drawable.vip_lift_stop_layer : R.drawable.lift_stop_layer;
                text = R.string.text_lift_hold;
                break;
            case LiftFloorDrawable.Cloud_Lift_Running_Up:
                dstId = isVipDev ? R.drawable.vip_lift_up : R.drawable.lift_up;
                text = R.string.text_lift_up;
                break;
        }
        color = R.color.cloud_lift_state_text_color;

        dstDrawable = getDrawable(dstId);

        this.isVipDev = isVipDev;

        DEFAULT_FONT_FILL_COLOR = view.getContext().getResources().getColor(color);

        // The status string becomes the label. Unlike the base class, this runs even when floor
        // and state are unchanged, so each call resets the offsets and the fade.
        initAnimationValue(view.getContext().getResources().getString(text), state, isRun, isVipDev);

        // Only an idle animator is started; a running one just reads the new values. The listener
        // is re-added because stop removes all listeners.
        if (!isRunning()) {
            mAnimator.addUpdateListener(this);

            // A global duration scale of 0 makes ValueAnimator finish at once, which would hide
            // the slide; a failed reflective read returns -1 and skips the reset.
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
            drawable.setBounds(0, 0, mHeight, mHeight);
        }

        return drawable;
    }

    @Override
    public void draw(@NonNull Canvas canvas) {

        if (dstDrawable == null) {
            return;
        }

        float left = 0;
        float right = mWidth;
        float top = 0;
        float bottom = mHeight;

        rectF.left = left;
        rectF.right = right;
        rectF.top = top;
        rectF.bottom = bottom;

        // No background is drawn here; the clip hides the parts of the sliding label and icon that
        // move outside the badge.
        canvas.clipRect(rectF);

        mPaint.setStyle(Paint.Style.FILL);

        float f_bottom = mPaint.getFontMetrics().bottom;
        float f_top = Math.abs(mPaint.getFontMetrics().ascent);
        float c_height = mHeight + 0;

        int alpha = (int) (tf * 255);

        int mColor = DEFAULT_FONT_FILL_COLOR & 0xffffff;
        mColor = (alpha << 24) & 0xff000000 | mColor;

        mPaint.setColor(mColor);

        // VIP devices use one constant text colour, so their label does not fade with tf.
        if (isVipDev)
            mPaint.setColor(0xff855329);

        // vertically centre the text within the drawable height
        float bottomW = (c_height - f_top - f_bottom) / 2;

        canvas.drawText(this.dstFloor, dstDrawable.getIntrinsicWidth() + UiUtils.dp2px(4), f_top + offsetY + bottomW, mPaint);

        int offsetX = 0;
        int offsetRow = (mHeight - dstDrawable.getIntrinsicHeight()) / 2;

        canvas.save();
        canvas.translate(offsetX, offsetY + offsetRow);
        dstDrawable.setAlpha(alpha);
        dstDrawable.draw(canvas);
        canvas.restore();

        if (key != 0) {
            // Shifting offsetY in place by one badge height puts the outgoing label and icon
            // directly below (Down) or above (Up) the new ones; the next animation update
            // recomputes offsetY.
            offsetY += key * mHeight;
            canvas.drawText(this.srcFloor, srcDrawable.getIntrinsicWidth() + UiUtils.dp2px(4), f_top + offsetY + bottomW, mPaint);

            canvas.save();
            canvas.translate(offsetX, offsetY + offsetRow);
            srcDrawable.draw(canvas);
            canvas.restore();
        }

    }

    @Override
    public void start() {
        startLiftState(dstFloor, state, isRun, isVipDev);
    }
}
