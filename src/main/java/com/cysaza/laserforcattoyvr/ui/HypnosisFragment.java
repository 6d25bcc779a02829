package com.cysaza.laserforcattoyvr.ui;

import android.animation.TimeAnimator;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cysaza.laserforcattoyvr.R;

import d.ViewBindings;

import databinding.HypnosisBinding;

import app.callbacks2.BaseFragment;
import app.callbacks2.HypnosisSeekBarListener;
import app.sound.SoundHypnosis;

/**
 * The hypnosis picture of the chosen mode turns without end while the screen is shown; the bar
 * sets the speed and the hypnos sound loops.
 */
public final class HypnosisFragment extends BaseFragment implements TimeAnimator.TimeListener {
    /** Degrees per second at speed level 1; level N turns N times as fast. */
    public static final float DEGREES_PER_SECOND = 72f;
    public HypnosisBinding binding;
    /** 1 to 5, set by HypnosisSeekBarListener. */
    public int speedLevel = 1;
    /** Created with the view; released and nulled in onDestroy. */
    public SoundHypnosis soundHypnosis;
    public final TimeAnimator animator = new TimeAnimator();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_hypnosis, container, false);
        binding = new HypnosisBinding((ConstraintLayout) view,
                (ImageView) ViewBindings.findChildViewById(view, R.id.hypnosisImage),
                (SeekBar) ViewBindings.findChildViewById(view, R.id.seekBar));

        // mode (0 to 5) picks the picture; a missing argument falls back to 0.
        int mode = getArguments() != null ? getArguments().getInt("mode", 0) : 0;
        int[] pictures = new int[]{R.drawable.hypnosis0, R.drawable.hypnosis1, R.drawable.hypnosis2,
                R.drawable.hypnosis3, R.drawable.hypnosis4, R.drawable.hypnosis5};
        binding.hypnosisImage.setImageResource(pictures[mode]);
        binding.seekBar.setProgress(speedLevel - 1);
        binding.seekBar.setOnSeekBarChangeListener(new HypnosisSeekBarListener(this));
        animator.setTimeListener(this);

        // Loops once loaded.
        soundHypnosis = new SoundHypnosis(requireContext());
        return binding.root;
    }

    @Override
    public void onTimeUpdate(TimeAnimator animation, long totalTime, long deltaTime) {
        if (binding != null) {
            ImageView image = binding.hypnosisImage;
            image.setRotation((image.getRotation() + deltaTime * speedLevel * DEGREES_PER_SECOND / 1000f) % 360f);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onStart() {
        super.onStart();
        animator.start();
        // Resume the loop that onStop paused.
        if (soundHypnosis != null && soundHypnosis.soundPool != null) {
            soundHypnosis.soundPool.autoResume();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        animator.end();
        if (soundHypnosis != null && soundHypnosis.soundPool != null) {
            soundHypnosis.soundPool.autoPause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulling the pool after release makes later calls on it skip.
        if (soundHypnosis != null && soundHypnosis.soundPool != null) {
            soundHypnosis.soundPool.autoPause();
            soundHypnosis.soundPool.release();
            soundHypnosis.soundPool = null;
        }
    }
}
