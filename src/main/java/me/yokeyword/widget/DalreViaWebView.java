/*
 * Configures a WebView once at construction: JavaScript, wide viewport, overview fit, pinch zoom
 * without on-screen buttons and no HTTP cache. It then relays page lifecycle and title events to
 * two optional listeners. WebViewClient callbacks report start and finish, and WebChromeClient
 * reports progress and the page title. Each event goes through progress or changeName, which do
 * nothing until a listener is set.
 */
package me.yokeyword.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * 描述:自定义WebView
 */
public class DalreViaWebView extends WebView {
    //属性设置
    private WebSettings mWebSettings;
    /**
     * Type codes passed to onStateProgress: START comes with progress 0, PROGRESS with the
     * WebChromeClient value from 0 to 100, and FINISH with 100.
     */
    public static final int WEB_VIEW_START = 0;
    public static final int WEB_VIEW_PROGRESS = 1;
    public static final int WEB_VIEW_FINISH = 2;
    public DalreViaWebView(Context context) {
        super(context);
        initWebView();
    }

    public DalreViaWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initWebView();
    }

    private void initWebView() {
        mWebSettings = getSettings();
        //支持js
        mWebSettings.setJavaScriptEnabled(true);
        //设置出现缩放工具
       mWebSettings.setBuiltInZoomControls(true);
        //扩大比例的缩放
        mWebSettings.setUseWideViewPort(true);
        //自适应屏幕
        mWebSettings.setLoadWithOverviewMode(true);
        //设置web页面的缓存默认不使用缓存,h5也有自己的缓存
        mWebSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        //设置是否支持缩放
        mWebSettings.setSupportZoom(true);
        //是否显示缩放按钮
        mWebSettings.setBuiltInZoomControls(true);
        mWebSettings.setBlockNetworkImage(false);

        // Pinch zoom stays enabled through the built-in controls, but the on-screen zoom buttons
        // are not drawn.
        mWebSettings.setDisplayZoomControls(false);
        setHorizontalScrollBarEnabled(false);
        setVerticalScrollBarEnabled(false);
        // setMixedContentMode exists only from API 21, hence the version check; older releases
        // keep their default mixed-content handling.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mWebSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        setWebViewClient(new WebViewClient(){

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                Log.e("webtag", "开始");
                progress(WEB_VIEW_START,0);
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                Log.e("webtag", "结束");
                // FINISH always reports 100, whatever the last progress value was.
                progress(WEB_VIEW_FINISH,100);
                super.onPageFinished(view, url);

            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
                Log.e("webtag", "url来啦");
                // Returning the superclass result leaves URL handling to the WebView's default
                // behaviour; nothing is redirected here.
                return super.shouldOverrideUrlLoading(webView, webResourceRequest);
            }
        });
        setWebChromeClient(new WebChromeClient(){
            @Override
            public void onProgressChanged(WebView webView, int newProgress) {
                progress(WEB_VIEW_PROGRESS,newProgress);
                super.onProgressChanged(webView, newProgress);
            }

            /**
             * 获取webview 的标题
             *
             * @param webView
             * @param title
             */
            @Override
            public void onReceivedTitle(WebView webView, String title) {
                super.onReceivedTitle(webView, title);
                // The title string is passed to the listener as received, after the default
                // handling has run.
                changeName(title);
            }
        });
    }

    /**
     * Each listener slot holds one callback, and a later setter call replaces it. progress and
     * changeName are public, so callers can also push events through the same path.
     */
    private OnWebViewProgressListener mOnWebViewProgressListener;

    public void setOnWebViewProgressListener(OnWebViewProgressListener onWebViewProgressListener) {
        this.mOnWebViewProgressListener = onWebViewProgressListener;
    }

    public interface OnWebViewProgressListener{
        void onStateProgress(int type,int progress);
    }

    public void progress(int type,int progress) {
        if (mOnWebViewProgressListener != null){
            mOnWebViewProgressListener.onStateProgress(type,progress);
        }
    }

    private OnChangeTitleListener mOnChangeTitleListener;
    public void setOnChangeTitleListener(OnChangeTitleListener onChangeTitleListener) {
        this.mOnChangeTitleListener = onChangeTitleListener;
    }

    public interface OnChangeTitleListener{
        void onChangeTitle(String title);
    }

    public void changeName(String title) {
        if (mOnChangeTitleListener != null){
            mOnChangeTitleListener.onChangeTitle(title);
        }
    }

}
