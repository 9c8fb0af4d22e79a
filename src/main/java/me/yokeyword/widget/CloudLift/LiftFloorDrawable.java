/*
 * Draws a floor label in a rounded box and animates floor changes with one ValueAnimator that runs
 * from 0 to 1 over 1500 ms with deceleration. startLiftState skips calls whose floor and state
 * match the current ones. Otherwise it sizes the text, lets initAnimationValue set the start
 * offset, direction key and repeat count, and starts the animator with this object as listener.
 * Each update slides offsetY toward 0 (Up, Down) or pulses tf (Holding) and then invalidates, so
 * draw repaints the new label and, mid-slide, the old one beside it.
 */
package me.yokeyword.widget.CloudLift;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.support.annotation.IntRange;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextPaint;
import android.util.Log;
import android.view.animation.DecelerateInterpolator;

import com.dalrevia.itlongutillibrary.UiUtils;

import java.lang.reflect.Field;

/**
 * 当前楼层绘制
 */

public class LiftFloorDrawable extends Drawable implements Animatable, ValueAnimator.AnimatorUpdateListener {

    public static final String TAG = "LiftFloorDrawable";

    /**
     * State codes for startLiftState; any other value, including Init, takes the default branches
     * and keeps the label still.
     */
    public static final int Cloud_Lift_Running_Up = 1;//运行
    public static final int Cloud_Lift_Running_Down = 2;//运行
    public static final int Cloud_Lift_Running_Holding = 3;//运行
    public static final int Cloud_Lift_Init = 0; // 初始化

    public int DEFAULT_STROKE_COLOR = 0xffffffff;
    public int DEFAULT_BACK_FILL_COLOR = 0xffffffff;
    public int DEFAULT_FONT_FILL_COLOR = 0xffffffff;

    /**
     * Slide direction: 1 for Down, -1 for Up, 0 otherwise. When it is non-zero, draw also paints
     * the outgoing label at offsetY plus key times mHeight.
     */
    protected int key;
    protected float srcY = 0, dstY = 0, offsetY = 0;
    /**
     * Fade factor used as the text alpha; it stays 1 except while Holding, when it pulses between
     * 0.5 and 1.
     */
    protected float tf = 1.0f;
    private int DEFAULT_DURATION = 1500;
    public int state;
    protected boolean isRun;
    protected TextPaint mPaint;
    public boolean isVipDev;
    protected ValueAnimator mAnimator;
    float mTextSize = 0f;
    protected RectF rectF = new RectF();
    protected int mWidth;
    protected int mHeight;
    protected float mStrokeWidth;
    private float rxy;
    /**
     * srcFloor is the outgoing label, set to dstFloor only when a slide completes.
     */
    protected String srcFloor = "", dstFloor = "";

    public LiftFloorDrawable(int width, int height, float strokeWidth, float cornerRadius, float textSize) {
        this.mWidth = width;
        this.mHeight = height;
        this.mStrokeWidth = strokeWidth;
        this.rxy = cornerRadius;
        mPaint = new TextPaint();
        mPaint.setAntiAlias(true);
        mPaint.setStrokeWidth(strokeWidth);

        this.mTextSize = textSize;
        mPaint.setTextSize(mTextSize);

        mAnimator = new ValueAnimator();
        // The repeat count is left to initAnimationValue, which sets it for Up, Down and Holding.
        mAnimator = ValueAnimator.ofFloat(0f, 1f);
        mAnimator.setDuration(DEFAULT_DURATION);
        mAnimator.setInterpolator(new DecelerateInterpolator());
        mAnimator.setRepeatMode(ValueAnimator.RESTART);
    }

    /**
     * Runs on non-Holding frames whose fraction is at least 0.99, making the finished label the
     * outgoing one for the next change.
     */
    protected void onOnSnapComplete() {
        this.srcFloor = this.dstFloor;
    }

