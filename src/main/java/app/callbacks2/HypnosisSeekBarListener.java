/*
 * Maps the seek bar position to the hypnosis fragment's speedLevel and counts each change in the
 * ad view model's showCount. The touch start and stop callbacks do nothing.
 */
package app.callbacks2;

import android.widget.SeekBar;

import com.cysaza.laserforcattoyvr.ui.HypnosisFragment;

public final class HypnosisSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final HypnosisFragment fragment;

    public HypnosisSeekBarListener(HypnosisFragment hypnosisFragment) {
        this.fragment = hypnosisFragment;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // fromUser is ignored, so programmatic progress changes also add one.
        this.fragment.adViewModel().showCount++;
        // Shifted by one, so progress 0 gives speed level 1 and progress 4 gives 5.
        this.fragment.speedLevel = progress + 1;
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
