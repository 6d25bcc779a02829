/*
 * Robolectric tests for the start screen. The logo meows and the start button leads to the game
 * menu. The rating prompt behind the rate icon opens the store only for four or five stars. rate
 * drives the prompt the way a user would: it touches a star on the RatingBar, presses the positive
 * button, and returns whatever activity the app then started.
 */
package com.cysaza.laserforcattoyvr.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.SoundPool;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.RatingBar;

import androidx.appcompat.app.AlertDialog;

import com.cysaza.laserforcattoyvr.AppStartTest;
import com.cysaza.laserforcattoyvr.MainActivity;
import com.cysaza.laserforcattoyvr.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class StartFragmentTest {
    @Test
    public void logoMeowsAndStartLeadsToTheGameMenu() throws Exception {
        MainActivity activity = AppStartTest.launch();
        StartFragment start = (StartFragment) AppStartTest.shown(activity);
        // Waits up to 5 s of wall time for meowIds[2], so the logo click has loaded samples to
        // play.
        long deadline = System.currentTimeMillis() + 5000;
        while (start.soundPool.meowIds[2] == 0 && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
        }
        start.binding.logo.performClick();
        boolean played = false;
        // Any one of the three cat samples counts as a meow.
        for (int raw : new int[]{R.raw.cat_3_0, R.raw.cat_4_0, R.raw.cat_5_0}) {
            played |= shadowOf(start.soundPool.soundPool).wasResourcePlayed(raw);
        }
        assertTrue(played);
        start.binding.start.performClick();
        assertTrue(AppStartTest.shown(activity) instanceof SelectGameFragment);

        // back on the start screen, its new view keeps the same sound pool
        SoundPool pool = start.soundPool.soundPool;
        activity.binding.btnBack.performClick();
        assertSame(start, AppStartTest.shown(activity));
        assertSame(pool, start.soundPool.soundPool);
    }

    /** Touches the drawn star in the prompt the rate icon opens, then Rate; returns the store intent, if any. */
    private static Intent rate(MainActivity activity, int star) {
        ((StartFragment) AppStartTest.shown(activity)).binding.imageViewRate.performClick();
        AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
        // Idles so the dialog's custom view is laid out before the RatingBar is measured and
        // touched.
        shadowOf(Looper.getMainLooper()).idle();
        // The RatingBar is the first child of the first child of the dialog's custom panel.
        RatingBar bar = (RatingBar) ((ViewGroup) ((ViewGroup) prompt.findViewById(androidx.appcompat.R.id.custom)).getChildAt(0)).getChildAt(0);
        // Treats the progress drawable's intrinsic width w as one star's width. Star 4 then gives
        // paddingLeft + 3.5w, the centre of the fourth star.
        float x = bar.getPaddingLeft() + (star - 0.5f) * bar.getProgressDrawable().getIntrinsicWidth();
        LaserTest.touch(bar, MotionEvent.ACTION_DOWN, x, bar.getHeight() / 2f);
        LaserTest.touch(bar, MotionEvent.ACTION_UP, x, bar.getHeight() / 2f);
        // An exact rating check confirms the touch landed on the intended star.
        assertEquals(star, bar.getRating(), 0);
        prompt.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity returns null when nothing was started, which is how the low
        // rating shows up.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp") // a phone's width, wider than five stars
    public void theRatingPromptOpensTheStoreFromFourStarsAndEndsTheMenuCount() throws Exception {
        MainActivity activity = AppStartTest.launch();
        assertNull(rate(activity, 3));
        assertNotNull(rate(activity, 4));
        Intent store = rate(activity, 5);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertTrue(store.getDataString().endsWith("?id=com.cysaza.laserforcattoyvr"));
        assertEquals(-1, ((StartFragment) AppStartTest.shown(activity)).gameState().counter);
    }
}
