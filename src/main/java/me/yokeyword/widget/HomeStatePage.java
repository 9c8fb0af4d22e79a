/*
 * Shows one of several full-width status pages over the FrameLayout's own content, chosen by an
 * integer code passed to setState. setState stores the code in currentState. For each known code
 * it shows that code's page and sets every other existing page to GONE. It makes the layout's
 * original children visible only for STATE_SHOW. Each page is inflated and added as a child the
 * first time it must be shown, and its button clicks go to a listener that the host registers
 * through a matching setter. Every constructor starts the view in STATE_NO_INIT, which shows an
 * empty placeholder page.
 */
package me.yokeyword.widget;

import android.content.Context;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.text.SpannableString;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dalrevia.itlongutillibrary.LogUtlils.WLog;
import com.dalrevia.itlongutillibrary.UiUtils;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.fragmentation.R;

/**
 *
 * Description: 添加多种状态
 */

public class HomeStatePage extends FrameLayout {

    /**
     * 未授权
     */
    public static final int STATE_UN_AUTH = 1;

    /**
     * 冻结
     */
    public static final int STATE_SUSPEND_ACCOUNT = 2;

    /**
     * 冻结2
     */
    public static final int STATE_SUSPEND_ACCOUNT_2 = 5;

    /**
     * 欠费
     */
    public static final int STATE_ARREARAGE = 3;

    /**
     * 没有设备
     */
    public static final int STATE_NO_DEVICE = 4;

    /**
     * 无设备相关权限
     */
    public static final int STATE_DONT_HAVE_JURISDICTION = 6;

    /**
     * 账号有效期已过
     */
    public static final int STATE_NO_VALIDITY = 15;

    /**
     * 账号有效期暂未生效
     */
    public static final int STATE_NO_START_VALIDITY = 16;

    /**
     * 未初始化
     */
    public static final int STATE_NO_INIT = -1;

    /**
     * 显示子View
     */
    public static final int STATE_SHOW = 0;


    /**
     * 未登录
     */
    public static final int H_STATE_UNLOGIN = 10;
    /**
     * 已登录，无项目
     */
    public static final int H_STATE_LOGIN_NONE = 11;
    /**
     * 已登录，有社区项目
     */
    public static final int H_STATE_LOGIN_COMMUNITY = 12;
    /**
     * 已登录，有其他项目
     */
    public static final int H_STATE_LOGIN_OTHER = 13;

    public static int number=0;
    /**
     * Last value passed to setState. It is written before the switch, so it also holds codes the
     * switch ignores and STATE_NO_DEVICE calls that return early.
     */
    public int currentState;
    /**
     * Static, so one value is shared by every instance, and init() resets it to false whenever any
     * HomeStatePage is constructed. setState applies STATE_NO_DEVICE only while this is true.
     */
    public static  boolean isInit = false;

    /**
     * 未授权页 布局
     */
    private View mUnauthorPage = null;
    /**
     *账号处于冻结状态 布局
     */
    private View mSuspendAccountPage = null;
    /**
     * 账号处于欠费页 布局
     */
    private View mArrearagePage = null;
    /**
     * 项目下尚无设备布局
     */
    private View mOnDevicePage = null;

    /**
     * 登录用户账号没有对应的设备权限页 布局
     */
    private View mOnDeviceJurisdictionPage = null;
    /**
     * 登录用户账号已过使用期限 布局
     */
    private View mOnValidityTimePage = null;
    /**
     * 登录用户账号未到使用期限 布局
     */
    private View mOnValidityStartTimePage = null;

    /**
     * 初始状态空页面
     */
    private View mInitEmptyPage = null;

    /**
     * 用户未登录
     */
    private View mUnLoginPage = null;
    /**
     * 已登录，无项目
     */
    private View mLoginNonePage = null;
    /**
     * 已登录，有社区项目
     */
    private View mLoginCommunityPage = null;
    /**
     * 已登录，有其他项目
     */
    private View mLoginOtherPage = null;

