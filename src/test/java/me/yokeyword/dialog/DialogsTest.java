/*
 * Shows DoubleButtonDialog and ItLProgressBarDialog from a fresh BaseAtivity under Robolectric.
 * Each test flushes pending transactions, finds the dialog by its fragment tag, checks its texts,
 * and then checks that it is gone after a click or a dismiss.
 */
package me.yokeyword.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.widget.TextView;

import com.dalrevia.wanglife.R;
import com.dalrevia.wanglife.ui.base.BaseAtivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class DialogsTest {

    @Test
    public void doubleButtonDialogShowsItsTextsAndRunsTheRightListenerBeforeClosing() {
        FragmentActivity activity = Robolectric.buildActivity(BaseAtivity.class).setup().get();
        // A one-element array lets both lambdas change the count. The left listener adds 10 and
        // the right adds 1, so a total of 1 proves that only the right one ran.
        final int[] clicks = {0};
        DoubleButtonDialog.showDoubleButtonDialog(activity, "notice", "left", "right", false,
                () -> clicks[0] += 10, () -> clicks[0]++);
        // Without executing pending transactions the dialog is not yet added, and the tag lookup
        // would return null.
        activity.getSupportFragmentManager().executePendingTransactions();
        Fragment dialog = activity.getSupportFragmentManager().findFragmentByTag("DoubleButtonDialog");
        assertEquals("notice", ((TextView) dialog.getView().findViewById(R.id.tv_notice_content)).getText().toString());
        TextView right = dialog.getView().findViewById(R.id.tv_right);
        assertEquals("right", right.getText().toString());
        right.performClick();
        // Idling the looper lets the dismissal finish before the fragment is looked up again.
        ShadowLooper.idleMainLooper();
        assertEquals(1, clicks[0]);
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("DoubleButtonDialog"));
    }

    @Test
    public void progressDialogShowsLoadingTextAndDismisses() {
        FragmentActivity activity = Robolectric.buildActivity(BaseAtivity.class).setup().get();
        ItLProgressBarDialog.Companion.show(activity);
        activity.getSupportFragmentManager().executePendingTransactions();
        Fragment dialog = activity.getSupportFragmentManager().findFragmentByTag("ItLProgressBarDialog");
        assertEquals("加载中", ((TextView) dialog.getView().findViewById(R.id.tv_content)).getText().toString());
        ItLProgressBarDialog.Companion.dismiss();
        activity.getSupportFragmentManager().executePendingTransactions();
        // After dismiss() the companion holds no dialog, and the fragment is gone from the
        // manager.
        assertNull(ItLProgressBarDialog.Companion.getMDialog());
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("ItLProgressBarDialog"));
    }
}
