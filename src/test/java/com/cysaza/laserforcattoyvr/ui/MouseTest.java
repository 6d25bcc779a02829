/*
 * Robolectric tests for the roaming-sprite screens: the mouse, bird and fly modes reached from the
 * mouse select screen, and the new laser screen. Choreographer frames are paused before each test,
 * so the endless sprite animations only advance when the test moves the main looper clock. For
 * that reason shown and open wrap AppStartTest's helpers with a 100 ms idle. checkMouse checks a
 * mode's arguments, background and looping sound, then passes the root to spriteRoamsAndBuzzes,
 * which checks that the sprite stays in bounds while moving and that a press vibrates.
 */
package com.cysaza.laserforcattoyvr.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.SoundPool;
import android.os.Looper;
import android.os.SystemClock;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.cysaza.laserforcattoyvr.AppStartTest;
import com.cysaza.laserforcattoyvr.MainActivity;
import com.cysaza.laserforcattoyvr.R;

import java.time.Duration;
import java.util.HashSet;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowSoundPool;

import app.callbacks2.NavigationViewModel.Screen;
import i6.AppPreferences;

@RunWith(RobolectricTestRunner.class)
public class MouseTest {
    @Before
    public void pauseFrames() {
        // The sprites animate forever: frames run only when the test advances the clock.
        ShadowChoreographer.setPaused(true);
    }

    /** With frames paused, the fragment manager needs the clock to move before a screen shows. */
    static Fragment shown(MainActivity activity) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return AppStartTest.shown(activity);
    }

    /**
     * Always passes argument 0, because the mouse screens get their mode from the select buttons.
     */
    static Fragment open(MainActivity activity, Screen screen) {
        AppStartTest.open(activity, screen, 0);
        return shown(activity);
    }

    /** The last child of the screen is a sprite showing drawable; it roams its parent and a press buzzes. */
    static void spriteRoamsAndBuzzes(ViewGroup parent, int drawable, Vibrator vibrator) {
        ImageView sprite = (ImageView) parent.getChildAt(parent.getChildCount() - 1);
        assertEquals(drawable, shadowOf(sprite.getDrawable()).getCreatedFromResId());
        Set<String> places = new HashSet<>();
        // Runs 20 steps of 400 ms (8 s of sprite time). After each step the sprite's whole box
        // must lie inside the parent, and its position is recorded as "x,y".
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
            assertTrue(sprite.getX() >= 0 && sprite.getX() + sprite.getWidth() <= parent.getWidth());
            assertTrue(sprite.getY() >= 0 && sprite.getY() + sprite.getHeight() <= parent.getHeight());
            places.add(sprite.getX() + "," + sprite.getY());
        }
        // More than 10 distinct positions out of 20 shows the sprite keeps moving rather than
        // settling. The set itself is the failure message.
        assertTrue(places.toString(), places.size() > 10);
        long t = SystemClock.uptimeMillis();
        // ACTION_UP is not consumed and must not vibrate. Only ACTION_DOWN is handled, and it
        // starts a 300 ms vibration.
        assertFalse(sprite.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 5, 5, 0)));
        assertFalse(shadowOf(vibrator).isVibrating());
        assertTrue(sprite.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0)));
        assertEquals(300, shadowOf(vibrator).getMilliseconds());
        assertTrue(shadowOf(vibrator).isVibrating());
    }

    /**
     * Checks the shown MouseFragment against the expected mode, background drawable and sprite
     * drawable.
     */
    static void checkMouse(MainActivity activity, int mode, int background, int sprite) throws Exception {
        MouseFragment mouse = (MouseFragment) shown(activity);
        assertEquals(mode, mouse.requireArguments().getInt("mode"));
        ViewGroup root = (ViewGroup) mouse.requireView();
        assertEquals(background, shadowOf(root.getBackground()).getCreatedFromResId());
        SoundPool pool = mouse.getSoundManager().soundPool;
        ShadowSoundPool shadowPool = shadowOf(pool);
        // The sample loads on a background thread; its load callback starts the loop.
        for (int i = 0; i < 100 && !shadowPool.wasResourcePlayed(R.raw.mouse); i++) {
            Thread.sleep(20);
            // Reports the mouse sample as loaded on every pass, because the load may not have been
            // requested yet on earlier passes. The loop stops once playback is recorded or after
            // about 2 s.
            shadowPool.notifyResourceLoaded(R.raw.mouse, true);
        }
        assertEquals(1, shadowPool.getResourcePlaybacks(R.raw.mouse).size());
        // A loop value of -1 is SoundPool's code for looping forever.
        assertEquals(-1, shadowPool.getResourcePlaybacks(R.raw.mouse).get(0).loop);
        spriteRoamsAndBuzzes(root, sprite, mouse.vibrator);
    }

    @Test
    public void mouseBirdAndFlyOpenAfterTheirUnlocksAndRoamBuzzAndLoopTheirSound() throws Exception {
        MainActivity activity = AppStartTest.launch();
        SelectMouseFragment select = (SelectMouseFragment) open(activity, Screen.MOUSE_SELECT);
        assertEquals(View.VISIBLE, select.binding.lock1.getVisibility());
        assertEquals(View.VISIBLE, select.binding.lock2.getVisibility());
        select.binding.btnMouse.performClick();
        checkMouse(activity, 0, R.drawable.bg0, R.drawable.mouse);

        select = (SelectMouseFragment) open(activity, Screen.MOUSE_SELECT);
        select.binding.btnBird.performClick();
        assertSame(select, shown(activity));
        assertEquals(View.GONE, select.binding.lock1.getVisibility());
        assertEquals(View.VISIBLE, select.binding.lock2.getVisibility());
        assertFalse(AppPreferences.preferences.getBoolean("lockMouseSelect0", true));
        select.binding.btnBird.performClick();
        checkMouse(activity, 1, R.drawable.bg1, R.drawable.bird);

        select = (SelectMouseFragment) open(activity, Screen.MOUSE_SELECT);
        select.binding.btnFly.performClick();
        assertSame(select, shown(activity));
        assertEquals(View.GONE, select.binding.lock2.getVisibility());
        assertFalse(AppPreferences.preferences.getBoolean("lockMouseSelect1", true));
        select.binding.btnFly.performClick();
        checkMouse(activity, 2, R.drawable.bg2, R.drawable.fly);

        // A fresh launch shows both locks still hidden, so the unlocks persisted.
        select = (SelectMouseFragment) open(AppStartTest.launch(), Screen.MOUSE_SELECT);
        assertEquals(View.GONE, select.binding.lock1.getVisibility());
        assertEquals(View.GONE, select.binding.lock2.getVisibility());
    }

    @Test
    public void newLaserSpriteRoamsByItselfAndATouchBuzzes() throws Exception {
        NewLaserFragment laser = (NewLaserFragment) open(AppStartTest.launch(), Screen.NEW_LASER);
        spriteRoamsAndBuzzes((ViewGroup) laser.requireView(), R.drawable.new_laser, laser.vibrator);
    }
}