    /**
     * 需要隐藏的子View(所有子View)
     */
    private List<View> mChildViews = new ArrayList<>();
    /**
     * All listeners are optional. Each click handler checks its field for null when the click
     * happens, so a button with no registered listener does nothing, apart from the delete
     * button's own change of state.
     */
    private onUnauthorizedClickListener monUnauthorizedClickListener;
    private onSuspendAccountClickListener monSuspendAccountClickListener;
    private onSuspendAccountDeleteClickListener monSuspendAccountDeleteClickListener;
    private onOverdueClickListener monOverdueClickListener;
    private onStartOverdueClickListener monStartOverdueClickListener;
    private onArrearageClickListener monArrearageClickListener;
    private onNoDeviceClickListener monNoDeviceClickListener;
    private onNoDeviceJurisdictionClickListener monNoDeviceJurisdictionClickListener;
    private onSelectProjectClickListener monSelectProjectClickListener;
    private onAuthClickListener monAuthClickListener;

    public static String type = "";
    /**
     * Text copied into the suspend page's tv_msg each time that page is made visible. Assign it
     * before calling setState(STATE_SUSPEND_ACCOUNT) or STATE_SUSPEND_ACCOUNT_2 for the new text
     * to appear; changing it afterwards does not update a page that is already showing.
     */
    public  SpannableString Msg;


    /**
     * Every constructor ends in init(), so a new view starts in STATE_NO_INIT with the empty page
     * already added as a child.
     */
    public HomeStatePage(@NonNull Context context) {
        super(context);
        init();
    }

    public HomeStatePage(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
         init();
    }

    public HomeStatePage(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
         init();
    }

