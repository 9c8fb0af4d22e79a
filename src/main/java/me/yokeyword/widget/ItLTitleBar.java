/*
 * Builds a title bar by inflating a fixed layout into itself. It then grows the root by the status
 * bar height and pushes each slot down by the same amount, so the slots sit below the status bar
 * area. Public setters change the text, colour, size and visibility of the back, left, centre and
 * right slots after construction. Taps on the back container and on either right-hand view go
 * through onClick to two optional single-slot listeners.
 */
package me.yokeyword.widget;

import android.content.Context;
import android.support.annotation.ColorInt;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalrevia.dbdatalibrary.utils.SkinUtils;
import com.dalrevia.itlongutillibrary.UiUtils;

import me.yokeyword.fragmentation.R;

public class ItLTitleBar extends RelativeLayout implements View.OnClickListener {

    //titleBar root
    private RelativeLayout mRlTitleBarRoot;

    //返回按钮
    private LinearLayout mLlBack;
    private ImageView mIvBack;

    //左侧文字按钮
    private TextView mTvLeft;

    //中间标题
    private TextView mTvCenter;

    //右侧文字按钮
    private TextView mTvRight;
    //右侧图片按钮
    private ImageView mIvRight;

    /**
     * Both shorter constructors delegate to the three-argument one, so init runs once per instance
     * and every view field is set before any setter can be called.
     */
    public ItLTitleBar(Context context) {
        this(context, null);
    }

    public ItLTitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ItLTitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * 初始化
     *
     * @param context
     */
    private void init(Context context) {
        // With attachToRoot true, the layout's views become children of this bar and the returned
        // view is the bar itself, so the lookups below search it.
        View view = LayoutInflater.from(context).inflate(R.layout.title_bar_layout, this, true);
        mRlTitleBarRoot = view.findViewById(R.id.rl_title_bar_root);
        mLlBack = view.findViewById(R.id.ll_back);
        mIvBack = view.findViewById(R.id.iv_back);
        mTvLeft = view.findViewById(R.id.tv_left);
        mTvCenter = view.findViewById(R.id.tv_center);
        mTvRight = view.findViewById(R.id.tv_right);
        mIvRight = view.findViewById(R.id.iv_right);
        // The left text view gets no click listener, so taps on it are not reported.
        mLlBack.setOnClickListener(this);
        mTvRight.setOnClickListener(this);
        mIvRight.setOnClickListener(this);
        initSkin();
        // The root height becomes dp2px(44) plus the status bar height. For example, if dp2px(44)
        // returns 132 and the status bar is 63 pixels, the root is 195 pixels tall. When the
        // status bar height cannot be read it is 0 and only the 44 part remains.
        int statusBarHeight = getStatusBarHeight();
        ViewGroup.LayoutParams layoutParam = mRlTitleBarRoot.getLayoutParams();
        layoutParam.height = UiUtils.dp2px(44) + statusBarHeight;
        mRlTitleBarRoot.setLayoutParams(layoutParam);
        //设置返回键
        ViewGroup.MarginLayoutParams backLayoutParams = (MarginLayoutParams) mLlBack.getLayoutParams();
        // The back container sits exactly the status bar height from the top, while the centre
        // title and both right views below get a further dp2px(10).
        backLayoutParams.topMargin = statusBarHeight;
        mLlBack.setLayoutParams(backLayoutParams);
        //设置屏幕中间标题
        ViewGroup.MarginLayoutParams tvCenterLayoutParams = (MarginLayoutParams) mTvCenter.getLayoutParams();
        tvCenterLayoutParams.topMargin = statusBarHeight + UiUtils.dp2px(10);
        mTvCenter.setLayoutParams(tvCenterLayoutParams);
        //屏幕右端文字
        ViewGroup.MarginLayoutParams tvRightLayoutParams = (MarginLayoutParams) mTvRight.getLayoutParams();
        tvRightLayoutParams.topMargin = statusBarHeight + UiUtils.dp2px(10);
        mTvRight.setLayoutParams(tvRightLayoutParams);
        //屏幕右端图片
        ViewGroup.MarginLayoutParams ivRightLayoutParams = (MarginLayoutParams) mIvRight.getLayoutParams();
        ivRightLayoutParams.topMargin = statusBarHeight + UiUtils.dp2px(10);
        mIvRight.setLayoutParams(ivRightLayoutParams);
    }

