/*
 * Robolectric tests for the translator. Every select button opens the translator in its own mode,
 * with buttons 2 to 5 unlocked one at a time, and each phrase plays exactly one sample that no
 * other phrase plays. everyButtonOpensItsModeOnceUnlocked takes the select screen, the game class
 * and a function from the select fragment to its views, so the same walk fits any select screen
 * with six buttons and four locks. eachPhrasePlaysADifferentSound finds the played sample by
 * checking every R.raw id.
 */
package com.cysaza.laserforcattoyvr.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.cysaza.laserforcattoyvr.AppStartTest;
import com.cysaza.laserforcattoyvr.MainActivity;
import com.cysaza.laserforcattoyvr.R;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Function;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSoundPool;

import app.callbacks2.NavigationViewModel.Screen;
import j6.SelectTranslatorBinding;

@RunWith(RobolectricTestRunner.class)
public class TranslatorTest {
    /**
     * views gives the select screen's six buttons, then lock2..lock5 (buttons 2..5). Goes through
     * the buttons in order: a locked one stays on the select screen and hides only its own lock
     * after the rewarded ad; then (and for the free 0 and 1) the button opens the game in its mode.
     * A new launch still shows every lock hidden.
     */
    static void everyButtonOpensItsModeOnceUnlocked(Screen selectScreen, Class<?> game,
                                                    Function<Fragment, View[]> views) throws Exception {
        MainActivity activity = AppStartTest.launch();
        for (int i = 0; i < 6; i++) {
            Fragment select = AppStartTest.open(activity, selectScreen, 0);
            View[] v = views.apply(select);
            // Before the click, the locks of earlier buttons (k < i-2) are gone and the rest are
            // visible. For example, for i=3 lock2 is gone and lock3 to lock5 are visible; after
            // the first click lock3 is gone as well.
            if (i >= 2) {
                for (int k = 0; k < 4; k++) {
                    assertEquals("button " + i + " lock " + (k + 2), k < i - 2 ? View.GONE : View.VISIBLE,
                            v[6 + k].getVisibility());
                }
                v[i].performClick();
                assertSame(select, AppStartTest.shown(activity));
                for (int k = 0; k < 4; k++) {
                    assertEquals("button " + i + " lock " + (k + 2), k <= i - 2 ? View.GONE : View.VISIBLE,
                            v[6 + k].getVisibility());
                }
            }
            // This is the click for free buttons and the second click for unlocked ones, and it
            // must open the game with mode i.
            v[i].performClick();
            Fragment shown = AppStartTest.shown(activity);
            assertTrue(game.isInstance(shown));
            assertEquals(i, shown.requireArguments().getInt("mode"));
        }
        // After a fresh launch all four locks (v[6] to v[9]) stay hidden.
        View[] v = views.apply(AppStartTest.open(AppStartTest.launch(), selectScreen, 0));
        for (int k = 6; k < 10; k++) {
            assertEquals(View.GONE, v[k].getVisibility());
        }
    }

    @Test
    public void everyButtonOpensItsModeAndLockedOnesUnlockAfterTheRewardedAd() throws Exception {
        everyButtonOpensItsModeOnceUnlocked(Screen.TRANSLATOR_SELECT, TranslatorFragment.class, f -> {
            SelectTranslatorBinding b = ((SelectTranslatorFragment) f).binding;
            return new View[]{b.btnTranslator0, b.btnTranslator1, b.btnTranslator2, b.btnTranslator3,
                    b.btnTranslator4, b.btnTranslator5, b.lock2, b.lock3, b.lock4, b.lock5};
        });
    }

    @Test
    public void eachPhrasePlaysADifferentSound() throws Exception {
        // Opens the translator directly in mode 4 and waits up to about 2 s for soundIds to be
        // filled.
        TranslatorFragment translator = (TranslatorFragment) AppStartTest.open(AppStartTest.launch(), Screen.TRANSLATOR, 4);
        for (int i = 0; i < 100 && translator.sound.soundIds == null; i++) {
            Thread.sleep(20);
        }
        ShadowSoundPool pool = shadowOf(translator.sound.soundPool);
        Set<Integer> played = new HashSet<>();
        for (View phrase : new View[]{translator.binding.phrase0, translator.binding.phrase1, translator.binding.phrase2}) {
            // Clears the recorded playbacks before each phrase, so only this click's playback
            // counts.
            pool.clearPlayed();
            phrase.performClick();
            int count = 0;
            // Checks every R.raw field through reflection, so any sample is found without listing
            // them. played.add fails if an earlier phrase already played that sample.
            for (Field raw : R.raw.class.getFields()) {
                if (pool.wasResourcePlayed(raw.getInt(null))) {
                    assertTrue(played.add(raw.getInt(null)));
                    count++;
                }
            }
            // Each phrase must play exactly one sample.
            assertEquals(1, count);
        }
    }
}
