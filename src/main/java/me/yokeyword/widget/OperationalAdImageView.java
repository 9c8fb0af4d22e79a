/*
 * Clips the image view to a rounded rectangle on each draw, rounding only the top two corners,
 * before letting ImageView draw its content inside that clip.
 */
package me.yokeyword.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.dalrevia.itlongutillibrary.UiUtils;

/**
 * 描述:裁减imageview上方两个圆角
 */
public class OperationalAdImageView extends ImageView {
    public OperationalAdImageView(Context context) {
        super(context);
        init();
    }


    public OperationalAdImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public OperationalAdImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Eight radii as x,y pairs for top-left, top-right, bottom-right and bottom-left. The last
     * four zeros keep the bottom corners square, and init replaces the first four with dp2px(14).
     */
    private float[] radii = {20.0f, 20.0f, 20.0f, 20.0f, 0.0f, 0.0f, 0.0f, 0.0f};

    private void init() {
        radii[0] = UiUtils.dp2px(14);
        radii[1] = UiUtils.dp2px(14);
        radii[2] = UiUtils.dp2px(14);
        radii[3] = UiUtils.dp2px(14);
    }


    @Override
    protected void onDraw(Canvas canvas) {
        Path path = new Path();
        int w = this.getWidth();
        int h = this.getHeight();
        //向路径中添加圆角矩形。radii数组定义圆角矩形的四个圆角的x,y半径。radii长度必须为8
        path.addRoundRect(new RectF(0, 0, w, h), radii, Path.Direction.CW);
        // Clipping must happen before super.onDraw; otherwise the image would be drawn unclipped.
        canvas.clipPath(path);
        super.onDraw(canvas);

    }

}
