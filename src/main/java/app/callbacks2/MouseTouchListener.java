/*
 * On the mouse screen, each finger-down adds one to showCount and, when the device has a vibrator,
 * vibrates for 300 ms.
 */
package app.callbacks2;

import android.os.Vibrator;
import android.view.MotionEvent;
import android.view.View;

import com.cysaza.laserforcattoyvr.ui.MouseFragment;

public final class MouseTouchListener implements View.OnTouchListener {
    public final MouseFragment fragment;

    public MouseTouchListener(MouseFragment mouseFragment) {
        this.fragment = mouseFragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        boolean canVibrate;
        // A null event or any action other than ACTION_DOWN returns false and leaves the event
        // unconsumed; getAction is not masked, so a second finger's down never matches.
        if (motionEvent == null || motionEvent.getAction() != MotionEvent.ACTION_DOWN) {
            return false;
        }
        this.fragment.adViewModel().showCount++;
        Vibrator vibrator = this.fragment.vibrator;
        // With no vibrator object or no vibrator hardware, vibration is skipped, but the touch is
        // still counted and consumed.
        if (vibrator == null || !vibrator.hasVibrator()) {
            canVibrate = false;
        } else {
            canVibrate = true;
        }
        if (canVibrate) {
            vibrator.vibrate(300);
        }
        return true;
    }
}
