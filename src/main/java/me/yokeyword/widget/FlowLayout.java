/*
 * ViewGroup that places children left to right and wraps to a new row when the next child's
 * margin-inclusive width would pass the width inside the padding. onMeasure adds up row heights
 * and takes the widest row to size itself when a dimension is not EXACTLY. onLayout regroups the
 * children into rows in mAllViews and mLineHeight, then positions each row below the last. Gone
 * children take no room in either pass. Both passes cast child params to MarginLayoutParams, which
 * the generateLayoutParams and generateDefaultLayoutParams overrides supply for every child.
 */
package me.yokeyword.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class FlowLayout extends ViewGroup {
    /**
     * Rows of children and their heights, cleared and rebuilt on every layout pass.
     */
    private List<List<View>> mAllViews = new ArrayList<List<View>>();
    private List<Integer> mLineHeight = new ArrayList<Integer>();

    public FlowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlowLayout(Context context) {
        this(context, null);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        int sizeWidth = MeasureSpec.getSize(widthMeasureSpec);
        int sizeHeight = MeasureSpec.getSize(heightMeasureSpec);
        int modeWidth = MeasureSpec.getMode(widthMeasureSpec);
        int modeHeight = MeasureSpec.getMode(heightMeasureSpec);

        int width = 0;
        int height = 0;

        //记录一行的width、height
        int lineWidth = 0;
        int lineHeight = 0;

        int cCount = getChildCount();
        for (int i = 0; i < cCount; i++) {
            View child = getChildAt(i);
            boolean gone = child.getVisibility() == View.GONE;
            // measureChild does not subtract the child's margins from the available space; the
            // margins are added afterwards.
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            //child需要占的宽和高
            int cWidth = gone ? 0 : child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int cHeight = gone ? 0 : child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;

            // Example: inner width 300, row width 250 and a child of 80 gives 330 > 300, so the
            // row closes and the child starts a new one. A first child wider than the row also
            // takes this branch, closing an empty row of height 0.
            if (!gone && lineWidth + cWidth > sizeWidth - getPaddingLeft() - getPaddingRight()) {
                //记录下最大的宽度，由于最后一行的子view没有换行至此，
                // 而又需要遍历完所有的子view，所以addView后不管是否换行都不再每次记录宽度，自然比最后一个大的也没有了，所以需要最后在比较一次
                width = Math.max(width, lineWidth);
                //重置行宽
                lineWidth = cWidth;
                //子view需要换行，累计当前的高度
                height += lineHeight;
                lineHeight = cHeight;

            } else { //子view没有换行，记录最大的高度
                lineWidth += cWidth;
                lineHeight = Math.max(lineHeight, cHeight);
            }

            //记录最后一行的宽度
            if (i == cCount - 1) {
                width = Math.max(lineWidth, width);
                height += lineHeight;
            }
        }

        // EXACTLY takes the spec size as given; any other mode uses the content size plus padding.
        setMeasuredDimension(modeWidth == MeasureSpec.EXACTLY ? sizeWidth : width + getPaddingLeft() + getPaddingRight(),
                modeHeight == MeasureSpec.EXACTLY ? sizeHeight : height + getPaddingTop() + getPaddingBottom());
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        //重新布局子view
        mAllViews.clear();
        mLineHeight.clear();

        // Uses the final width from layout, not the measure spec, so rows can split differently
        // from onMeasure if the two differ.
        int width = getWidth();
        int lineWidth = 0;
        int lineHeight = 0;

        List<View> lineViews = new ArrayList<View>();
        int cCount = getChildCount();
        for (int i = 0; i < cCount; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == View.GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();

            int cWidth = child.getMeasuredWidth();
            int cHeight = child.getMeasuredHeight();
            // Same wrap rule as onMeasure, with the margins added outside the measured width.
            if (cWidth + lineWidth + lp.leftMargin + lp.rightMargin > width - getPaddingLeft() - getPaddingRight()) {
                mLineHeight.add(lineHeight);
                mAllViews.add(lineViews);
                lineHeight = 0;
                lineViews = new ArrayList<View>();
                lineWidth = 0;
            }
            lineWidth += cWidth + lp.leftMargin + lp.rightMargin;
            lineHeight = Math.max(lineHeight, cHeight + lp.topMargin + lp.bottomMargin);
            lineViews.add(child);
        }
        // Flushes the last row; with no children this adds a single empty row of height 0.
        mAllViews.add(lineViews);
        mLineHeight.add(lineHeight);
        //记录每一个view的左上的位置
        int left = getPaddingLeft();
        int top = getPaddingTop();

        int lineNum = mAllViews.size();
        for (int i = 0; i < lineNum; i++) {
            lineViews = mAllViews.get(i);
            lineHeight = mLineHeight.get(i);
            //遍历每一行的view进行布局
            for (int j = 0; j < lineViews.size(); j++) {
                View child = lineViews.get(j);
                MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
                // The child's box starts after its left and top margins and has exactly its
                // measured size.
                int lc = left + lp.leftMargin;
                int tc = top + lp.topMargin;
                int rc = lc + child.getMeasuredWidth();
                int bc = tc + child.getMeasuredHeight();
                child.layout(lc, tc, rc, bc);
                left += child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            }
            // Each row starts again at the left padding and is placed below the previous row,
            // moved down by that row's tallest margin-inclusive child.
            left = getPaddingLeft();
            top += lineHeight;
        }
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        // Gives XML-inflated children MarginLayoutParams, which the casts in onMeasure and
        // onLayout depend on.
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        // Children added in code without params get MarginLayoutParams too.
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }
}
