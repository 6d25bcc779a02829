/*
 * Shows the screen for choosing a chase target and keeps which of its targets are locked. The
 * constructor loads two flags from AppPreferences into lockStates, which needs
 * AppPreferences.preferences to be set first. onCreateView inflates fragment_select_mouse, checks
 * every required child view, binds the mouse, bird and fly cards to click listeners, and observes
 * lockStates with the two lock images. unlockMouse clears one flag in the shared array and in
 * preferences, then passes lockStates to LiveDataRefresher.refresh.
 */
package com.cysaza.laserforcattoyvr.ui;

import a6.LiveDataRefresher;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.MutableLiveData;

import com.cysaza.laserforcattoyvr.R;

import d.ViewBindings;

import g6.ClickDelegate;

import i6.AppPreferences;

import j6.SelectMouseBinding;

import app.support.MetadataListenerAdapter;

import app.callbacks2.BaseFragment;
import app.callbacks2.FragmentClickDispatcher;
import app.callbacks2.FragmentClickRouter;

public final class SelectMouseFragment extends BaseFragment {
    public static final int defaultIndex = 0;

    public SelectMouseBinding binding;
    /**
     * Holds two entries, TRUE meaning locked. unlockMouse changes this same array in place rather
     * than setting a new one.
     */
    public final MutableLiveData<Boolean[]> lockStates;

    public SelectMouseFragment() {
        // every target starts locked unless its flag was cleared before
        Boolean[] locked = new Boolean[2];
        for (int i = 0; i < 2; i++) {
            String key = "lockMouseSelect" + i;
            SharedPreferences preferences = AppPreferences.preferences;
            // An absent key reads as true, that is, locked. For example, i = 0 reads
            // lockMouseSelect0, the key that unlockMouse clears for index 0.
            locked[i] = preferences.getBoolean(key, true);
        }
        lockStates = new MutableLiveData<>(locked);
    }

    /**
     * index is limited to 0 or 1 by the array length. A larger value throws at the array write,
     * before preferences are touched.
     */
    public static void unlockMouse(SelectMouseFragment fragment, int index) {
        Boolean[] locked = fragment.lockStates.getValue();
        locked[index] = Boolean.FALSE;
        String key = "lockMouseSelect" + index;
        SharedPreferences preferences = AppPreferences.preferences;
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(key, false);
        // apply changes the in-memory preferences immediately, so the constructor of a later
        // instance sees the cleared flag even before the disk write finishes.
        editor.apply();
        // The in-place element change alone does not trigger observers. The refresh call comes
        // last, after the array and the preferences agree.
        LiveDataRefresher.refresh(fragment.lockStates);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_select_mouse, container, false);
        // Views are checked in a fixed order, and id always holds the one being looked up. If one
        // is missing, the exception names the first absent id.
        int id = R.id.back0;
        if (ViewBindings.findChildViewById(view, R.id.back0) != null) {
            id = R.id.back1;
            if (ViewBindings.findChildViewById(view, R.id.back1) != null) {
                id = R.id.back2;
                if (ViewBindings.findChildViewById(view, R.id.back2) != null) {
                    id = R.id.btnBird;
                    CardView btnBird = (CardView) ViewBindings.findChildViewById(view, R.id.btnBird);
                    if (btnBird != null) {
                        id = R.id.btnFly;
                        CardView btnFly = (CardView) ViewBindings.findChildViewById(view, R.id.btnFly);
                        if (btnFly != null) {
                            id = R.id.btnMouse;
                            CardView btnMouse = (CardView) ViewBindings.findChildViewById(view, R.id.btnMouse);
                            if (btnMouse != null) {
                                id = R.id.lock1;
                                ImageView lock1 = (ImageView) ViewBindings.findChildViewById(view, R.id.lock1);
                                if (lock1 != null) {
                                    id = R.id.lock2;
                                    ImageView lock2 = (ImageView) ViewBindings.findChildViewById(view, R.id.lock2);
                                    if (lock2 != null) {
                                        id = R.id.target0;
                                        if (ViewBindings.findChildViewById(view, R.id.target0) != null) {
                                            id = R.id.target1;
                                            if (ViewBindings.findChildViewById(view, R.id.target1) != null) {
                                                id = R.id.target2;
                                                if (ViewBindings.findChildViewById(view, R.id.target2) != null) {
                                                    // The root cast requires a ConstraintLayout layout
                                                    // root. back0–back2 and target0–target2 are only
                                                    // checked for presence and are not stored.
                                                    binding = new SelectMouseBinding((ConstraintLayout) view, btnBird,
                                                            btnFly, btnMouse, lock1, lock2);

                                                    // click
                                                    btnMouse.setOnClickListener(new FragmentClickDispatcher(this, 2));
                                                    binding.btnBird.setOnClickListener(new ClickDelegate(this, 4));
                                                    binding.btnFly.setOnClickListener(new FragmentClickRouter(this, 1));

                                                    // Gathers one lock image for each of the two entries
                                                    // in lockStates.
                                                    ImageView[] locks = new ImageView[]{binding.lock1, binding.lock2};
                                                    // The observer is bound to the view's lifecycle, so
                                                    // it is removed in onDestroyView and replaced
                                                    // cleanly by the next onCreateView. While the view
                                                    // is started it receives the current array at once.
                                                    lockStates.observe(getViewLifecycleOwner(),
                                                            new MetadataListenerAdapter(locks, 6));
                                                    return binding.getRoot();
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view references the binding holds. binding stays null until onCreateView
        // succeeds again.
        binding = null;
    }
}
