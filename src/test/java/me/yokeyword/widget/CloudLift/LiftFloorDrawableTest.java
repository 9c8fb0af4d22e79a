/*
 * Checks the floor-label animation of LiftFloorDrawable by advancing Robolectric's main looper
 * clock instead of waiting. A new floor starts a slide whose offsetY runs from 60 down to 0, and
 * repeating the same floor and state starts nothing. A second slide must not fire noticeably more
 * frame updates than the first. The other test checks that BookLiftStateItemView hands one state
 * to both of its drawables.
 */
package me.yokeyword.widget.CloudLift;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.widget.ImageView;

import com.dalrevia.wanglife.R;
import com.dalrevia.wanglife.ui.base.BaseAtivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class LiftFloorDrawableTest {
    @Test
    public void aNewFloorSlidesInOnceAndTheSameFloorIsIgnored() {
        final int[] updates = {0};
        // Counting onAnimationUpdate calls before delegating lets the test compare frames per
        // slide without changing what is drawn.
        LiftFloorDrawable floor = new LiftFloorDrawable(100, 60, 2, 10, 30) {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                updates[0]++;
                super.onAnimationUpdate(animation);
            }
        };
        floor.startLiftState("5", LiftFloorDrawable.Cloud_Lift_Running_Up, false, false);
        assertTrue(floor.isRunning());
        // The slide begins at an offset equal to the second constructor argument, 60.
        assertEquals(60f, floor.offsetY, 0.01f);
        ShadowLooper.idleMainLooper(1600, TimeUnit.MILLISECONDS);
        assertEquals(0f, floor.offsetY, 0.01f);
        assertFalse(floor.isRunning());
        // the same floor and state again is ignored
        floor.startLiftState("5", LiftFloorDrawable.Cloud_Lift_Running_Up, false, false);
        assertFalse(floor.isRunning());
        // the next slide updates the label as often as the first, not once more per slide
        int first = updates[0];
        floor.startLiftState("6", LiftFloorDrawable.Cloud_Lift_Running_Up, false, false);
        ShadowLooper.idleMainLooper(1600, TimeUnit.MILLISECONDS);
        // This allows one frame of slack. If each slide added another update listener, a first
        // slide of 20 updates would give about 40 on the second, and 40 <= 21 would fail.
        assertTrue(updates[0] - first <= first + 1);
    }

    @Test
    public void aBookedLiftRowPassesItsStateToBothFloorViews() {
        Activity activity = Robolectric.buildActivity(BaseAtivity.class).setup().get();
        BookLiftStateItemView row = new BookLiftStateItemView(activity);
        activity.setContentView(row);
        row.startLiftState(LiftFloorDrawable.Cloud_Lift_Running_Down, "12");
        // Runs what the row posted to the main looper before its drawables are read.
        ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
        LiftFloorDrawable floor = (LiftFloorDrawable) ((ImageView) row.findViewById(R.id.lfv_bookLift_state_view)).getDrawable();
        LiftFloorDrawable direction = (LiftFloorDrawable) ((ImageView) row.findViewById(R.id.lfv_bookLift_state_bt_view)).getDrawable();
        // dstFloor and state are read as fields straight from the drawables.
        assertEquals("12", floor.dstFloor);
        assertEquals(LiftFloorDrawable.Cloud_Lift_Running_Down, floor.state);
        assertTrue(direction instanceof BTLiftFloorDrawable);
        assertEquals(LiftFloorDrawable.Cloud_Lift_Running_Down, direction.state);
    }
}
