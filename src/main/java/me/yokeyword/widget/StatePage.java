/*
 * Shows a frame's own content children, a full-size status page over them, or both, according to
 * an int state code. setState shows or hides the content children and each status page. A page is
 * inflated and appended as a match_parent child the first time it must be shown, then reused.
 * Click wiring for the offline and unauthorised pages depends on whether their listener setters
 * were called before that first inflation. The project and auth buttons read their listeners at
 * tap time.
 */
package me.yokeyword.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.fragmentation.R;

/**
 * 描述:根据状态切换显示内容的页面
 */
public class StatePage extends FrameLayout {

    /**
     * State codes accepted by setState. STATE_TIME_OUT has no case there, so it and any other
     * unknown value leave every view as it was.
     */
    public static final int STATE_SHOW = 0;
    public static final int STATE_UNAUTHOR = 1;
    public static final int STATE_OFF_LINE = 2;
    public static final int STATE_NO_DATA = 3;
    public static final int STATE_TIME_OUT = 4;

    //首页加载的状态
    public static final int H_STATE_LOGIN_NONE = 11;
    public static final int H_STATE_LOGIN_COMMUNITY = 12;
    public static final int H_STATE_LOGIN_OTHER = 13;

    /**
     * 暂无数据,带刷新
     */
    public static final int STATE_NO_DATA_WITH_REFRESH = 14;

    /**
     * These flags decide, at the moment the offline or unauthorised page is first inflated,
     * whether its button is wired or hidden. They are set only by the matching listener setters
     * and are never cleared.
     */
    private boolean isOffLineShow = false;
    private boolean isUnauthorized = false;

    /**
     * Each page stays null until first shown and is then kept, so each field inflates its layout
     * at most once.
     */
    private View mUnauthorPage = null;
    private View mOfflnePage = null;
    private View mNoDataPage = null;
    private View mLoginNonePage = null;
    private View mLoginCommunityPage = null;
    private View mLoginOtherPage = null;
    /**
     * Content children toggled by setChildViewsVisibility; the list is refilled in onMeasure or
     * filled lazily on first use.
     */
    private List<View> mChildViews = new ArrayList<>();

    public StatePage(@NonNull Context context) {
        super(context);
        init();
    }

