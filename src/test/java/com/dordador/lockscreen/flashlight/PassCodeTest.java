/*
 * Robolectric tests of two-step pin entry. FlslPassCodeActivity collects four digits and hands
 * them as extra PinV to FlslRePassCodeActivity, which writes PinValue into the prefsName file only
 * when the second entry matches. Either step closes when Delete is pressed with nothing typed.
 */
package com.dordador.lockscreen.flashlight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PassCodeTest {
    // Keys as a user presses them: digits, or 'd' for the Delete/Cancel text.
    private static void type(Activity activity, String keys) {
        // The array is indexed by digit, so key − '0' picks the button. Any key other than a digit
        // or 'd' runs past the array.
        int[] digits = {R.id.pbtn0, R.id.pbtn1, R.id.pbtn2, R.id.pbtn3, R.id.pbtn4, R.id.pbtn5, R.id.pbtn6,
                R.id.pbtn7, R.id.pbtn8, R.id.pbtn9};
        for (char key : keys.toCharArray()) {
            activity.findViewById(key == 'd' ? R.id.cancel : digits[key - '0']).performClick();
        }
    }

    private static FlslRePassCodeActivity confirm(String pin) {
        Intent intent = new Intent().putExtra("PinV", pin);
        return Robolectric.buildActivity(FlslRePassCodeActivity.class, intent).setup().get();
    }

    @Test
    public void fourDigitsGoToConfirmationWhichSavesTheMatch() {
        FlslPassCodeActivity first = Robolectric.buildActivity(FlslPassCodeActivity.class).setup().get();
        // 1, 2, delete → 1, then 3, delete → 1, then 4, 5, 6 → 1456. The fourth digit finishes
        // this step and starts the confirmation.
        type(first, "12d3d456");
        assertTrue(first.isFinishing());
        Intent next = shadowOf(first).getNextStartedActivity();
        assertEquals(FlslRePassCodeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1456", next.getStringExtra("PinV"));

        FlslRePassCodeActivity second = Robolectric.buildActivity(FlslRePassCodeActivity.class, next).setup().get();
        // 1, 4, 7, delete → 14, then 5, 6 → 1456, which matches PinV.
        type(second, "147d56");
        assertTrue(second.isFinishing());
        assertEquals("1456", second.getSharedPreferences(StartActivity.prefsName, 0).getString("PinValue", ""));
    }

    @Test
    public void mismatchAsksAgain() {
        FlslRePassCodeActivity second = confirm("1456");
        // A wrong fourth digit keeps the activity open, shows the try-again text, clears the entry
        // and saves nothing.
        type(second, "1111");
        assertFalse(second.isFinishing());
        assertEquals(second.getString(R.string.txt_passcode_tryagain),
                ((TextView) second.findViewById(R.id.enter_passcode)).getText().toString());
        assertEquals("", second.enteredPasscode);
        assertNull(second.getSharedPreferences(StartActivity.prefsName, 0).getString("PinValue", null));
    }

    @Test
    public void deleteWithNothingTypedCloses() {
        FlslPassCodeActivity first = Robolectric.buildActivity(FlslPassCodeActivity.class).setup().get();
        // The cancel key reads Delete while digits are typed and Cancel when the entry is empty.
        // Pressed as Cancel, it closes either step.
        type(first, "1");
        assertEquals(first.getString(R.string.txt_Delete), ((TextView) first.findViewById(R.id.cancel)).getText().toString());
        type(first, "d");
        assertEquals(first.getString(R.string.txt_Cancel), ((TextView) first.findViewById(R.id.cancel)).getText().toString());
        assertFalse(first.isFinishing());
        type(first, "d");
        assertTrue(first.isFinishing());

        FlslRePassCodeActivity second = confirm("1456");
        type(second, "d");
        assertTrue(second.isFinishing());
    }
}
