/*
 * Shows the translator picture chosen by the mode argument and wires three phrase buttons to play
 * sounds from one Sound object. onCreateView makes the binding and the sound; onStart and onStop
 * resume and pause the pool, onDestroyView drops the binding, and onDestroy releases the pool, so
 * the sound outlives the view until the fragment itself is destroyed.
 */
package com.cysaza.laserforcattoyvr.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cysaza.laserforcattoyvr.R;

import d.ViewBindings;

import j6.TranslatorBinding;

import app.callbacks2.BaseFragment;
import app.callbacks2.TranslatorSoundAction;
import app.sound.Sound;

/**
 * The translator of the chosen mode: phrase button N plays sound N.
 */
public final class TranslatorFragment extends BaseFragment {
    public TranslatorBinding binding;
    /**
     * Created with the view; released and nulled in onDestroy.
     */
    public Sound sound;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_translator, container, false);
        binding = new TranslatorBinding((ConstraintLayout) view,
                (ImageView) ViewBindings.findChildViewById(view, R.id.translatorImage),
                (Button) ViewBindings.findChildViewById(view, R.id.phrase0),
                (Button) ViewBindings.findChildViewById(view, R.id.phrase1),
                (Button) ViewBindings.findChildViewById(view, R.id.phrase2));

        // mode (0 to 5) picks the translator's picture; a missing argument falls back to 0.
        int mode = getArguments() != null ? getArguments().getInt("mode", 0) : 0;
        // Mode must be 0 to 5; any other value throws ArrayIndexOutOfBoundsException at the lookup
        // below.
        int[] pictures = new int[]{R.drawable.translator0, R.drawable.translator1, R.drawable.translator2,
                R.drawable.translator3, R.drawable.translator4, R.drawable.translator5};
        binding.translatorImage.setImageResource(pictures[mode]);

        // Sound N belongs to phrase button N.
        sound = new Sound(requireContext(), new int[]{R.raw.cat_3_0, R.raw.cat_4_0, R.raw.cat_5_0});
        // One action serves all three buttons and receives the button index as the sound number.
        TranslatorSoundAction playSound = new TranslatorSoundAction(this);
        Button[] phrases = new Button[]{binding.phrase0, binding.phrase1, binding.phrase2};
        for (int i = 0; i < phrases.length; i++) {
            // The lambda needs an effectively final copy of i, so each button keeps its own index;
            // phrase2, for example, passes 2.
            int index = i;
            phrases[i].setOnClickListener(v -> playSound.invoke(index));
        }
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The fragment can outlive its view, so the binding goes here while the sound stays until
        // onDestroy.
        binding = null;
    }

    @Override
    public void onStart() {
        super.onStart();
        // autoResume restarts the streams that autoPause stopped in onStop.
        if (sound != null && sound.soundPool != null) {
            sound.soundPool.autoResume();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (sound != null && sound.soundPool != null) {
            sound.soundPool.autoPause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulling the pool after release makes later calls on it skip.
        if (sound != null && sound.soundPool != null) {
            sound.soundPool.autoPause();
            sound.soundPool.release();
            sound.soundPool = null;
        }
    }
}
