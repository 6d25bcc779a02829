package com.cysaza.laserforcattoyvr.ui;

import android.os.Bundle;
import android.os.SystemClock;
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
public final class HypnosisFragment extends BaseFragment implements Runnable {
    /** Degrees per second at speed level 1; level N turns N times as fast. */
    public static final float DEGREES_PER_SECOND = 72f;
    public static final long FRAME_MS = 16;
    public HypnosisBinding binding;
    /** 1 to 5, set by HypnosisSeekBarListener. */
    public int speedLevel = 1;
    /** Created with the view; released and nulled in onDestroy. */
    public SoundHypnosis soundHypnosis;
    /** Time of the last turning step, in uptime milliseconds. */
    public long lastFrame;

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

        // Loops once loaded.
        soundHypnosis = new SoundHypnosis(requireContext());
        return binding.root;
    }

    /** One turning step, by the time since the last one; repeats every frame until onStop. */
    @Override
    public void run() {
        long now = SystemClock.uptimeMillis();
        ImageView image = binding.hypnosisImage;
        float degrees = (now - lastFrame) * speedLevel * DEGREES_PER_SECOND / 1000f;
        image.setRotation((image.getRotation() + degrees) % 360f);
        lastFrame = now;
        image.postDelayed(this, FRAME_MS);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onStart() {
        super.onStart();
        lastFrame = SystemClock.uptimeMillis();
        binding.hypnosisImage.postDelayed(this, FRAME_MS);
        // Resume the loop that onStop paused.
        if (soundHypnosis != null && soundHypnosis.soundPool != null) {
            soundHypnosis.soundPool.autoResume();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        binding.hypnosisImage.removeCallbacks(this);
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
