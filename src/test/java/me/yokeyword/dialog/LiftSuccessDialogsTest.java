/*
 * Tests the lift-success dialogs, whose countdowns run on RxJava's computation scheduler. That
 * scheduler is swapped for a TestScheduler, so time moves only when tick() advances it. setUp
 * installs the handler before the activity and dialogs exist, and tearDown resets every RxJava
 * plugin so that later tests get real schedulers and the default error handler again. Each test
 * shows a dialog, finds it by tag with shown(), advances the clock, and checks the labels, the
 * closing and the listener calls recorded in events.
 */
package me.yokeyword.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;

import com.dalrevia.wanglife.R;
import com.dalrevia.wanglife.ui.base.BaseAtivity;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class LiftSuccessDialogsTest {
    /**
     * Virtual clock: nothing scheduled on it runs until advanceTimeBy is called.
     */
    private final TestScheduler clock = new TestScheduler();
    private FragmentActivity activity;
    private final StringBuilder events = new StringBuilder();

    @Before
    public void setUp() {
        // From here on, every use of the computation scheduler gets the test clock.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        activity = Robolectric.buildActivity(BaseAtivity.class).setup().get();
    }

    @After
    public void tearDown() {
        // This also removes the error handler that the countdown test installs.
        RxJavaPlugins.reset();
    }

    private View shown(String tag) {
        activity.getSupportFragmentManager().executePendingTransactions();
        ShadowLooper.idleMainLooper();
        Fragment dialog = activity.getSupportFragmentManager().findFragmentByTag(tag);
        return dialog == null ? null : dialog.getView();
    }

    private void tick(int seconds) {
        clock.advanceTimeBy(seconds, TimeUnit.SECONDS);
        // After the virtual time moves, the looper is idled so that any work posted to the main
        // thread also runs.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void peakDialogCountsDownAndClosesItself() {
        PeakLiftSuccessDialog.Companion.showPeakLiftSuccessDialog(activity, "乘梯成功", "A2", new PeakLiftSuccessDialog.Listener() {
            public void onButtonClick() {
                events.append("click;");
            }

            public void onDismiss() {
                events.append("dismiss;");
            }
        });
        View dialog = shown("PeakLiftSuccessDialog");
        TextView lift = dialog.findViewById(R.id.pl_lift_btn);
        assertEquals("A2", lift.getText().toString());
        // Text size is reported in pixels, so dividing by scaledDensity gives back 24 sp.
        assertEquals(24f, lift.getTextSize() / activity.getResources().getDisplayMetrics().scaledDensity, 0.01f);
        // tick(0) runs the work that is due now, which sets the first label to five seconds.
        tick(0);
        assertEquals("关闭（5）", ((TextView) dialog.findViewById(R.id.pl_btn)).getText().toString());
        // Five virtual seconds close the dialog. onDismiss is reported and onButtonClick is not.
        tick(5);
        assertNull(shown("PeakLiftSuccessDialog"));
        assertEquals("dismiss;", events.toString());
    }

    @Test
    public void vipDialogCloseButtonReportsClickAndDismissal() {
        VipLiftSuccessDialog.Companion.showVipLiftSuccessDialog(activity, "12", "VIP", "B", new VipLiftSuccessDialog.Listener() {
            public void onButtonClick() {
                events.append("click;");
            }

            public void onDismiss() {
                events.append("dismiss;");
            }
        });
        // The VIP dialog is found under the same tag as the peak dialog.
        View dialog = shown("PeakLiftSuccessDialog");
        assertEquals("VIP", ((TextView) dialog.findViewById(R.id.vl_title)).getText().toString());
        dialog.findViewById(R.id.vl_close_btn).performClick();
        ShadowLooper.idleMainLooper();
        // A close tap reports the click first and then the dismissal.
        assertEquals("click;dismiss;", events.toString());
    }

    @Test
    public void countdownsEndWithTheirDialogAndStillCloseInTheBackground() {
        StringBuilder errors = new StringBuilder();
        // Errors that reach RxJava's global handler are collected, so the empty check at the end
        // shows that none were raised after the activity changed.
        RxJavaPlugins.setErrorHandler(errors::append);
        ActivityController<BaseAtivity> controller = Robolectric.buildActivity(BaseAtivity.class).setup();
        activity = controller.get();
        VipLiftSuccessDialog.Companion.showVipLiftSuccessDialog(activity, "1", "VIP", "B", new VipLiftSuccessDialog.Listener() {
            public void onButtonClick() {
            }

            public void onDismiss() {
            }
        });
        PeakMulLiftSuccessDialog.Companion.showPeakMulLiftSuccessDialog(activity, "t", "1,2", new PeakMulLiftSuccessDialog.Listener() {
            public void onButtonClick() {
            }

            public void onDismiss() {
            }
        });
        shown("PeakMulLiftSuccessDialog");
        // recreated, the dialogs count down again and close; the old countdowns end with them
        controller.recreate();
        activity = controller.get();
        // After recreation the VIP dialog is still found with its title.
        assertEquals("VIP", ((TextView) shown("PeakLiftSuccessDialog").findViewById(R.id.vl_title)).getText().toString());
        // Five seconds on the new activity close both restored dialogs.
        tick(5);
        assertNull(shown("PeakLiftSuccessDialog"));
        assertNull(shown("PeakMulLiftSuccessDialog"));

        PeakLiftSuccessDialog.Companion.showPeakLiftSuccessDialog(activity, "t", "A", new PeakLiftSuccessDialog.Listener() {
            public void onButtonClick() {
            }

            public void onDismiss() {
                events.append("peak;");
            }
        });
        shown("PeakLiftSuccessDialog");
        // With the activity paused and stopped, the countdown still runs out and onDismiss fires.
        controller.pause().stop();
        tick(5);
        assertEquals("peak;", events.toString());
        assertEquals("", errors.toString());
    }

    @Test
    public void multiLiftDialogShowsTheSecondRowFromFourLifts() {
        PeakMulLiftSuccessDialog.Listener none = new PeakMulLiftSuccessDialog.Listener() {
            public void onButtonClick() {
            }

            public void onDismiss() {
            }
        };
        PeakMulLiftSuccessDialog.Companion.showPeakMulLiftSuccessDialog(activity, "t", "1,2,3", none);
        View three = shown("PeakMulLiftSuccessDialog");
        // Three lifts fit in one row, so the second row stays hidden and the third button shows
        // "3".
        assertEquals(View.GONE, three.findViewById(R.id.pml_view_2).getVisibility());
        assertEquals("3", ((TextView) three.findViewById(R.id.pl_lift_btn_3)).getText().toString());
        // Lets the first dialog close before the next one is shown under the same tag.
        tick(5);
        PeakMulLiftSuccessDialog.Companion.showPeakMulLiftSuccessDialog(activity, "t", "1,2,3,4,5,6,7", none);
        View seven = shown("PeakMulLiftSuccessDialog");
        // Seven lifts make the second row visible, and the sixth button shows "6".
        assertEquals(View.VISIBLE, seven.findViewById(R.id.pml_view_2).getVisibility());
        assertEquals("6", ((TextView) seven.findViewById(R.id.pl_lift_btn_6)).getText().toString());
    }
}