    public StatePage(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public StatePage(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public StatePage(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        // In the constructor the frame has no children yet, so this STATE_SHOW call finds no
        // content to show and, with every page still null, hides nothing.
        setState(STATE_SHOW);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // After measuring, mChildViews is refilled with the current children, so it also picks up
        // status pages once they have been added, and drops removed views.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        //保存子view
        mChildViews.clear();
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View view = getChildAt(i);
            mChildViews.add(view);
        }

    }

    /**
     * 设置在父布局中的状态
     *
     * @param state
     */
    public void setState(int state) {
        // Every branch sets the content children first and each page after. Because mChildViews
        // can contain status pages, the per-page calls that follow decide their final visibility.
        // Content is made INVISIBLE rather than GONE, so it still takes part in measuring while a
        // status page covers it.
        switch (state) {
            case STATE_SHOW:
                setChildViewsVisibility(View.VISIBLE);
                setUnauthorPageVisibility(View.GONE);
                setOffLinePageVisibility(View.GONE);
                setNoDataVisibility(View.GONE);
                setLoginNonePageVisibility(View.GONE);
                setHasCommunityPageVisibility(View.GONE);
                setHasOtherPageVisibility(View.GONE);
                break;
            case STATE_UNAUTHOR:
                setChildViewsVisibility(View.INVISIBLE);
                setUnauthorPageVisibility(View.VISIBLE);
                setOffLinePageVisibility(View.GONE);
                setNoDataVisibility(View.GONE);
                setLoginNonePageVisibility(View.GONE);
                setHasCommunityPageVisibility(View.GONE);
                setHasOtherPageVisibility(View.GONE);
                break;
            case STATE_OFF_LINE:
                setChildViewsVisibility(View.INVISIBLE);
                setUnauthorPageVisibility(View.GONE);
                setOffLinePageVisibility(View.VISIBLE);
                setNoDataVisibility(View.GONE);
                setLoginNonePageVisibility(View.GONE);
                setHasCommunityPageVisibility(View.GONE);
                setHasOtherPageVisibility(View.GONE);
                break;
            case STATE_NO_DATA:
                setChildViewsVisibility(View.INVISIBLE);
                setUnauthorPageVisibility(View.GONE);
                setOffLinePageVisibility(View.GONE);
                setNoDataVisibility(View.VISIBLE);
                setLoginNonePageVisibility(View.GONE);
                setHasCommunityPageVisibility(View.GONE);
                setHasOtherPageVisibility(View.GONE);
                break;
            case H_STATE_LOGIN_NONE:
                setChildViewsVisibility(View.INVISIBLE);
                setUnauthorPageVisibility(View.GONE);
                setOffLinePageVisibility(View.GONE);
                setNoDataVisibility(View.GONE);
                setLoginNonePageVisibility(View.VISIBLE);
                setHasCommunityPageVisibility(View.GONE);
                setHasOtherPageVisibility(View.GONE);
                break;
            case H_STATE_LOGIN_COMMUNITY:
                setChildViewsVisibility(View.INVISIBLE);
                setUnauthorPageVisibility(View.GONE);
                setOffLinePageVisibility(View.GONE);
                setNoDataVisibility(View.GONE);
                setLoginNonePageVisibility(View.GONE);
                setHasCommunityPageVisibility(View.VISIBLE);
                setHasOtherPageVisibility(View.GONE);
                break;
            case H_STATE_LOGIN_OTHER:
                setChildViewsVisibility(View.INVISIBLE);
                setUnauthorPageVisibility(View.GONE);
                setOffLinePageVisibility(View.GONE);
                setNoDataVisibility(View.GONE);
                setLoginNonePageVisibility(View.GONE);
                setHasCommunityPageVisibility(View.GONE);
                setHasOtherPageVisibility(View.VISIBLE);
                break;
            // This case keeps the content visible and shows the no-data page over it; pages are
            // added after the content, so the frame draws them on top.
            case STATE_NO_DATA_WITH_REFRESH:
                setChildViewsVisibility(View.VISIBLE);
                setUnauthorPageVisibility(View.GONE);
                setOffLinePageVisibility(View.GONE);
                setNoDataVisibility(View.VISIBLE);
                setLoginNonePageVisibility(View.GONE);
                setHasCommunityPageVisibility(View.GONE);
                setHasOtherPageVisibility(View.GONE);
                break;
        }

    }

    /**
     * 加载暂无数据页面
     *
     * @param visibility
     */
    private void setNoDataVisibility(int visibility) {
        // Showing inflates the page on first need. Any other visibility only touches an existing
        // page, so hiding never inflates anything. The other page setters follow the same pattern.
        if (visibility == View.VISIBLE) {
            if (mNoDataPage == null) {
                initNoDataPage();
            }
            mNoDataPage.setVisibility(visibility);
        } else {
            if (mNoDataPage != null)
                mNoDataPage.setVisibility(visibility);
        }
    }

    /**
     * 初始化暂无数据页面的布局
     */
    private void initNoDataPage() {
        mNoDataPage = getViewPage(R.layout.no_data);
        View rlNoData = mNoDataPage.findViewById(R.id.rl_no_data);
        // The rl_no_data view inside the inflated layout is forced visible, whatever its layout
        // default.
        rlNoData.setVisibility(View.VISIBLE);
    }

    /**
     * 加载离线状态界面
     *
     * @param visibility
     */
    private void setOffLinePageVisibility(int visibility) {
        if (visibility == View.VISIBLE) {
            if (mOfflnePage == null) {
                initOffLinePage();
            }
            mOfflnePage.setVisibility(visibility);
        } else {
            if (mOfflnePage != null)
                mOfflnePage.setVisibility(visibility);
        }
    }

    /**
     * 初始化离线页面
     */
    private void initOffLinePage() {
        mOfflnePage = getViewPage(R.layout.offline_layout);
        TextView tvOffline = mOfflnePage.findViewById(R.id.bt_offline);
        // The flag is read only here, so setOfflneClickListener must be called before the offline
        // page is first shown; otherwise the button stays hidden for good. When wired, the handler
        // reads the listener field at tap time, so a later replacement still takes effect.
        if (isOffLineShow) {
            tvOffline.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mOnOfflneClickListener != null)
                        mOnOfflneClickListener.onClick(view);
                }
            });
        } else {
            tvOffline.setVisibility(GONE);
        }
    }

    /**
     * 是否显示窗体view
     *
     * @param visibility
     */
    private void setChildViewsVisibility(final int visibility) {
        // If onMeasure has not yet filled the list, the current children are captured now. Once
        // the list is non-empty it is not refreshed here, so children added later are toggled only
        // if a later measure pass appended them.
        if (mChildViews.size() == 0) {
            int count = getChildCount();
            for (int i = 0; i < count; i++) {
                View view = getChildAt(i);
                mChildViews.add(view);
            }
        }
        Log.e("statetag", "有几个子VIEW" + mChildViews.size());
        for (View v : mChildViews) {
            v.setVisibility(visibility);
        }

    }

    /**
     * 未授权状态的显示
     *
     * @param visibility
     */
    private void setUnauthorPageVisibility(int visibility) {
        if (visibility == View.VISIBLE) {
            if (mUnauthorPage == null) {
                initUnauthorPage();
            }
            mUnauthorPage.setVisibility(visibility);
        } else {
            if (mUnauthorPage != null)
                mUnauthorPage.setVisibility(visibility);
        }
    }

    /**
     * 初始化未授权页面
     */
    private void initUnauthorPage() {
        mUnauthorPage = getViewPage(R.layout.auth_no_project);
        DalreViaButton btnNoProject = mUnauthorPage.findViewById(R.id.btn_no_project);
        // Same rule as the offline page: setUnauthorizedClickListener must come before the first
        // showing, or the no-project button stays hidden.
        if (isUnauthorized) {
            btnNoProject.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (monUnauthorizedClickListener != null)
                        monUnauthorizedClickListener.onClick(view);
                }
            });
        } else {
            btnNoProject.setVisibility(GONE);
        }
    }

    /**
     * 首页登录且没有项目的界面
     *
     * @param visibility
     */
    private void setLoginNonePageVisibility(int visibility) {
        if (visibility == View.VISIBLE) {
            if (mLoginNonePage == null) {
                initLoginNonePage();
            }
            mLoginNonePage.setVisibility(visibility);
        } else {
            if (mLoginNonePage != null)
                mLoginNonePage.setVisibility(visibility);
        }
    }

    /**
     * 初始化首页登录且无项目的布局
     */
    private void initLoginNonePage() {
        // Inflates the same layout as the unauthorised page, but as a separate instance. It always
        // wires the button, to the select-project listener rather than the unauthorised one, and
        // that listener can be set at any time because it is read on each tap.
        mLoginNonePage = getViewPage(R.layout.auth_no_project);
        DalreViaButton noProject = mLoginNonePage.findViewById(R.id.btn_no_project);
        noProject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (monSelectProjectClickListener != null) {
                    monSelectProjectClickListener.onClick(view);
                }
            }
        });
    }

    /**
     * 有项目但没认证的界面
     *
     * @param visibility
     */
    private void setHasCommunityPageVisibility(int visibility) {
        if (visibility == View.VISIBLE) {
            if (mLoginCommunityPage == null) {
                initHasCommunityPage();
            }
            mLoginCommunityPage.setVisibility(visibility);
        } else {
            if (mLoginCommunityPage != null)
                mLoginCommunityPage.setVisibility(visibility);
        }
    }

    /**
     * 初始化首页登录且有项目无授权的界面
     */
    private void initHasCommunityPage() {
        mLoginCommunityPage = getViewPage(R.layout.auth_has_community);
        DalreViaButton hasCommunity = mLoginCommunityPage.findViewById(R.id.btn_has_community);
        // The auth button likewise looks up its listener on each tap, so while it is null the taps
        // do nothing.
        hasCommunity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (monAuthClickListener != null) {
                    monAuthClickListener.onClick(view);
                }
            }
        });
    }

    /**
     * 其他状态的界面
     *
     * @param visibility
     */
    private void setHasOtherPageVisibility(int visibility) {
        if (visibility == View.VISIBLE) {
            if (mLoginOtherPage == null) {
                initHasOtherPage();
            }
            mLoginOtherPage.setVisibility(visibility);
        } else {
            if (mLoginOtherPage != null)
                mLoginOtherPage.setVisibility(visibility);
        }
    }

    /**
     * 初始化其它状态的布局
     */
    private void initHasOtherPage() {
        // This page gets no click wiring.
        mLoginOtherPage = getViewPage(R.layout.auth_has_other);

    }

    private onOfflneClickListener mOnOfflneClickListener;

    /**
     * 断网点击监听
     *
     * @param offlneClickListener
     */
    public void setOfflneClickListener(onOfflneClickListener offlneClickListener) {
        // Setting a listener also raises the flag that wires the offline button. Passing null
        // still raises it, so the button shows but taps do nothing.
        this.isOffLineShow = true;
        this.mOnOfflneClickListener = offlneClickListener;
    }

    public interface onOfflneClickListener {
        void onClick(View view);
    }

    private onUnauthorizedClickListener monUnauthorizedClickListener;

    /**
     * 无权限点击监听
     *
     * @param unauthorizedClickListener
     */
    public void setUnauthorizedClickListener(onUnauthorizedClickListener unauthorizedClickListener) {
        // Same coupling for the unauthorised page: the flag is set even for a null listener.
        this.isUnauthorized = true;
        this.monUnauthorizedClickListener = unauthorizedClickListener;
    }

    public interface onUnauthorizedClickListener {
        void onClick(View view);
    }

    /**
     * These listeners are typed by HomeStatePage's interfaces. Their setters only store the
     * reference, with no flag, because the project and auth pages always wire their buttons.
     */
    private HomeStatePage.onSelectProjectClickListener monSelectProjectClickListener;

    /**
     * 添加选择项目的监听
     *
     * @param listener
     */
    public void setSelectProjectClickListener(HomeStatePage.onSelectProjectClickListener listener) {
        this.monSelectProjectClickListener = listener;
    }

    private HomeStatePage.onAuthClickListener monAuthClickListener;

    /**
     * 添加认证监听
     *
     * @param listener
     */
    public void setAuthClickListener(HomeStatePage.onAuthClickListener listener) {
        this.monAuthClickListener = listener;
    }

    /**
     * 获取填充的view
     *
     * @return
     */
    private View getViewPage(int id) {
        // Inflates with no parent, then adds the view as the last child at match_parent size, so
        // each status page fills the frame and draws above earlier children.
        LayoutParams layoutParams = new LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT);
        View view = View.inflate(getContext(), id, null);
        addView(view, layoutParams);
        return view;
    }


}
