/*
 * Tests the hypnosis picker and the hypnosis screen. The first test hands the picker's six buttons
 * and four lock views to the shared TranslatorTest helper. The second checks that each higher seek
 * bar step turns the picture further in 200 ms. The third waits for the sound to be set up,
 * reports its resource as loaded, and expects exactly one looping playback.
 */
package com.cysaza.laserforcattoyvr.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.cysaza.laserforcattoyvr.AppStartTest;
import com.cysaza.laserforcattoyvr.R;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSoundPool;

import app.callbacks2.NavigationViewModel.Screen;
import databinding.SelectHypnosisBinding;

@RunWith(RobolectricTestRunner.class)
public class HypnosisTest {
    @Test
    public void everyButtonOpensItsModeAndLockedOnesUnlockAfterTheRewardedAd() throws Exception {
        // The six buttons come first, in order, followed by lock2 to lock5, the lock views of the
        // four lockable buttons.
        TranslatorTest.everyButtonOpensItsModeOnceUnlocked(Screen.HYPNOSIS_SELECT, HypnosisFragment.class, f -> {
            SelectHypnosisBinding b = ((SelectHypnosisFragment) f).binding;
            return new View[]{b.btnHypnosis0, b.btnHypnosis1, b.btnHypnosis2, b.btnHypnosis3,
                    b.btnHypnosis4, b.btnHypnosis5, b.lock2, b.lock3, b.lock4, b.lock5};
        });
    }

    @Test
    public void thePictureTurnsFasterAsTheBarMovesUp() throws Exception {
        HypnosisFragment hypnosis = (HypnosisFragment) AppStartTest.open(AppStartTest.launch(), Screen.HYPNOSIS, 3);
        View picture = hypnosis.binding.hypnosisImage;
        // The bar has five steps, 0 to 4.
        assertEquals(4, hypnosis.binding.seekBar.getMax());
        float last = 0;
        for (int progress = 0; progress <= hypnosis.binding.seekBar.getMax(); progress++) {
            hypnosis.binding.seekBar.setProgress(progress);
            float before = picture.getRotation();
            shadowOf(Looper.getMainLooper()).idleFor(200, TimeUnit.MILLISECONDS);
            // Adding 360 before the modulo keeps the turn non-negative across a wrap; each step
            // must turn further than the one before.
            float turned = (picture.getRotation() - before + 360) % 360;
            assertTrue("progress " + progress + " turned " + turned + " after " + last, turned > last);
            last = turned;
        }
    }

    @Test
    public void itsSoundLoopsOnceLoaded() throws Exception {
        HypnosisFragment hypnosis = (HypnosisFragment) AppStartTest.open(AppStartTest.launch(), Screen.HYPNOSIS, 0);
        ShadowSoundPool pool = shadowOf(hypnosis.soundHypnosis.soundPool);
        // Polls up to 100 times at 20 ms until hypnosisId is set, since it is not set by the time
        // open returns.
        for (int i = 0; i < 100 && hypnosis.soundHypnosis.hypnosisId == null; i++) {
            Thread.sleep(20);
        }
        Thread.sleep(50);
        List<ShadowSoundPool.Playback> plays = pool.getResourcePlaybacks(R.raw.hypnos);
        // Nothing may play before the resource is reported as loaded.
        assertTrue(plays.isEmpty());
        for (int i = 0; i < 100 && plays.isEmpty(); i++) {
            pool.notifyResourceLoaded(R.raw.hypnos, true);
            plays = pool.getResourcePlaybacks(R.raw.hypnos);
            Thread.sleep(20);
        }
        assertEquals(1, plays.size());
        // Exactly one playback results, and its loop value of -1 makes SoundPool repeat it without
        // end.
        assertEquals(-1, plays.get(0).loop);
    }
}