    /**
     * Callable only on API 21 and above, which the four-argument FrameLayout constructor requires.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public HomeStatePage(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
         init();
    }

    /**
     * Resets the shared isInit flag and shows the empty page. When the view is inflated from XML,
     * LayoutInflater adds its own children only after the constructor returns, so
     * setChildViewsVisibility finds no children at this point; onFinishInflate applies the state
     * to them.
     */
    private void init(){
        isInit = false;
        setState(STATE_NO_INIT);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        setState(currentState);
    }
    /**
     * After normal measurement, refills mChildViews with the current children on each measure
     * pass. This lets the list pick up children that were added after construction.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        mChildViews.clear();
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            mChildViews.add(getChildAt(i));
        }
    }

    /**
     * Every case sets the same thirteen targets: the original children plus twelve pages. Example:
     * setState(STATE_ARREARAGE) makes the children INVISIBLE, inflates arrearage_layout on first
     * use and shows it, and sets the other eleven pages GONE where they exist.
     */
    public void setState(int state) {
        currentState = state;
        Log.i("yangx","---> HomeStatePage 00 setState:" + state);
        // There is no default branch. A code with no case, such as 7, only updates currentState
        // and the log line and leaves every view as it was.
        switch (state) {
            case STATE_UN_AUTH:
                // INVISIBLE keeps the original children's space in the layout while the page is
                // shown in place of them.
                setChildViewsVisibility(View.INVISIBLE);
                setUnauthorPageVisibility(View.VISIBLE);
                setSuspendAccountPageVisibility(View.GONE);
                setArrearagePageVisibility(View.GONE);
                setNoDevicePageVisibility(View.GONE);
                setValidityTimePageVisibility(View.GONE);
                setValidityStartTimePageVisibility(View.GONE);
                setNoDeviceJurisdictionPageVisibility(View.GONE);
                setInitEmptyVisibility(View.GONE);
                setUnLoginPageVisibility(View.GONE);
                setLoginNonePageVisibility(View.GONE);
                setHasCommunityPageVisibility(View.GONE);
                setHasOtherPageVisibility(View.GONE);
                break;
            case STATE_SUSPEND_ACCOUNT:
                WLog.i("STATE_SUSPEND_ACCOUNT 冻结");
                    setChildViewsVisibility(View.INVISIBLE);
                    setUnauthorPageVisibility(View.GONE);
                    setSuspendAccountPageVisibility(View.VISIBLE);
                    ((DalreViaButton)mSuspendAccountPage.findViewById(R.id.btn_delete)).setVisibility(View.GONE);
                    setArrearagePageVisibility(View.GONE);
                    setNoDevicePageVisibility(View.GONE);
                    setValidityTimePageVisibility(View.GONE);
                    setValidityStartTimePageVisibility(View.GONE);
                    setNoDeviceJurisdictionPageVisibility(View.GONE);
                    setInitEmptyVisibility(View.GONE);
                    setUnLoginPageVisibility(View.GONE);
                    setLoginNonePageVisibility(View.GONE);
                    setHasCommunityPageVisibility(View.GONE);
                    setHasOtherPageVisibility(View.GONE);
                break;

            case STATE_SUSPEND_ACCOUNT_2:
                WLog.i("STATE_SUSPEND_ACCOUNT 冻结2");
                // Unlike the other page states, the original children become GONE here, so they
                // take no space in the layout.
                setChildViewsVisibility(View.GONE);
                setUnauthorPageVisibility(View.GONE);
                setSuspendAccountPageVisibility(View.VISIBLE);
                setArrearagePageVisibility(View.GONE);
                setNoDevicePageVisibility(View.GONE);
                ((DalreViaButton)mSuspendAccountPage.findViewById(R.id.btn_delete)).setVisibility(View.VISIBLE);
                setValidityTimePageVisibility(View.GONE);
                setValidityStartTimePageVisibility(View.GONE);
                setNoDeviceJurisdictionPageVisibility(View.GONE);
                setInitEmptyVisibility(View.GONE);
                setUnLoginPageVisibility(View.GONE);
                setLoginNonePageVisibility(View.GONE);
                setHasCommunityPageVisibility(View.GONE);
                setHasOtherPageVisibility(View.GONE);
                break;
            case STATE_ARREARAGE:
                WLog.i("STATE_ARREARAGE 欠费");
                setChildViewsVisibility(View.INVISIBLE);
                setUnauthorPageVisibility(View.GONE);
                setSuspendAccountPageVisibility(View.GONE);
                setArrearagePageVisibility(View.VISIBLE);
                setNoDevicePageVisibility(View.GONE);
                setValidityTimePageVisibility(View.GONE);
                setValidityStartTimePageVisibility(View.GONE);
                setNoDeviceJurisdictionPageVisibility(View.GONE);
                setInitEmptyVisibility(View.GONE);
                setUnLoginPageVisibility(View.GONE);
                setLoginNonePageVisibility(View.GONE);
                setHasCommunityPageVisibility(View.GONE);
                setHasOtherPageVisibility(View.GONE);
                break;
            case STATE_NO_DEVICE:
                // Skipped while the static isInit is false. The method returns with currentState
                // already set to STATE_NO_DEVICE, but the previously shown page stays on screen.
                if(!isInit){
                    return;
                }
                WLog.i("STATE_NO_DEVICE 没有设备");
                setChildViewsVisibility(View.INVISIBLE);
                setUnauthorPageVisibility(View.GONE);
                setSuspendAccountPageVisibility(View.GONE);
                setArrearagePageVisibility(View.GONE);
                setNoDevicePageVisibility(View.VISIBLE);
                setValidityTimePageVisibility(View.GONE);
                setValidityStartTimePageVisibility(View.GONE);
                setNoDeviceJurisdictionPageVisibility(View.GONE);
                setInitEmptyVisibility(View.GONE);
                setUnLoginPageVisibility(View.GONE);
                setLoginNonePageVisibility(View.GONE);
                setHasCommunityPageVisibility(View.GONE);
                setHasOtherPageVisibility(View.GONE);
                break;
            // The only state that makes the original children visible. Existing pages are set
            // GONE, and no page is created, because hiding never inflates.
            case STATE_SHOW:
                setChildViewsVisibility(View.VISIBLE);
                setUnauthorPageVisibility(View.GONE);
                setSuspendAccountPageVisibility(View.GONE);
                setArrearagePageVisibility(View.GONE);
                setNoDevicePageVisibility(View.GONE);
                setValidityTimePageVisibility(View.GONE);
                setValidityStartTimePageVisibility(View.GONE);
                setNoDeviceJurisdictionPageVisibility(View.GONE);
                setInitEmptyVisibility(View.GONE);
                setUnLoginPageVisibility(View.GONE);
                setLoginNonePageVisibility(View.GONE);
                setHasCommunityPageVisibility(View.GONE);
                setHasOtherPageVisibility(View.GONE);
                break;

            case STATE_DONT_HAVE_JURISDICTION:
                WLog.i("STATE_SUSPEND_ACCOUNT 冻结2");
                setChildViewsVisibility(View.INVISIBLE);
                setUnauthorPageVisibility(View.GONE);
                setSuspendAccountPageVisibility(View.GONE);
                setArrearagePageVisibility(View.GONE);
                setNoDevicePageVisibility(View.GONE);
                setNoDeviceJurisdictionPageVisibility(View.VISIBLE);
                setValidityTimePageVisibility(View.GONE);
                setValidityStartTimePageVisibility(View.GONE);
                setInitEmptyVisibility(View.GONE);
                setUnLoginPageVisibility(View.GONE);
                setLoginNonePageVisibility(View.GONE);
                setHasCommunityPageVisibility(View.GONE);
                setHasOtherPageVisibility(View.GONE);
                break;

            case STATE_NO_VALIDITY:
                WLog.i("STATE_NO_VALIDITY 有效期已过");
                setChildViewsVisibility(View.INVISIBLE);
                setUnauthorPageVisibility(View.GONE);
                setSuspendAccountPageVisibility(View.GONE);
                setArrearagePageVisibility(View.GONE);
                setNoDevicePageVisibility(View.GONE);
                setNoDeviceJurisdictionPageVisibility(View.GONE);
                setValidityTimePageVisibility(View.VISIBLE);
                setValidityStartTimePageVisibility(View.GONE);
                setInitEmptyVisibility(View.GONE);
                setUnLoginPageVisibility(View.GONE);
                setLoginNonePageVisibility(View.GONE);
                setHasCommunityPageVisibility(View.GONE);
                setHasOtherPageVisibility(View.GONE);
                break;
            case STATE_NO_START_VALIDITY:
                WLog.i("STATE_NO_VALIDITY 有效期暂未生效");
                setChildViewsVisibility(View.INVISIBLE);
                setUnauthorPageVisibility(View.GONE);
                setSuspendAccountPageVisibility(View.GONE);
                setArrearagePageVisibility(View.GONE);
                setNoDevicePageVisibility(View.GONE);
                setNoDeviceJurisdictionPageVisibility(View.GONE);
                setValidityTimePageVisibility(View.GONE);
                setValidityStartTimePageVisibility(View.VISIBLE);
                setInitEmptyVisibility(View.GONE);
                setUnLoginPageVisibility(View.GONE);
                setLoginNonePageVisibility(View.GONE);
                setHasCommunityPageVisibility(View.GONE);
                setHasOtherPageVisibility(View.GONE);
                break;
            // Initial state set by init(). Only the empty placeholder page is shown.
            case STATE_NO_INIT:
                setChildViewsVisibility(View.INVISIBLE);
                setUnauthorPageVisibility(View.GONE);
                setSuspendAccountPageVisibility(View.GONE);
                setArrearagePageVisibility(View.GONE);
                setNoDevicePageVisibility(View.GONE);
                setValidityTimePageVisibility(View.GONE);
                setValidityStartTimePageVisibility(View.GONE);
                setNoDeviceJurisdictionPageVisibility(View.GONE);
                setInitEmptyVisibility(View.VISIBLE);
                setUnLoginPageVisibility(View.GONE);
                setLoginNonePageVisibility(View.GONE);
                setHasCommunityPageVisibility(View.GONE);
                setHasOtherPageVisibility(View.GONE);
                break;
            // The four H_ states show the login and project pages. Of these, only the
            // H_STATE_LOGIN_NONE and H_STATE_LOGIN_COMMUNITY pages wire a button, forwarding to
            // the select-project and auth listeners respectively.
            case H_STATE_UNLOGIN:
                setChildViewsVisibility(View.INVISIBLE);
                setUnauthorPageVisibility(View.GONE);
                setSuspendAccountPageVisibility(View.GONE);
                setArrearagePageVisibility(View.GONE);
                setNoDevicePageVisibility(View.GONE);
                setValidityTimePageVisibility(View.GONE);
                setValidityStartTimePageVisibility(View.GONE);
                setNoDeviceJurisdictionPageVisibility(View.GONE);
                setInitEmptyVisibility(View.GONE);
                setUnLoginPageVisibility(View.VISIBLE);
                setLoginNonePageVisibility(View.GONE);
                setHasCommunityPageVisibility(View.GONE);
                setHasOtherPageVisibility(View.GONE);
                break;
            case H_STATE_LOGIN_NONE:
                setChildViewsVisibility(View.INVISIBLE);
                setUnauthorPageVisibility(View.GONE);
                setSuspendAccountPageVisibility(View.GONE);
                setArrearagePageVisibility(View.GONE);
                setNoDevicePageVisibility(View.GONE);
                setValidityTimePageVisibility(View.GONE);
                setValidityStartTimePageVisibility(View.GONE);
                setNoDeviceJurisdictionPageVisibility(View.GONE);
                setInitEmptyVisibility(View.GONE);
                setUnLoginPageVisibility(View.GONE);
                setLoginNonePageVisibility(View.VISIBLE);
                setHasCommunityPageVisibility(View.GONE);
                setHasOtherPageVisibility(View.GONE);
                break;
            case H_STATE_LOGIN_COMMUNITY:
                setChildViewsVisibility(View.INVISIBLE);
                setUnauthorPageVisibility(View.GONE);
                setSuspendAccountPageVisibility(View.GONE);
                setArrearagePageVisibility(View.GONE);
                setNoDevicePageVisibility(View.GONE);
                setValidityTimePageVisibility(View.GONE);
                setValidityStartTimePageVisibility(View.GONE);
                setNoDeviceJurisdictionPageVisibility(View.GONE);
                setInitEmptyVisibility(View.GONE);
                setUnLoginPageVisibility(View.GONE);
                setLoginNonePageVisibility(View.GONE);
                setHasCommunityPageVisibility(View.VISIBLE);
                setHasOtherPageVisibility(View.GONE);
                break;
            // The page for this state has no button wired by this class.
            case H_STATE_LOGIN_OTHER:
                setChildViewsVisibility(View.INVISIBLE);
                setUnauthorPageVisibility(View.GONE);
                setSuspendAccountPageVisibility(View.GONE);
                setArrearagePageVisibility(View.GONE);
                setNoDevicePageVisibility(View.GONE);
                setValidityTimePageVisibility(View.GONE);
                setValidityStartTimePageVisibility(View.GONE);
                setNoDeviceJurisdictionPageVisibility(View.GONE);
                setInitEmptyVisibility(View.GONE);
                setUnLoginPageVisibility(View.GONE);
                setLoginNonePageVisibility(View.GONE);
                setHasCommunityPageVisibility(View.GONE);
                setHasOtherPageVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Fills mChildViews from the current children only when the list is empty, so a call before
     * the first measure still reaches whatever children exist then. Otherwise it reuses the list
     * built so far and gives every view in it the requested visibility.
     */
    private void setChildViewsVisibility(int visibility) {
        if (mChildViews.size() == 0) {
            int childCount = getChildCount();
            for (int i = 0; i < childCount; i++) {
                mChildViews.add(getChildAt(i));
            }
        }
        Log.e("lanyouwei","有几个子VIEW" + mChildViews.size());
        for (View view : mChildViews) {
            view.setVisibility(visibility);
        }
    }

    /**
     * Pattern shared by all page setters below. VISIBLE creates the page on first use and then
     * shows it. Any other value only touches a page that already exists, so hiding a page never
     * inflates its layout.
     */
    private void setUnLoginPageVisibility(int visibility) {
        if (visibility == View.VISIBLE) {
            if (mUnLoginPage == null) {
                initUnLoginPage();
            }
            mUnLoginPage.setVisibility(visibility);
        } else {
            if(mUnLoginPage !=null) {
                mUnLoginPage.setVisibility(visibility);
            }
        }
    }
    /**
     * No click listener is wired for this page.
     */
    private void initUnLoginPage() {
        mUnLoginPage = getViewPage(R.layout.auth_unlogin);
    }
    private void setLoginNonePageVisibility(int visibility) {
        if (visibility == View.VISIBLE) {
            if (mLoginNonePage == null) {
                initLoginNonePage();
            }
            mLoginNonePage.setVisibility(visibility);
        } else {
            if(mLoginNonePage !=null) {
                mLoginNonePage.setVisibility(visibility);
            }
        }
    }
    /**
     * The btn_no_project click goes to monSelectProjectClickListener, read when the click happens.
     * A listener registered after the page exists therefore still receives it.
     */
    private void initLoginNonePage() {
        mLoginNonePage = getViewPage(R.layout.auth_no_project);
        ((DalreViaButton)mLoginNonePage.findViewById(R.id.btn_no_project)).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(monSelectProjectClickListener != null){
                    monSelectProjectClickListener.onClick(v);
                }
            }
        });
    }
    private void setHasCommunityPageVisibility(int visibility) {
        if (visibility == View.VISIBLE) {
            if (mLoginCommunityPage == null) {
                initHasCommunityPage();
            }
            mLoginCommunityPage.setVisibility(visibility);
        } else {
            if(mLoginCommunityPage !=null) {
                mLoginCommunityPage.setVisibility(visibility);
            }
        }
    }
    /**
     * The btn_has_community click goes to monAuthClickListener, read when the click happens.
     */
    private void initHasCommunityPage() {
        mLoginCommunityPage = getViewPage(R.layout.auth_has_community);
        ((DalreViaButton)mLoginCommunityPage.findViewById(R.id.btn_has_community)).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(monAuthClickListener != null){
                    monAuthClickListener.onClick(v);
                }
            }
        });
    }
    private void setHasOtherPageVisibility(int visibility) {
        if (visibility == View.VISIBLE) {
            if (mLoginOtherPage == null) {
                initHasOtherPage();
            }
            mLoginOtherPage.setVisibility(visibility);
        } else {
            if(mLoginOtherPage !=null) {
                mLoginOtherPage.setVisibility(visibility);
            }
        }
    }
    /**
     * No click listener is wired for this page.
     */
    private void initHasOtherPage() {
        mLoginOtherPage = getViewPage(R.layout.auth_has_other);
    }

    private void setUnauthorPageVisibility(int visibility) {
        if (visibility == View.VISIBLE) {
            if (mUnauthorPage == null) {
                initUnauthorPage();
            }
            mUnauthorPage.setVisibility(visibility);
        } else {
            if(mUnauthorPage !=null) {
                mUnauthorPage.setVisibility(visibility);
            }
        }
    }

    /**
     * The btn_unauthorized click on this page goes to monUnauthorizedClickListener.
     */
    private void initUnauthorPage() {
        mUnauthorPage = getViewPage(R.layout.unauthor_layout);
        ((DalreViaButton)mUnauthorPage.findViewById(R.id.btn_unauthorized)).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(monUnauthorizedClickListener != null){
                    monUnauthorizedClickListener.onClick(v);
                }
            }
        });
    }


    /**
     * Unlike the other setters, this one refreshes tv_msg from Msg on every show, even when the
     * page already exists.
     */
    private void setSuspendAccountPageVisibility(int visibility) {
        if (visibility == View.VISIBLE) {
            if (mSuspendAccountPage == null) {
                initSuspendAccountPage();
            }
            ((TextView)mSuspendAccountPage.findViewById(R.id.tv_msg)).setText(Msg);
            mSuspendAccountPage.setVisibility(visibility);
        } else {
            if(mSuspendAccountPage !=null) {
                mSuspendAccountPage.setVisibility(visibility);
            }
        }
    }

    /**
     * The page has two buttons. btn_unauthorized forwards to the suspend listener. btn_delete
     * first switches this view to STATE_SHOW and then calls the delete listener.
     */
    private void initSuspendAccountPage() {
        mSuspendAccountPage = getViewPage(R.layout.suspend_account_layout);
        ((DalreViaButton)mSuspendAccountPage.findViewById(R.id.btn_unauthorized)).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(monSuspendAccountClickListener != null){
                    monSuspendAccountClickListener.onClick(v);
                }
            }
        });
        ((DalreViaButton)mSuspendAccountPage.findViewById(R.id.btn_delete)).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Runs before the listener, so the listener sees currentState equal to STATE_SHOW
                // with the original children already visible. A listener that calls setState again
                // replaces this state.
                setState(STATE_SHOW);
                if(monSuspendAccountDeleteClickListener != null){
                    monSuspendAccountDeleteClickListener.onClick(v);
                }
            }
        });
    }

    private void setArrearagePageVisibility(int visibility) {
        if (visibility == View.VISIBLE) {
            if (mArrearagePage == null) {
                initArrearagePage();
            }
            mArrearagePage.setVisibility(visibility);
        } else {
            if(mArrearagePage !=null) {
                mArrearagePage.setVisibility(visibility);
            }
        }
    }

    /**
     * Several layouts reuse the btn_unauthorized id. Calling findViewById on the page view rather
     * than on this FrameLayout picks the button inside this page only.
     */
    private void initArrearagePage() {
        mArrearagePage = getViewPage(R.layout.arrearage_layout);
        ((DalreViaButton)mArrearagePage.findViewById(R.id.btn_unauthorized)).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(monArrearageClickListener != null){
                    monArrearageClickListener.onClick(v);
                }
            }
        });
    }

    private void setNoDevicePageVisibility(int visibility) {
        if (visibility == View.VISIBLE) {
            if (mOnDevicePage == null) {
                initNoDevicePage();
            }
            mOnDevicePage.setVisibility(visibility);
        } else {
            if(mOnDevicePage !=null) {
                mOnDevicePage.setVisibility(visibility);
            }
        }
    }

    /**
     * The btn_unauthorized click on this page goes to monNoDeviceClickListener.
     */
    private void initNoDevicePage() {
        mOnDevicePage = getViewPage(R.layout.no_device_layout);
        ((DalreViaButton)mOnDevicePage.findViewById(R.id.btn_unauthorized)).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(monNoDeviceClickListener != null){
                    monNoDeviceClickListener.onClick(v);
                }
            }
        });
    }
    private void setInitEmptyVisibility(int visibility) {
        if (visibility == View.VISIBLE) {
            if (mInitEmptyPage == null) {
                initEmptyPage();
            }
            mInitEmptyPage.setVisibility(visibility);
        } else {
            if(mInitEmptyPage !=null) {
                mInitEmptyPage.setVisibility(visibility);
            }
        }
    }
    /**
     * Placeholder shown in STATE_NO_INIT. No button is wired for it.
     */
    private void initEmptyPage() {
        mInitEmptyPage = getViewPage(R.layout.auth_init_empty);
    }

    private void setNoDeviceJurisdictionPageVisibility(int visibility) {
        if (visibility == View.VISIBLE) {
            if (mOnDeviceJurisdictionPage == null) {
                initNoDeviceJurisdictionPage();
            }
            mOnDeviceJurisdictionPage.setVisibility(visibility);
        } else {
            if(mOnDeviceJurisdictionPage !=null) {
                mOnDeviceJurisdictionPage.setVisibility(visibility);
            }
        }
    }

    /**
     * The button click goes to monNoDeviceJurisdictionClickListener. That field is set through the
     * method named onNoDeviceJurisdictionClickListener, not a set-prefixed one.
     */
    private void initNoDeviceJurisdictionPage() {
        mOnDeviceJurisdictionPage = getViewPage(R.layout.no_device_jurisdiction_layout);
        ((DalreViaButton)mOnDeviceJurisdictionPage.findViewById(R.id.btn_unauthorized)).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(monNoDeviceJurisdictionClickListener != null){
                    monNoDeviceJurisdictionClickListener.onClick(v);
                }
            }
        });
    }

    private void setValidityTimePageVisibility(int visibility) {
        if (visibility == View.VISIBLE) {
            if (mOnValidityTimePage == null) {
                initValidityTimePage();
            }
            mOnValidityTimePage.setVisibility(visibility);
        } else {
            if(mOnValidityTimePage !=null) {
                mOnValidityTimePage.setVisibility(visibility);
            }
        }
    }

    private void initValidityTimePage() {
        mOnValidityTimePage = getViewPage(R.layout.no_validity_time_layout);
        // bringToFront moves the new page to the end of the child list, so FrameLayout draws it
        // above every child present at that moment. Pages added later are still appended after it.
        mOnValidityTimePage.bringToFront();
        ((DalreViaButton)mOnValidityTimePage.findViewById(R.id.btn_unauthorized)).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(monOverdueClickListener != null){
                    monOverdueClickListener.onClick(v);
                }
            }
        });
    }

    private void setValidityStartTimePageVisibility(int visibility) {
        if (visibility == View.VISIBLE) {
            if (mOnValidityStartTimePage == null) {
                initValidityStartTimePage();
            }
            mOnValidityStartTimePage.setVisibility(visibility);
        } else {
            if(mOnValidityStartTimePage !=null) {
                mOnValidityStartTimePage.setVisibility(visibility);
            }
        }
    }

    private void initValidityStartTimePage() {
        mOnValidityStartTimePage = getViewPage(R.layout.no_validity_start_time_layout);
        // Also moved to the end of the child list on creation. Its button click goes to
        // monStartOverdueClickListener.
        mOnValidityStartTimePage.bringToFront();
        ((DalreViaButton)mOnValidityStartTimePage.findViewById(R.id.btn_unauthorized)).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(monStartOverdueClickListener != null){
                    monStartOverdueClickListener.onClick(v);
                }
            }
        });
    }


    /**
     * Each setter replaces the previous listener, and passing null stops forwarding for that
     * button. It makes no difference whether a setter runs before or after its page is created,
     * because the handlers read the field at click time.
     */
    public void setUnauthorizedClickListener(onUnauthorizedClickListener listener) {
        monUnauthorizedClickListener = listener;
    }
    public void setSuspendAccountClickListener(onSuspendAccountClickListener listener) {
        monSuspendAccountClickListener = listener;
    }
    public void setSuspendAccountDeleteClickListener(onSuspendAccountDeleteClickListener listener) {
        monSuspendAccountDeleteClickListener = listener;
    }
    public void setOverdueClickListener(onOverdueClickListener listener) {
        monOverdueClickListener = listener;
    }
    public void setStartOverdueClickListener(onStartOverdueClickListener listener) {
        monStartOverdueClickListener = listener;
    }

    public void setArrearageClickListener(onArrearageClickListener listener) {
        monArrearageClickListener = listener;
    }
    public void setNoDeviceClickListener(onNoDeviceClickListener listener) {
        monNoDeviceClickListener = listener;
    }

    /**
     * Stores the listener used by the no-device-permission page's button, in the same way the
     * set-prefixed methods store theirs.
     */
    public void onNoDeviceJurisdictionClickListener(onNoDeviceJurisdictionClickListener listener) {
        monNoDeviceJurisdictionClickListener = listener;
    }
    public void setSelectProjectClickListener(onSelectProjectClickListener listener) {
        monSelectProjectClickListener = listener;
    }
    public void setAuthClickListener(onAuthClickListener listener) {
        monAuthClickListener = listener;
    }

    /**
     * Inflates the layout without a parent and adds it as the last child. Its width is
     * MATCH_PARENT and its fixed height is 467 dp, converted to pixels by UiUtils.dp2px, so the
     * page sits at the top under FrameLayout's default gravity. Each page reaches this only once,
     * because its setter calls the init method only while the page field is null.
     */
    private View getViewPage(int layoutResId){
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, UiUtils.dp2px(467));
        View view = View.inflate(getContext(), layoutResId, null);
        addView(view,layoutParams);
        return view;
    }
    /**
     * Each listener interface has a single onClick that receives the clicked button. Separate
     * types let the host register a distinct callback for each page.
     */
    public interface onUnauthorizedClickListener {
        void onClick(View view);
    }

    public interface onSuspendAccountClickListener {
        void onClick(View view);
    }

    public interface onSuspendAccountDeleteClickListener {
        void onClick(View view);
    }

    public interface onArrearageClickListener {
        void onClick(View view);
    }

    public interface onNoDeviceClickListener {
        void onClick(View view);
    }
    public interface onNoDeviceJurisdictionClickListener {
        void onClick(View view);
    }

    public interface onOverdueClickListener {
        void onClick(View view);
    }

    public interface onStartOverdueClickListener {
        void onClick(View view);
    }
    /**
     * Receives clicks from btn_no_project on the H_STATE_LOGIN_NONE page.
     */
    public interface onSelectProjectClickListener {
        void onClick(View view);
    }
    /**
     * Receives clicks from btn_has_community on the H_STATE_LOGIN_COMMUNITY page.
     */
    public interface onAuthClickListener {
        void onClick(View view);
    }
}
