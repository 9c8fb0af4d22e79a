/*
 * Builds one tab of a bottom navigation bar entirely in code: a centered vertical stack of an icon
 * and a small title, with an unread bubble laid over it in the same FrameLayout. Every constructor
 * ends in init, which creates all the child views once. setSelected then switches the title
 * between two color resources, and setUnreadCount shows or hides the bubble. The tab's position
 * starts at -1 until setTabPosition assigns it, and assigning position 0 marks that tab selected
 * so the first tab starts highlighted.
 */
package me.yokeyword.widget.BottomBar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import me.yokeyword.fragmentation.R;

public class BottomBarTab extends FrameLayout {
    private Context mContext;
    private ImageView mIcon;
    private TextView mTvTitle;
    private TextView mTvUnreadCount;
    /**
     * Stays -1 until setTabPosition is called; getTabPosition reports it unchanged.
     */
    private int mTabPosition = -1;

    public BottomBarTab(Context context, AttributeSet attrs, int defStyleAttr, Drawable icon, CharSequence title) {
        super(context, attrs, defStyleAttr);
        init(context, icon, title);
    }

    /**
     * Both shorter constructors funnel into the five-argument one, passing null attrs and style 0
     * as needed, so init runs once per tab.
     */
    public BottomBarTab(Context context, Drawable icon, CharSequence title) {
        this(context, null, icon, title);
    }

    public BottomBarTab(Context context, AttributeSet attrs, Drawable icon, CharSequence title) {
        this(context, attrs, 0, icon, title);
    }

    private void init(Context context, Drawable icon, CharSequence title) {
        mContext = context;
        // Reads the theme's borderless ripple drawable to give the tab touch feedback; the
        // TypedArray is recycled right after its single read.
        TypedArray ta = context.obtainStyledAttributes(new int[]{R.attr.selectableItemBackgroundBorderless});
        Drawable drawable = ta.getDrawable(0);
        setBackgroundDrawable(drawable);
        ta.recycle();

        LinearLayout ll = new LinearLayout(context);
        ll.setOrientation(LinearLayout.VERTICAL);
        ll.setGravity(Gravity.CENTER);
        FrameLayout.LayoutParams llParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        llParams.gravity = Gravity.CENTER;
        ll.setLayoutParams(llParams);

        mIcon = new ImageView(context);
        // 27dp converted to pixels for the current density, e.g. 81px at density 3.0; the icon is
        // forced square at that size whatever the drawable's own bounds.
        int px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 27,
                getResources().getDisplayMetrics());
        LinearLayout.LayoutParams imgParams = new LinearLayout.LayoutParams(px, px);
        mIcon.setImageDrawable(icon);
        mIcon.setLayoutParams(imgParams);
        ll.addView(mIcon);

        mTvTitle = new TextView(context);
        mTvTitle.setText(title);
        LinearLayout.LayoutParams tvParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        tvParams.topMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2,
                getResources().getDisplayMetrics());
        // setTextSize with one argument takes sp, so the title is 10sp; it starts in the
        // unselected color until setSelected changes it.
        mTvTitle.setTextSize(10);
        mTvTitle.setTextColor(ContextCompat.getColor(context, R.color.text_unselect));
        mTvTitle.setLayoutParams(tvParams);
        ll.addView(mTvTitle);

        addView(ll);

        final int BUBBLE_SIZE = dip2px(context, 10);
        int BUBBLE_PADDING = dip2px(context, 5);
        mTvUnreadCount = new TextView(context);
        mTvUnreadCount.setBackgroundResource(R.drawable.bg_msg_bubble);
        mTvUnreadCount.setMinWidth(BUBBLE_SIZE);
        mTvUnreadCount.setTextColor(Color.WHITE);
        mTvUnreadCount.setPadding(BUBBLE_PADDING, 0, BUBBLE_PADDING, 0);
        mTvUnreadCount.setGravity(Gravity.CENTER);
        // The bubble is 10dp tall and at least 10dp wide, and it grows with its text plus 5dp
        // padding on each side.
        LayoutParams unreadCountParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, BUBBLE_SIZE);
        // Centered in the tab, then pushed right by the 15dp left margin and up by the 14dp bottom
        // margin so it sits toward the upper right of the centered icon.
        unreadCountParams.gravity = Gravity.CENTER;
        unreadCountParams.leftMargin = dip2px(context, 15);
        unreadCountParams.bottomMargin = dip2px(context, 14);
        mTvUnreadCount.setLayoutParams(unreadCountParams);
        // Hidden until setUnreadCount receives a positive count.
        mTvUnreadCount.setVisibility(GONE);
        // Added after the content stack so it draws on top of it.
        addView(mTvUnreadCount);
    }

    @Override
    public void setSelected(boolean selected) {
        // The super call keeps View's selected state in sync; the title color is applied on top of
        // it.
        super.setSelected(selected);

        if (selected) {
            mTvTitle.setTextColor(ContextCompat.getColor(mContext, R.color.text_select));
        } else {
            mTvTitle.setTextColor(ContextCompat.getColor(mContext, R.color.text_unselect));
        }
    }

    public void setTabPosition(int position) {
        this.mTabPosition = position;

        // Only position 0 selects itself; other positions leave the selection state alone, so
        // clearing the selection is left to the caller.
        if (position == 0) {
            setSelected(true);
        }
    }

    public int getTabPosition() {
        return mTabPosition;
    }

    public void setUnreadCount(int unreadCount) {
        // Zero or negative counts hide the bubble. Only visibility is toggled here; the bubble's
        // text is not changed.
        if (unreadCount <= 0) {
            mTvUnreadCount.setVisibility(GONE);
        } else {
            mTvUnreadCount.setVisibility(VISIBLE);
        }
    }

    private int dip2px(Context context, float dpValue) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, context.getResources().getDisplayMetrics());
    }
}
