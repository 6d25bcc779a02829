/*
 * Drives HamsterFragment's MotionLayout frame by frame and records which hole the hamster reaches.
 * Reaching a hole's end state counts as a pop, and returning to the start state of the last popped
 * hole counts as a down. It needs at least four pops from at least two distinct holes and three
 * downs. Then two taps must bring the score to 2, show the animated wow view and trigger a 300 ms
 * vibration.
 */
package com.cysaza.laserforcattoyvr.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import androidx.constraintlayout.motion.widget.MotionLayout;

import com.cysaza.laserforcattoyvr.AppStartTest;
import com.cysaza.laserforcattoyvr.MainActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

import app.callbacks2.NavigationViewModel.Screen;

@RunWith(RobolectricTestRunner.class)
public class HamsterTest {
    @Test
    public void hamsterPopsOutOfRandomHolesAgainAndTapsScore() throws Exception {
        // Pausing the choreographer keeps frames from running on their own, so the layout advances
        // only through the draw calls below.
        ShadowChoreographer.setPaused(true);
        MainActivity activity = AppStartTest.launch();
        HamsterFragment hamster = (HamsterFragment) MouseTest.open(activity, Screen.HAMSTER);
        MotionLayout motion = hamster.motionLayout;
        Canvas canvas = new Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888));
        // MotionLayout 2.0 moves only while drawn, by real time; the 500 ms pauses run on the looper clock.
        List<Integer> pops = new ArrayList<>();
        int last = -1, downs = 0;
        // Up to 800 steps of 50 ms looper time and 20 ms real sleep, stopping early once four pops
        // over two holes are seen.
        for (int i = 0; i < 800 && (pops.size() < 4 || new HashSet<>(pops).size() < 2); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            motion.draw(canvas);
            int state = motion.getCurrentState();
            // Only changes of state are counted, so a state held across many steps is recorded
            // once.
            if (state != last) {
                for (int hole = 0; hole < 6; hole++) {
                    if (state == hamster.endHoles[hole]) {
                        pops.add(hole);
                    } else if (state == hamster.startHoles[hole] && !pops.isEmpty()
                            && hole == pops.get(pops.size() - 1)) {
                        downs++;
                    }
                }
                last = state;
            }
            Thread.sleep(20);
        }
        assertTrue(pops.toString(), pops.size() >= 4 && new HashSet<>(pops).size() >= 2);
        assertTrue(downs >= 3);

        View wow = hamster.wowView;
        assertEquals("0", hamster.scoreText.getText().toString());
        hamster.hamsterView.performClick();
        hamster.hamsterView.performClick();
        assertEquals("2", hamster.scoreText.getText().toString());
        assertEquals(View.VISIBLE, wow.getVisibility());
        assertNotNull(wow.getAnimation());
        // Two taps score 2, and the shadow vibrator shows a 300 ms vibration.
        assertEquals(300, shadowOf(hamster.vibrator).getMilliseconds());
    }
}
