/*
 * Exercises several custom widgets inside one Robolectric activity whose content is a LinearLayout
 * root. Timed behaviour, such as icons that revert after a finish or a five-second arrival
 * display, is driven by advancing the main looper clock with ShadowLooper rather than by sleeping.
 * Images are identified by the drawable resource id that Robolectric records when it loads them.
 * Click wiring is checked with listeners that count into one-element arrays, which lambdas can
 * update.
 */
package me.yokeyword.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalrevia.wanglife.R;
import com.dalrevia.wanglife.ui.base.BaseAtivity;

import me.yokeyword.widget.BottomBar.BottomBarTab;
import me.yokeyword.widget.LmmersionStatusBar.Bar;
import me.yokeyword.widget.LmmersionStatusBar.Sofia;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class WidgetsTest {
    private Activity activity;
    private LinearLayout root;

    /**
     * Runs before each test, so every test starts with a fresh activity and an empty root to add
     * its widget to.
     */
    @Before
    public void openActivity() {
        activity = Robolectric.buildActivity(BaseAtivity.class).setup().get();
        root = new LinearLayout(activity);
        activity.setContentView(root);
    }

    /**
     * Gives the R.drawable id that the view's current drawable was loaded from, as recorded by
     * Robolectric, so tests compare ids instead of bitmaps.
     */
    private static int icon(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void floorButtonRunsOnceAndIsIdleASecondAfterFinishing() {
        FloorButtonView button = new FloorButtonView(activity);
        root.addView(button);
        button.open();
        assertEquals(R.drawable.door_open_ing, icon(button));
        button.finish();
        // An open after finish is expected to leave the finish icon in place rather than start a
        // second run.
        button.open();
        assertEquals(R.drawable.ic_ble_finish, icon(button));
        ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS);
        assertEquals(R.drawable.ic_floor_name_unline, icon(button));
    }

    @Test
    public void doorIconFollowsTypeLineAndTheTimeLeftOfAFinish() {
        DoorDeviceView door = new DoorDeviceView(activity);
        root.addView(door);
        // With the line flag false, a BLE+net door shows the net icon; true switches it to the BLE
        // line icon.
        door.setType(DoorDeviceView.TYPE_BLE_NET, false, DoorDeviceView.OPEN_TYPE_NO, 0);
        assertEquals(R.drawable.ic_net_door, icon(door));
        door.setType(DoorDeviceView.TYPE_BLE_NET, true, DoorDeviceView.OPEN_TYPE_NO, 0);
        assertEquals(R.drawable.ic_ble_door_line, icon(door));
        // a finish 400 ms ago shows for the 600 ms left
        door.setType(DoorDeviceView.TYPE_INTERCOM, true, DoorDeviceView.OPEN_TYPE_FINISH, System.currentTimeMillis() - 400);
        assertEquals(R.drawable.ic_ble_finish, icon(door));
        // 1000 ms of display minus the 400 already passed leaves 600, after which the plain
        // intercom icon returns.
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        assertEquals(R.drawable.ic_intercom_door, icon(door));
        // an error older than a second is already over
        door.setType(DoorDeviceView.TYPE_NET, true, DoorDeviceView.OPEN_TYPE_ERROR, System.currentTimeMillis() - 2000);
        // 2000 ms is past the one-second window, so the net icon shows at once with no looper
        // time.
        assertEquals(R.drawable.ic_net_door, icon(door));
    }

    @Test
    public void bottomBarTabSelectsTheFirstPositionAndShowsUnread() {
        BottomBarTab tab = new BottomBarTab(activity, new ColorDrawable(), "首页");
        tab.setTabPosition(0);
        assertTrue(tab.isSelected());
        TextView title = null;
        TextView bubble = null;
        // A TextView directly in the tab is taken as the unread bubble, and one inside a nested
        // group as the title; the last match wins. If the layout changes so that none is found,
        // the asserts below throw NullPointerException.
        for (int i = 0; i < tab.getChildCount(); i++) {
            View child = tab.getChildAt(i);
            if (child instanceof TextView) {
                bubble = (TextView) child;
            } else if (child instanceof ViewGroup) {
                for (int j = 0; j < ((ViewGroup) child).getChildCount(); j++) {
                    if (((ViewGroup) child).getChildAt(j) instanceof TextView) {
                        title = (TextView) ((ViewGroup) child).getChildAt(j);
                    }
                }
            }
        }
        assertEquals(ContextCompat.getColor(activity, R.color.text_select), title.getCurrentTextColor());
        tab.setSelected(false);
        assertEquals(ContextCompat.getColor(activity, R.color.text_unselect), title.getCurrentTextColor());
        tab.setUnreadCount(3);
        assertEquals(View.VISIBLE, bubble.getVisibility());
        tab.setUnreadCount(0);
        // A count of zero hides the bubble with GONE, not INVISIBLE.
        assertEquals(View.GONE, bubble.getVisibility());
    }

    @Test
    public void flowLayoutWrapsChildrenThatDoNotFit() {
        // Worked example for the first pass: with 300 px available, children go at left 0 and 120.
        // The third would end at 360, so it wraps to left 0 in a second row at top 40. Two rows of
        // 40 give a measured height of 80.
        FlowLayout flow = new FlowLayout(activity);
        View[] children = new View[3];
        for (int i = 0; i < 3; i++) {
            children[i] = new View(activity);
            children[i].setMinimumWidth(120);
            children[i].setMinimumHeight(40);
            flow.addView(children[i], new ViewGroup.MarginLayoutParams(120, 40));
        }
        flow.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.AT_MOST));
        assertEquals(80, flow.getMeasuredHeight());
        flow.layout(0, 0, 300, 80);
        assertEquals(120, children[1].getLeft());
        assertEquals(0, children[2].getLeft());
        assertEquals(40, children[2].getTop());
        // a gone child takes no room, and a child added without params is laid out too
        children[1].setVisibility(View.GONE);
        TextView plain = new TextView(activity);
        plain.setText("1");
        // Added without params; the test expects the layout to supply them rather than fail.
        flow.addView(plain);
        flow.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.AT_MOST));
        flow.layout(0, 0, 300, flow.getMeasuredHeight());
        // With child 1 GONE, child 2 moves into its place at left 120 on the first row. The plain
        // TextView follows at 240, so its text must fit in the 60 px left.
        assertEquals(120, children[2].getLeft());
        assertEquals(0, children[2].getTop());
        assertEquals(240, plain.getLeft());
    }

    @Test
    public void statePageCoversItsContentWithTheOfflinePageAndShowsItAgain() {
        StatePage page = new StatePage(activity);
        View content = new View(activity);
        page.addView(content);
        root.addView(page);
        final int[] retries = {0};
        page.setOfflneClickListener(view -> retries[0]++);
        // INVISIBLE rather than GONE, so the content keeps its layout space while the offline page
        // shows.
        page.setState(StatePage.STATE_OFF_LINE);
        assertEquals(View.INVISIBLE, content.getVisibility());
        page.findViewById(R.id.bt_offline).performClick();
        assertEquals(1, retries[0]);
        page.setState(StatePage.STATE_SHOW);
        assertEquals(View.VISIBLE, content.getVisibility());
        // The overlay is expected to be the page's last child and to be GONE once the content is
        // shown again.
        assertEquals(View.GONE, page.getChildAt(page.getChildCount() - 1).getVisibility());
        // content taken out of the page after a layout pass is no longer hidden by it
        page.measure(0, 0);
        page.removeView(content);
        page.measure(0, 0);
        page.setState(StatePage.STATE_OFF_LINE);
        assertEquals(View.VISIBLE, content.getVisibility());
    }

    @Test
    public void sofiaWrapsTheContentOnceAndFindsItAgain() {
        // A second call is expected to return the same Bar instead of wrapping again. The bar is a
        // ViewGroup whose first child is the old content root.
        Bar bar = Sofia.with(activity);
        assertEquals(bar, Sofia.with(activity));
        assertEquals(root, ((ViewGroup) bar).getChildAt(0));
    }

    @Test
    public void homeStatePageShowsTheNoProjectPageWhoseButtonSelectsAProject() {
        HomeStatePage page = new HomeStatePage(activity);
        View content = new View(activity);
        page.addView(content);
        root.addView(page);
        final int[] selects = {0};
        page.setSelectProjectClickListener(view -> selects[0]++);
        page.setState(HomeStatePage.H_STATE_LOGIN_NONE);
        assertEquals(View.INVISIBLE, content.getVisibility());
        page.findViewById(R.id.btn_no_project).performClick();
        assertEquals(1, selects[0]);
        page.setState(HomeStatePage.STATE_SHOW);
        assertEquals(View.VISIBLE, content.getVisibility());
        // This is the same removal check as for StatePage: measure, remove, measure, and then the
        // hidden state leaves the removed content visible.
        page.measure(0, 0);
        page.removeView(content);
        page.measure(0, 0);
        page.setState(HomeStatePage.H_STATE_LOGIN_NONE);
        assertEquals(View.VISIBLE, content.getVisibility());
    }

    @Test
    public void webViewRunsScriptsAndReportsItsPageAndTitle() {
        DalreViaWebView web = new DalreViaWebView(activity);
        final StringBuilder events = new StringBuilder();
        // Only the type is recorded from progress events. Both listeners append to one builder, so
        // the final string also checks their order and that each fires exactly once.
        web.setOnWebViewProgressListener((type, progress) -> events.append(type).append(';'));
        web.setOnChangeTitleListener(title -> events.append(title).append(';'));
        assertTrue(web.getSettings().getJavaScriptEnabled());
        // The clients the widget installed are taken from the shadow and called directly, as if a
        // page had loaded, so no network load happens.
        shadowOf(web).getWebViewClient().onPageFinished(web, "http://127.0.0.1/");
        shadowOf(web).getWebChromeClient().onReceivedTitle(web, "公告");
        assertEquals(DalreViaWebView.WEB_VIEW_FINISH + ";公告;", events.toString());
    }

    @Test
    public void shakingAtTheRightLiftShowsTheArrivalForFiveSeconds() {
        FloorDeviceView lift = new FloorDeviceView(activity);
        lift.initUI();
        root.addView(lift);
        lift.setDeviceUnique("d1");
        lift.startLiftState("8", 8, false, true);
        View floor = lift.findViewById(R.id.tv_floor_num);
        // A shake for another device id changes nothing, and the floor label stays GONE.
        lift.shakeThePhoneAndAni("d2");
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, floor.getVisibility());
        // Matching the id set by setDeviceUnique shows the floor number in place of the lsav view,
        // on the high_arrived background.
        lift.shakeThePhoneAndAni("d1");
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, floor.getVisibility());
        assertEquals("8", ((TextView) floor).getText().toString());
        assertEquals(View.GONE, lift.findViewById(R.id.lsav).getVisibility());
        assertEquals(R.drawable.high_arrived, shadowOf(lift.findViewById(R.id.lsav_bg).getBackground()).getCreatedFromResId());
        // After five seconds of looper time, the row returns to the offline background with lsav
        // shown again.
        ShadowLooper.idleMainLooper(5000, TimeUnit.MILLISECONDS);
        assertEquals(View.GONE, floor.getVisibility());
        assertEquals(View.VISIBLE, lift.findViewById(R.id.lsav).getVisibility());
        assertEquals(R.drawable.ic_ble_floor_offline, shadowOf(lift.findViewById(R.id.lsav_bg).getBackground()).getCreatedFromResId());
    }
}
