/*
 * Drives CarNumView inside a Robolectric activity. A plate string is split into one slot per
 * character. Clicking a slot opens key buttons that fill the selected slot and move the selection
 * on. The key helper finds those buttons by their label, so the test needs no ids for them.
 */
package me.yokeyword.widget;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.dalrevia.wanglife.R;
import com.dalrevia.wanglife.ui.base.BaseAtivity;

import me.yokeyword.widget.CarNumView.CarNumView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CarNumViewTest {
    /**
     * Searches depth-first, parent before children, and returns the first Button whose label
     * equals text exactly. It returns null when nothing matches, so a missing key makes the
     * caller's performClick throw and fail the test.
     */
    private static Button key(View view, String text) {
        if (view instanceof Button && text.equals(((Button) view).getText().toString())) {
            return (Button) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                Button found = key(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void plateKeyboardFillsTheSelectedSlotAndMovesOn() throws Exception {
        Activity activity = Robolectric.buildActivity(BaseAtivity.class).setup().get();
        CarNumView plate = new CarNumView(activity);
        activity.setContentView(plate);
        plate.setCarNum("粤B12345");
        // Seven characters fill slots 0 to 6, and the eighth slot stays an empty string.
        assertArrayEquals(new String[]{"粤", "B", "1", "2", "3", "4", "5", ""}, plate.getCarNum());
        assertEquals("B", ((TextView) plate.findViewById(R.id.tv_city)).getText().toString());

        // the province slot opens the province keys; a key fills it and the next slot is selected
        plate.findViewById(R.id.tv_province).performClick();
        // Keys are searched from the content frame, so the test expects the keyboard to be
        // attached inside it.
        View keyboard = activity.findViewById(android.R.id.content);
        key(keyboard, "京").performClick();
        assertEquals("京", plate.getCarNum()[0]);
        Thread.sleep(150);
        // After 京 filled slot 0, the selection moved to slot 1, so C replaces the B set earlier.
        key(keyboard, "C").performClick();
        assertEquals("C", plate.getCarNum()[1]);
        // The first back press is expected to be consumed while the keyboard is up, and the second
        // to fall through with false.
        assertTrue(plate.backPressed());
        assertFalse(plate.backPressed());
    }
}