    @Override
    public void setAlpha(@IntRange(from = 0, to = 255) int alpha) {
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void draw(@NonNull Canvas canvas) {

        float left = mStrokeWidth / 2;
        float right = mWidth - left;
        float top = mStrokeWidth / 2;
        float bottom = mHeight - left;

        rectF.left = left;
        rectF.right = right;
        rectF.top = top;
        rectF.bottom = bottom;

        canvasScope(canvas);

        if (state == LiftFloorDrawable.Cloud_Lift_Running_Up) {

            if (offsetY <= -mHeight) {
                offsetY = mHeight;
            }
        } else if (state == LiftFloorDrawable.Cloud_Lift_Running_Down) {

            if (offsetY >= mHeight) {
                offsetY = -mHeight;
            }
        }

        float totalWidth = mPaint.measureText(this.dstFloor);
        float f_bottom = mPaint.getFontMetrics().bottom;
        float f_top = Math.abs(mPaint.getFontMetrics().ascent);
        float c_height = mHeight + left;

        int alpha = (int) (tf * 255);

        int mColor = DEFAULT_FONT_FILL_COLOR & 0xffffff;
        mColor = (alpha << 24) & 0xff000000 | mColor;

        mPaint.setColor(mColor);

        // Centres the text vertically. For example, c_height 60, ascent 30 and bottom 8 leave 22,
        // so bottomW is 11 and the baseline is 41 plus offsetY.
        float bottomW = (c_height - f_top - f_bottom) / 2;

        canvas.drawText(this.dstFloor, left + (right - totalWidth) / 2, f_top + offsetY + bottomW, mPaint);

        if (key != 0) {

            totalWidth = mPaint.measureText(this.srcFloor);

            // Moves offsetY itself one height in the slide direction to place the old label; the
            // next animation update recomputes offsetY from srcY.
            offsetY += key * mHeight;
            canvas.drawText(this.srcFloor, left + (right - totalWidth) / 2, f_top + offsetY + bottomW, mPaint);
        }
    }

    protected void setTextSize(String text) {

        // Up to two characters keep mTextSize, and each extra character removes a quarter of it:
        // for example, 40px becomes 30px for three characters and 20px for four. Null text throws.
        int len = text.length();
        if (len > 2) {
            float tv = mTextSize - mTextSize / 2 * (len - 2) / 2;
            mPaint.setTextSize(tv);
        } else {
            mPaint.setTextSize(mTextSize);
        }
    }

    public void canvasScope(Canvas canvas) {
        mPaint.setColor(DEFAULT_BACK_FILL_COLOR);
        canvas.drawRoundRect(rectF, UiUtils.dp2px(10), UiUtils.dp2px(10), mPaint);
    }

    protected boolean isReturn(String dstFloor, int state) {
        // True when neither the floor nor the state would change; dstFloor must not be null.
        return (dstFloor.equals(this.dstFloor) && this.state == state);
    }

    public void startLiftState(String dstFloor, int state, boolean isRun, boolean isVipDev) {

        Log.i("SUR", "dst:" + dstFloor + "state:" + state + "isRun:" + isRun);

        // Repeated calls with the same floor and state are ignored, so a running animation is not
        // reset.
        if (!isReturn(dstFloor, state)) {

            setTextSize(dstFloor);

            initAnimationValue(dstFloor, state, isRun, isVipDev);

            if (!isRunning()) {
                // A slide that ended by itself left this listener on; it is only added once.
                mAnimator.removeUpdateListener(this);
                mAnimator.addUpdateListener(this);

                if (getDurationScale() == 0f) {
                    resetDurationScale();
                }

                mAnimator.start();
            }
        }
    }

    protected void initAnimationValue(String dstFloor, int state, boolean isRun, boolean isVipDev) {

        this.isRun = isRun;
        tf = 1.0f;
        this.dstFloor = dstFloor;
        this.state = state;
        this.isVipDev = isVipDev;
        key = 0;
        switch (state) {
            default:
                dstY = 0f;
                srcY = 0f;
                break;
            // Down: the new label starts one height above and descends to 0. With mHeight 60 and
            // fraction 0.5, offsetY is -30 and the old label sits at 30. It repeats forever only
            // while isRun.
            case LiftFloorDrawable.Cloud_Lift_Running_Down:
                srcY = -mHeight;
                dstY = 0f;
                key = 1;
                if (isRun)
                    mAnimator.setRepeatCount(ValueAnimator.INFINITE);
                else
                    mAnimator.setRepeatCount(0);
                break;
            case LiftFloorDrawable.Cloud_Lift_Running_Holding:
                dstY = 0f;
                srcY = 0f;
                offsetY = 0f;
                key = 0;
                mAnimator.setRepeatCount(ValueAnimator.INFINITE);
                break;
            // Up mirrors Down: the new label rises from one height below.
            case LiftFloorDrawable.Cloud_Lift_Running_Up:
                srcY = mHeight;
                dstY = 0f;
                key = -1;
                if (isRun)
                    mAnimator.setRepeatCount(ValueAnimator.INFINITE);
                else
                    mAnimator.setRepeatCount(0);
                break;
        }
        this.offsetY = srcY;
    }

    @Override
    public int getIntrinsicWidth() {
        return mWidth;
    }

    @Override
    public int getIntrinsicHeight() {
        return mHeight;
    }

    @Override
    public void start() {
        // Only resets the offset and redraws; startLiftState is what starts the animator.
        offsetY = 0f;
        this.invalidateSelf();
    }

    @Override
    public void stop() {
        // With the listeners removed, end() jumps to the final value without updating offsetY or
        // tf.
        mAnimator.removeAllUpdateListeners();

        if (mAnimator.isRunning()) {
            mAnimator.end();
        }
    }

    @Override
    public boolean isRunning() {
        return mAnimator.isRunning();
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {

        Float tf = new Float(animation.getAnimatedValue().toString());

        // Holding maps fraction v to 1 - v below 0.5, so tf goes from 1 to 0.5 and back to 1; for
        // example, v 0.2 gives 0.8.
        if (state == LiftFloorDrawable.Cloud_Lift_Running_Holding) {
            this.tf = tf;
            if (this.tf <= 0.5f) {
                this.tf = 1 - tf;
            }
        } else {
            // Blends srcY toward dstY; for example, srcY 60 at fraction 0.25 gives 45.
            offsetY = srcY + (dstY - srcY) * tf;

            if (tf >= 0.99f) {
                onOnSnapComplete();
            }
        }

        invalidateSelf();
    }

    /**
     * Sets the global animator duration scale, held in ValueAnimator's private static
     * sDurationScale, to 1 by reflection; any failure is swallowed and leaves the scale unchanged.
     */
    public static void resetDurationScale() {
        try {
            getField().setFloat(null, 1.0f);
        } catch (Exception e) {

        }
    }

    public static float getDurationScale() {
        try {
            return getField().getFloat(null);
        } catch (Exception e) {
            return -1;
        }
    }

    @NonNull
    private static Field getField() throws NoSuchFieldException {
        Field f = ValueAnimator.class.getDeclaredField("sDurationScale");
        f.setAccessible(true);
        return f;
    }

    // 得到字符串长度，如果有汉字就加2个字符
    private int length(String value) {
        int valueLength = 0;
        String chinese = "[\u0391-\uFFE5]";
        /* 获取字段值的长度，如果含中文字符，则每个中文字符长度为2，否则为1 */
        for (int i = 0; i < value.length(); i++) {
            /* 获取一个字符 */
            String temp = value.substring(i, i + 1);
            /* 判断是否为中文字符 */
            if (temp.matches(chinese)) {
                /* 中文字符长度为2 */
                valueLength += 2;
            } else {
                /* 其他字符长度为1 */
                valueLength += 1;
            }
        }
        return valueLength;
    }

}