    /**
     * 获取状态栏的高度
     *
     * @return
     */
    private int getStatusBarHeight() {
        // Reads the framework's status_bar_height dimension in pixels; the result stays 0 when
        // getIdentifier finds no such resource or the lookup throws.
        int result = 0;
        try {
            int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
            if (resourceId > 0) {
                result = getResources().getDimensionPixelSize(resourceId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 设置公共界面的皮肤
     */
    private void initSkin() {
        // A result of 0 leaves the layout's own root background; setTitleBarRootBackground can
        // replace either colour later.
        int skinColor = SkinUtils.getSkinColor();
        if (skinColor != 0)
            mRlTitleBarRoot.setBackgroundColor(skinColor);
    }

    @Override
    public void onClick(View location) {
        // Views are matched by identity. The right text and right image share onRightListener, so
        // the listener cannot tell which was tapped. With no listener set, the tap does nothing.
        if (location == mLlBack) {
            if (mListener != null) {
                mListener.onBack();
            }
        } else if (location == mTvRight || location == mIvRight) {
            if (mRightClickListener != null) {
                mRightClickListener.onRightListener();
            }
        }
    }

    public void setTitleBarRootBackground(int color) {
        mRlTitleBarRoot.setBackgroundColor(color);
    }

    /**
     * Setting a listener replaces the previous one, and null makes back taps do nothing; the
     * right-click listener below works the same way.
     */
    private OnBackListener mListener;

    /**
     * 设置返回键的监听
     *
     * @param listener
     */
    public void setOnBackListener(OnBackListener listener) {
        this.mListener = listener;
    }

    public interface OnBackListener {

        void onBack();
    }

    private onRightClickListener mRightClickListener;

    /**
     * 设置右边点击事件
     * @param listener
     */
    public void setOnRightClickListener(onRightClickListener listener) {
        this.mRightClickListener = listener;
    }

    public interface onRightClickListener {
        void onRightListener();
    }

    /**
     * 加载左侧的字符
     *
     * @param resId
     */
    public void setLeftText(final int resId) {
        // Each text setter also makes its view visible; the size and colour setters leave
        // visibility unchanged.
        mTvLeft.setVisibility(VISIBLE);
        mTvLeft.setText(resId);
    }

    /**
     * 设置左边的字符
     *
     * @param text
     */
    public void setLeftText(String text) {
        mTvLeft.setVisibility(VISIBLE);
        mTvLeft.setText(text);
    }

    /**
     * 设置左边字符大小
     *
     * @param size
     */
    public void setLeftTextSize(float size) {
        // setTextSize(float) takes the size in scaled pixels (sp).
        mTvLeft.setTextSize(size);
    }

    /**
     * 设置左侧字符色值
     *
     * @param color
     */
    public void setLeftTextColor(@ColorInt int color) {
        mTvLeft.setTextColor(color);
    }

    /**
     * 设置中间字符串
     *
     * @param resId
     */
    public void setCenterText(final int resId) {
        mTvCenter.setVisibility(VISIBLE);
        mTvCenter.setText(resId);
    }

    /**
     *  设置中间字符串
     * @param text
     */
    public void setCenterText(String text) {
        mTvCenter.setVisibility(VISIBLE);
        mTvCenter.setText(text);
    }

    /**
     * 设置中间字符串大小
     *
     * @param size
     */
    public void setCenterTextSize(float size) {
        mTvCenter.setTextSize(size);
    }

    /**
     * 设置中间字符串色值
     *
     * @param color
     */
    public void setCenterTextColor(@ColorInt int color) {
        mTvCenter.setTextColor(color);
    }

    /**
     * 设置右边字符串
     *
     * @param resId
     */
    public void setRightText(final int resId) {
        mTvRight.setVisibility(VISIBLE);
        mTvRight.setText(resId);
    }

    /**
     * 设置右边的字符串
     *
     * @param text
     */
    public void setRightText(String text) {
        mTvRight.setVisibility(VISIBLE);
        mTvRight.setText(text);
    }

    /**
     * Unlike setRightTextColor, this takes a colour resource id, resolves it through
     * UiUtils.getColor and also makes the right text visible.
     */
    public void setRightColor(int colorRes){
        mTvRight.setVisibility(VISIBLE);
        mTvRight.setTextColor(UiUtils.getColor(colorRes));
    }

    /**
     * 设置右侧文字按钮的背景图
     *
     * @param resId
     */
    public void setRightImage(int resId) {
        // Sets the background drawable of the right text view and shows it; the right image view
        // changes only through setRightResource.
        mTvRight.setVisibility(VISIBLE);
        mTvRight.setBackgroundResource(resId);
    }

    /**
     * 右侧字符串大小设置
     *
     * @param size
     */
    public void setRightTextSize(float size) {
        mTvRight.setTextSize(size);
    }

    /**
     * 设置右边字符串显示不显示
     *
     * @param isVisible true为显示，false为不显示
     */
    public void setRightTextShow(boolean isVisible) {
        // GONE drops the right text from layout but leaves its enabled state untouched, unlike
        // setRightTestVisibilit, which uses INVISIBLE and also toggles enabled.
        if (isVisible) {
            mTvRight.setVisibility(VISIBLE);
        } else
            mTvRight.setVisibility(View.GONE);

    }

    /**
     * 设置右侧字符串色值
     *
     * @param color
     */
    public void setRightTextColor(@ColorInt int color) {
        mTvRight.setTextColor(color);
    }

    /**
     * 设置右边字符串操作是否可用
     *
     * @param enable true可用 ，false不可用
     */
    public void setRightTextVisitorEnable(boolean enable) {
        // Both enable setters overwrite any colour set earlier with a fixed pair of colour
        // resources; this one and setRightTestEnable use different pairs.
        mTvRight.setEnabled(enable);
        if (enable)
            mTvRight.setTextColor(UiUtils.getColor(R.color.color_title_text));
        else
            mTvRight.setTextColor(UiUtils.getColor(R.color.color_text_level_10));
    }

    public void setRightTestEnable(boolean enable) {
        mTvRight.setEnabled(enable);
        if (enable)
            mTvRight.setTextColor(UiUtils.getColor(R.color.color_text_level_1));
        else
            mTvRight.setTextColor(UiUtils.getColor(R.color.color_text_level_5));
    }

    /**
     * 设置右侧图片
     *
     * @param resId
     */
    public void setRightResource(int resId) {
        mIvRight.setVisibility(VISIBLE);
        mIvRight.setImageResource(resId);
    }

    /**
     * 设置右侧字符串是否可见
     *
     * @param isVisible
     */
    public void setRightTestVisibilit(boolean isVisible) {
        mTvRight.setEnabled(isVisible);
        if (isVisible) {
            mTvRight.setVisibility(View.VISIBLE);
        } else {
            mTvRight.setVisibility(INVISIBLE);
        }

    }

    /**
     * 设置返回键是否显示
     *
     * @param show
     */
    public void setBack(boolean show) {
        // Only the icon inside the back container is toggled; the container and its click listener
        // stay as they are.
        if (show) mIvBack.setVisibility(View.VISIBLE);
        else mIvBack.setVisibility(View.GONE);

    }


}
