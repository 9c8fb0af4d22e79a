/*
 * Owns the custom key panel for one CarNumView. It inflates the keyboard layout, stacks a province
 * key panel and a character key panel inside it, and on the first show attaches it to the bottom
 * of the activity's content view. showKeyboard and hideKeyboard slide it in or out and pick which
 * panel is visible for the slot being edited. Key presses come back through onClick, which
 * debounces them and forwards the text to CarNumView.onData. While the keyboard is shown, a layout
 * listener on the content root scrolls its first child so the edited view clears the keyboard,
 * keeps the total scroll in a view tag, and undoes that scroll once the keyboard is gone.
 */
package me.yokeyword.widget.CarNumView;

import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dalrevia.itlongutillibrary.UiUtils;

import me.yokeyword.fragmentation.R;

public class CarNumManager implements TextClick {
    CarNumView mCarNumView;
    public View mCarNumKeyView;
    protected ViewGroup mRootView;
    private FrameLayout.LayoutParams mKeyboardContainerLayoutParams;
    /**
     * Tracks whether the keyboard is shown. showKeyboard attaches the layout listener only when
     * this is false, so repeated shows don't register it twice.
     */
    public boolean isShow = false;
    private final View.OnLayoutChangeListener mOnLayoutChangeListener = new View.OnLayoutChangeListener() {
        @Override
        public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
            // The total scroll this manager has applied lives in a tag on the root, so it survives
            // between layout passes; a missing tag counts as 0.
            Object tag = mRootView.getTag(R.id.scroll_height_by_keyboard);
            int scrollUpHeight = tag != null ? (int) tag : 0;
            // Keyboard gone: detach the listener (it is re-added on the next show), scroll the
            // content back by exactly the stored amount, then zero the tag.
            if (mCarNumKeyView.getVisibility() == View.GONE) {
                mRootView.removeOnLayoutChangeListener(mOnLayoutChangeListener);
                if (scrollUpHeight > 0) {
                    mRootView.getChildAt(0).scrollBy(0, -1 * scrollUpHeight);
                    mRootView.setTag(R.id.scroll_height_by_keyboard, 0);
                }
            } else {
                Rect rect = new Rect();
                mRootView.getWindowVisibleDisplayFrame(rect);
                final int[] location = new int[2];
                mCarNumView.getLocationOnScreen(location);
                // On-screen bottom edge of the edited view, plus its padding and one pixel.
                int viewBottom = location[1] + mCarNumView.getHeight() + mCarNumView.getPaddingTop() + mCarNumView.getPaddingBottom() + 1;
                View currentFocusedView = mCarNumView instanceof View ? (View) mCarNumView : null;
                if (currentFocusedView != null) {
                    currentFocusedView.getLocationOnScreen(location);
                    viewBottom = location[1] + currentFocusedView.getHeight() + currentFocusedView.getPaddingTop() + currentFocusedView.getPaddingBottom() + 1;
                }
                int keyboardHeight = mCarNumKeyView.getHeight();
                // How far the view bottom plus the keyboard height reaches past the visible frame,
                // plus a 20dp gap. Example: view bottom 1500, keyboard 813px (271dp at density 3)
                // and frame bottom 1920 give 393; adding 60 gives 453px to scroll up, and the tag
                // grows by 453.
                int needScrollHeight = viewBottom + keyboardHeight - rect.bottom;
                needScrollHeight += UiUtils.dp2px(20);
                if (needScrollHeight > 0) {
                    mRootView.getChildAt(0).scrollBy(0, needScrollHeight);
                    mRootView.setTag(R.id.scroll_height_by_keyboard, scrollUpHeight + needScrollHeight);
                } else {
                    // A negative need means spare room, so scroll back down by that amount but
                    // never more than was scrolled up. For example, a need of -100 with 453 stored
                    // scrolls down 100 and leaves 353.
                    int scrollDownHeight = Math.abs(needScrollHeight);
                    scrollDownHeight = Math.min(scrollUpHeight, scrollDownHeight);
                    if (scrollDownHeight > 0) {
                        mRootView.getChildAt(0).scrollBy(0, -1 * scrollDownHeight);
                        mRootView.setTag(R.id.scroll_height_by_keyboard, scrollUpHeight - scrollDownHeight);
                    }
                }
            }
        }
    };

    public CarNumManager(CarNumView carNumView) {
        this.mCarNumView = carNumView;
        // Inflated with CarNumView's activity and kept GONE until the first show; mRootView is the
        // window's content frame that the keyboard is later added to.
        mCarNumKeyView = View.inflate(this.mCarNumView.getActivity(), R.layout.car_num_key_bg, null);
        mCarNumKeyView.setVisibility(View.GONE);
        mRootView = (ViewGroup) mCarNumView.getActivity().getWindow().getDecorView().findViewById(android.R.id.content);
        iniCarNumKey();
    }

    private void iniCarNumKey() {
        // Full width, 271dp high, pinned to the bottom of the content frame.
        mKeyboardContainerLayoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, UiUtils.dp2px(271));
        mKeyboardContainerLayoutParams.gravity = Gravity.BOTTOM;
        initUI();
    }

    private FrameLayout flAddKey;
    private KeyProvinceView keyProvinceView;
    private KeyCarNumView keyCarNumView;

    private void initUI() {
        TextView tvEsc = (TextView) mCarNumKeyView.findViewById(R.id.tv_esc);
        tvEsc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Escape goes through CarNumView.backPressed, so the selected slot and its
                // highlight are cleared along with the hide.
                mCarNumView.backPressed();
            }
        });
        flAddKey = (FrameLayout) mCarNumKeyView.findViewById(R.id.fl_add_key);

        keyProvinceView = new KeyProvinceView(mCarNumView.getActivity(), this);
        keyCarNumView = new KeyCarNumView(mCarNumView.getActivity(), this);

        // Both panels share one FrameLayout and are switched by visibility in showKeyboard, never
        // removed.
        flAddKey.addView(keyProvinceView.view);
        flAddKey.addView(keyCarNumView.view);

        // Swallow clicks so they don't reach the views beneath the keyboard
        mCarNumKeyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    public void showKeyboard(int i) {
        if (!isShow) {
            isShow = true;
            mRootView.addOnLayoutChangeListener(mOnLayoutChangeListener);
            // The keyboard view is added to the root only on the first show; later shows reuse it
            // in place.
            if (mRootView.indexOfChild(mCarNumKeyView) == -1) {
                mRootView.addView(mCarNumKeyView, mKeyboardContainerLayoutParams);
            }
            setVisibility(View.VISIBLE);
        }

        // Slot 0 shows the province panel. Slots 1 to 7 show the character panel and pass the slot
        // index to setRule, and slot 7 also passes the current value of slot 6. Any other index
        // only changes the keyboard's visibility above and leaves the panels as they were.
        switch (i) {
            case 0:
                keyProvinceView.setVisibility(View.VISIBLE);
                keyCarNumView.setVisibility(View.INVISIBLE);
                break;
            case 1:
                keyProvinceView.setVisibility(View.INVISIBLE);
                keyCarNumView.setRule(i, "");
                keyCarNumView.setVisibility(View.VISIBLE);
                break;
            case 2:
                keyProvinceView.setVisibility(View.INVISIBLE);
                keyCarNumView.setRule(i, "");
                keyCarNumView.setVisibility(View.VISIBLE);
                break;
            case 3:
                keyProvinceView.setVisibility(View.INVISIBLE);
                keyCarNumView.setRule(i, "");
                keyCarNumView.setVisibility(View.VISIBLE);
                break;
            case 4:
                keyProvinceView.setVisibility(View.INVISIBLE);
                keyCarNumView.setRule(i, "");
                keyCarNumView.setVisibility(View.VISIBLE);
                break;
            case 5:
                keyProvinceView.setVisibility(View.INVISIBLE);
                keyCarNumView.setRule(i, "");
                keyCarNumView.setVisibility(View.VISIBLE);
                break;
            case 6:
                keyProvinceView.setVisibility(View.INVISIBLE);
                keyCarNumView.setRule(i, "");
                keyCarNumView.setVisibility(View.VISIBLE);
                break;
            case 7:
                keyProvinceView.setVisibility(View.INVISIBLE);
                keyCarNumView.setRule(i, mCarNumView.getCarNum()[6]);
                keyCarNumView.setVisibility(View.VISIBLE);
                break;
        }


    }

    public void hideKeyboard() {
        isShow = false;
        // Animates and hides only when the keyboard has been attached. Going GONE triggers the
        // layout listener, which scrolls the content back and unregisters itself.
        boolean hasFocus = mRootView.indexOfChild(mCarNumKeyView) != -1;
        if (hasFocus) {
            setVisibility(View.GONE);
        }
    }

    /**
     * Both directions use a 250ms vertical slide measured in the keyboard's own height: in from
     * one full height below, or out to it. The visibility is set right after the animation starts.
     */
    private void setVisibility(int visibility) {
        if (visibility == View.VISIBLE) {
            TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_SELF, 1.0f, Animation.RELATIVE_TO_SELF, 0.0f);
            animation.setFillEnabled(true);
            animation.setDuration(250);
            mCarNumKeyView.startAnimation(animation);
        } else {
            TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 1.0f);
            animation.setFillEnabled(false);
            animation.setDuration(250);
            mCarNumKeyView.startAnimation(animation);
        }
        mCarNumKeyView.setVisibility(visibility);
    }

    private long keyUpTime = 0;

    @Override
    public void onClick(String data) {
        // Presses less than 100ms after the last accepted one are dropped. For example, after a
        // press accepted at 1000ms, one at 1080 is ignored, while one at 1101 is forwarded and
        // becomes the new reference.
        long keyDownTime = System.currentTimeMillis();
        if (keyDownTime - keyUpTime > 100) {
            keyUpTime = keyDownTime;
            mCarNumView.onData(data);
        }
    }
}
