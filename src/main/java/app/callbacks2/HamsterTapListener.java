package app.callbacks2;

import android.os.Vibrator;
import android.view.View;
import android.view.animation.Animation;

import com.cysaza.laserforcattoyvr.ui.HamsterFragment;

/**
 * A tap on the hamster: one point more in textScore, the wow animation, a buzz, and a count toward
 * the ad.
 */
public final class HamsterTapListener implements View.OnClickListener {
    public final HamsterFragment fragment;
    public final Animation wowAnim;
    public int score;

    public HamsterTapListener(HamsterFragment hamsterFragment, Animation wowAnim) {
        this.fragment = hamsterFragment;
        this.wowAnim = wowAnim;
    }

    @Override
    public final void onClick(View view) {
        score++;
        fragment.scoreText.setText(String.valueOf(score));
        // wow starts invisible, and an invisible view draws no animation.
        fragment.wowView.setVisibility(View.VISIBLE);
        fragment.wowView.startAnimation(wowAnim);
        fragment.adViewModel().showCount++;
        Vibrator vibrator = fragment.vibrator;
        if (vibrator != null && vibrator.hasVibrator()) {
            // Fixed 300 ms buzz, as on the mouse and new laser screens.
            vibrator.vibrate(300);
        }
    }
}
