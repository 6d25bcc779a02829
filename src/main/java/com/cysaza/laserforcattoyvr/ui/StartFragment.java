/*
 * Shows the start screen and owns the meow sound pool for the life of the fragment. onCreateView
 * inflates fragment_start, checks its required views, creates the RandomMeow on first use, and
 * sets click listeners on the start area, the rate image and the logo. onStart and onStop set the
 * navigation view model's loading value to FALSE and back to TRUE. onDestroy pauses and releases
 * the SoundPool inside RandomMeow.
 */
package com.cysaza.laserforcattoyvr.ui;

import android.content.Context;
import android.media.SoundPool;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cysaza.laserforcattoyvr.R;

import d.ViewBindings;

import g6.ClickDelegate;

import j6.StartBinding;

import app.sound.RandomMeow;

import app.callbacks2.BaseFragment;
import app.callbacks2.FragmentClickDispatcher;
import app.callbacks2.FragmentClickRouter;

public final class StartFragment extends BaseFragment {
    public static final int defaultIndex = 0;
    public StartBinding binding;
    /**
     * Created on the first onCreateView and kept across later view recreations. onDestroy empties
     * its soundPool field but leaves this reference set.
     */
    public RandomMeow soundPool;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_start, container, false);
        // id tracks the view currently being looked up, so a failed lookup reports the first
        // missing id.
        int id = R.id.imageViewRate;
        ImageView imageViewRate = (ImageView) ViewBindings.findChildViewById(view, R.id.imageViewRate);
        if (imageViewRate != null) {
            id = R.id.logo;
            ImageView logo = (ImageView) ViewBindings.findChildViewById(view, R.id.logo);
            if (logo != null) {
                id = R.id.start;
                ConstraintLayout start = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.start);
                if (start != null) {
                    id = R.id.textViewStart;
                    if (ViewBindings.findChildViewById(view, R.id.textViewStart) != null) {
                        // The layout root must be a ConstraintLayout. textViewStart is only
                        // checked for presence and is not kept in the binding.
                        ConstraintLayout root = (ConstraintLayout) view;
                        binding = new StartBinding(root, imageViewRate, logo, start);
                        // requireContext throws if the fragment is not attached. During
                        // onCreateView it always is attached.
                        Context context = requireContext();
                        // One pool serves every view of this fragment until onDestroy.
                        if (soundPool == null) {
                            soundPool = new RandomMeow(context);
                        }

                        // Each listener gets this fragment and an int: 5, 2 and 3 here, which
                        // other screens pair with these classes in different ways.
                        binding.start.setOnClickListener(new ClickDelegate(this, 5));

                        binding.imageViewRate.setOnClickListener(new FragmentClickRouter(this, 2));

                        binding.logo.setOnClickListener(new FragmentClickDispatcher(this, 3));

                        return binding.getRoot();
                    }
                }
            }
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

    @Override
    public void onStart() {
        super.onStart();
        // loading is false only between onStart and onStop, so the back button hides while this
        // screen is started.
        navigationViewModel().loading.setValue(Boolean.FALSE);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Restores TRUE whenever this screen stops, so the FALSE set in onStart does not last past
        // the started state.
        navigationViewModel().loading.setValue(Boolean.TRUE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs once the fragment itself is destroyed, not just its view, matching the lifetime of
        // the pool created in onCreateView.
        RandomMeow meow = this.soundPool;
        if (meow != null) {
            SoundPool pausing = meow.soundPool;
            if (pausing != null) {
                // autoPause pauses every stream still playing before release frees the pool's
                // loaded sounds and native resources.
                pausing.autoPause();
            }
            SoundPool releasing = meow.soundPool;
            if (releasing != null) {
                releasing.release();
            }
            // Only the inner pool is cleared. If onDestroy runs again, both null checks fail and
            // nothing is released twice.
            meow.soundPool = null;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the view references once the view is gone. soundPool is kept, because it follows
        // the fragment's lifetime rather than the view's.
        binding = null;
    }
}
