/*
 * Tries all 16 combinations of PlaybackInfo's four boolean flags. The constructor must accept only
 * the six listed and throw IllegalArgumentException for every other combination.
 */
package app.support;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import mediasource.MediaSource;

public class PlaybackInfoTest {
    @Test
    public void onlyConsistentStatesAreAccepted() {
        // bits: 8 ended, 4 ready, 2 seeking, 1 buffering
        List<Integer> allowed = Arrays.asList(0, 8, 4, 4 | 2, 4 | 1, 4 | 2 | 1);
        for (int state = 0; state < 16; state++) {
            boolean accepted;
            try {
                new PlaybackInfo(new MediaSource.PeriodId(), 0, 0, 0, 0,
                        (state & 8) != 0, (state & 4) != 0, (state & 2) != 0, (state & 1) != 0);
                accepted = true;
            } catch (IllegalArgumentException e) {
                accepted = false;
            }
            // The state number in the message names the combination that failed.
            assertEquals("state " + state, allowed.contains(state), accepted);
        }
    }
}
