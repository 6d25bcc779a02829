/*
 * Unit tests for player support classes. Audio focus changes run through AudioFocusTask into
 * AudioFocusManager's state and command. A becoming-noisy broadcast clears PlayerImpl's
 * playWhenReady through NoisyReceiverRegistry. ListenerAdapter turns a display's refresh rate into
 * vsync timings. DiscontinuityNotifier forwards a timeline change to an AnalyticsListener.
 * Finally, the laser picker's lock icons follow lockStates.
 */
package app.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;
import android.view.Display;
import android.view.View;

import com.cysaza.laserforcattoyvr.AppStartTest;
import com.cysaza.laserforcattoyvr.ui.SelectLaserFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDisplay;

import analytics.AnalyticsListener;
import app.callbacks2.NavigationViewModel.Screen;
import audio.AudioAttributes;
import video.VideoFrameReleaseHelper;

@RunWith(RobolectricTestRunner.class)
public class SupportTest {
    /**
     * Runs one focus change as the task would, with its last argument 0, then checks both the
     * manager's state and its player command.
     */
    private static void focus(AudioFocusManager manager, int change, int state, int command) {
        new AudioFocusTask(new AudioFocusManager.FocusListener(manager), change, 0).run();
        assertEquals("state after " + change, state, manager.focusState);
        assertEquals("command after " + change, command, manager.playerCommand);
    }

    @Test
    public void focusChangesReachTheManager() {
        AudioFocusManager manager = new AudioFocusManager();
        focus(manager, 1, 1, 1);
        // A transient loss (-2) moves to state 2 with command 0; regaining focus returns to state
        // 1, command 1.
        focus(manager, -2, 2, 0);
        focus(manager, 1, 1, 1);
        // ducking lowers the volume (state 3, no command) unless the content is speech
        focus(manager, -3, 3, 1);
        manager.audioAttributes = new AudioAttributes();
        manager.audioAttributes.contentType = 1;
        // Once content type 1 is set, the same -3 is handled like a transient loss: state 2,
        // command 0.
        focus(manager, -3, 2, 0);
        // A full loss (-1) drops to state 0 with command -1.
        focus(manager, -1, 0, -1);
        focus(manager, 1, 1, 1);
        // An unknown change such as 42 leaves both state and command as they were.
        focus(manager, 42, 1, 1);
    }

    @Test
    public void aNoisyBroadcastPausesThePlayer() {
        Context context = RuntimeEnvironment.getApplication();
        PlayerImpl player = new PlayerImpl();
        player.playWhenReady = true;
        NoisyReceiverRegistry registry = new NoisyReceiverRegistry(context,
                new Handler(Looper.getMainLooper()), new PlayerImpl.InternalListener(player));
        // The receiver is registered with the real context so that sendBroadcast reaches it;
        // registered is set by hand to match.
        context.registerReceiver(registry.receiver,
                new IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY), Context.RECEIVER_NOT_EXPORTED);
        registry.registered = true;
        // A different action is ignored, so playWhenReady stays true.
        registry.receiver.onReceive(context, new Intent(Intent.ACTION_SCREEN_ON));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(player.playWhenReady);
        // The noisy broadcast takes effect only after the main looper runs, which is why the
        // looper is idled before the check.
        context.sendBroadcast(new Intent(AudioManager.ACTION_AUDIO_BECOMING_NOISY));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(player.playWhenReady);

        // a broadcast still queued when the receiver goes away is dropped
        player.playWhenReady = true;
        registry.receiver.onReceive(context, new Intent(AudioManager.ACTION_AUDIO_BECOMING_NOISY));
        registry.unregister();
        // A second unregister must not throw.
        registry.unregister();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(player.playWhenReady);
    }

    @Test
    public void theDisplayListenerComputesVsync() {
        VideoFrameReleaseHelper helper = new VideoFrameReleaseHelper();
        ListenerAdapter listener = new ListenerAdapter(helper, 0);
        Display display = ShadowDisplay.getDefaultDisplay();
        shadowOf(display).setRefreshRate(60f);
        listener.onDisplayChanged(display);
        // At 60 Hz, 1e9 / 60 truncates to 16,666,666 ns; the expected offset is 80% of that,
        // truncated to 13,333,332.
        assertEquals(16_666_666L, helper.vsyncDurationNs);
        assertEquals(13_333_332L, helper.vsyncOffsetNs);
        // A null display resets both values to the unset value.
        listener.onDisplayChanged(null);
        assertEquals(-9223372036854775807L, helper.vsyncDurationNs);
        assertEquals(-9223372036854775807L, helper.vsyncOffsetNs);
    }

    @Test
    public void aTimelineChangeReachesTheAnalyticsListenerWithItsTimeAndReason() {
        AnalyticsListener.EventTime time = new AnalyticsListener.EventTime();
        Object[] got = new Object[2];
        // The notifier passes on its stored event time, the same object, and its reason of 1; the
        // Timeline itself is not checked.
        new DiscontinuityNotifier(time, new Timeline(), 1).invoke(new AnalyticsListener() {
            @Override
            public void onTimelineChanged(AnalyticsListener.EventTime eventTime, int reason) {
                got[0] = eventTime;
                got[1] = reason;
            }
        });
        assertSame(time, got[0]);
        assertEquals(1, got[1]);
    }

    @Test
    public void lockIconsFollowTheirLockStates() throws Exception {
        // Both lock icons start visible; each then tracks its own index of lockStates, VISIBLE
        // when true and GONE when false.
        SelectLaserFragment lasers = (SelectLaserFragment) AppStartTest.open(
                AppStartTest.launch(), Screen.LASER_SELECT, 0);
        assertEquals(View.VISIBLE, lasers.binding.lock1.getVisibility());
        assertEquals(View.VISIBLE, lasers.binding.lock2.getVisibility());
        lasers.lockStates.setValue(new Boolean[]{false, true});
        assertEquals(View.GONE, lasers.binding.lock1.getVisibility());
        assertEquals(View.VISIBLE, lasers.binding.lock2.getVisibility());
        lasers.lockStates.setValue(new Boolean[]{true, false});
        assertEquals(View.VISIBLE, lasers.binding.lock1.getVisibility());
        assertEquals(View.GONE, lasers.binding.lock2.getVisibility());
    }
}
