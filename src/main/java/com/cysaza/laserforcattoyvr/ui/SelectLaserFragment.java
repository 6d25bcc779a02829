/*
 * Shows the laser choice screen and keeps which lasers are locked. The constructor reads two lock
 * flags from AppPreferences into lockStates, so AppPreferences.preferences must be set before the
 * fragment is built. onCreateView inflates fragment_select_laser and checks that each required
 * child view is present. It then attaches click listeners to the three cards and observes
 * lockStates with the two lock images for as long as the view lives. unlockLaser clears one flag
 * both in lockStates and in the stored preferences, then passes lockStates to
 * LiveDataRefresher.refresh.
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

import j6.SelectLaserBinding;

import app.support.MetadataListenerAdapter;

import app.callbacks2.BaseFragment;
import app.callbacks2.FragmentClickDispatcher;
import app.callbacks2.FragmentClickRouter;

public final class SelectLaserFragment extends BaseFragment {
    public static final int defaultIndex = 0;
    public SelectLaserBinding binding;
    /**
     * Holds two entries, index 0 and 1, each TRUE while that laser is locked. unlockLaser changes
     * this same array object in place, so getValue shows the change at once, before any observer
     * runs.
     */
    public final MutableLiveData<Boolean[]> lockStates;

    public SelectLaserFragment() {
        // every laser starts locked unless its flag was cleared before
        Boolean[] locked = new Boolean[2];
        for (int i = 0; i < 2; i++) {
            String key = "lockLaserSelect" + i;
            SharedPreferences preferences = AppPreferences.preferences;
            // getBoolean defaults to true, so a key that was never written counts as locked. For
            // example, for i = 1 the key read is lockLaserSelect1, which unlockLaser writes with
            // the same prefix.
            locked[i] = preferences.getBoolean(key, true);
        }
        lockStates = new MutableLiveData<>(locked);
    }

    /**
     * index must be 0 or 1. Any other value throws ArrayIndexOutOfBoundsException at the array
     * write, before anything is stored. Unlocking an index that is already unlocked just writes
     * false again.
     */
    public static void unlockLaser(SelectLaserFragment fragment, int index) {
        Boolean[] locked = fragment.lockStates.getValue();
        locked[index] = Boolean.FALSE;
        String key = "lockLaserSelect" + index;
        SharedPreferences preferences = AppPreferences.preferences;
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(key, false);
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a fragment constructed right afterwards already reads the cleared flag.
        editor.apply();
        // Writing one element of the array does not by itself notify LiveData observers.
        // lockStates is handed on only after both the array and the preferences hold the new
        // value.
        LiveDataRefresher.refresh(fragment.lockStates);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_select_laser, container, false);
        // id always names the view being looked up, so the exception below reports the first
        // missing one, e.g. "com.cysaza.laserforcattoyvr:id/lock1" when only lock1 is absent.
        int id = R.id.btnFlashLaser;
        CardView btnFlashLaser = (CardView) ViewBindings.findChildViewById(view, R.id.btnFlashLaser);
        if (btnFlashLaser != null) {
            id = R.id.btnNewLaser;
            CardView btnNewLaser = (CardView) ViewBindings.findChildViewById(view, R.id.btnNewLaser);
            if (btnNewLaser != null) {
                id = R.id.btnOldLaser;
                CardView btnOldLaser = (CardView) ViewBindings.findChildViewById(view, R.id.btnOldLaser);
                if (btnOldLaser != null) {
                    id = R.id.imageFlashLaser;
                    if (ViewBindings.findChildViewById(view, R.id.imageFlashLaser) != null) {
                        id = R.id.imageView2;
                        if (ViewBindings.findChildViewById(view, R.id.imageView2) != null) {
                            id = R.id.imageView3;
                            if (ViewBindings.findChildViewById(view, R.id.imageView3) != null) {
                                id = R.id.lock1;
                                ImageView lock1 = (ImageView) ViewBindings.findChildViewById(view, R.id.lock1);
                                if (lock1 != null) {
                                    id = R.id.lock2;
                                    ImageView lock2 = (ImageView) ViewBindings.findChildViewById(view, R.id.lock2);
                                    if (lock2 != null) {
                                        // The inflated root must be a ConstraintLayout or this
                                        // cast throws. It is passed to the binding twice, as its
                                        // root and again as the last argument.
                                        ConstraintLayout root = (ConstraintLayout) view;
                                        id = R.id.textView0;
                                        if (ViewBindings.findChildViewById(view, R.id.textView0) != null) {
                                            id = R.id.textView1;
                                            if (ViewBindings.findChildViewById(view, R.id.textView1) != null) {
                                                id = R.id.textView2;
                                                if (ViewBindings.findChildViewById(view, R.id.textView2) != null) {
                                                    // imageFlashLaser, imageView2, imageView3 and the
                                                    // three text views are only checked for presence;
                                                    // the binding does not keep them.
                                                    binding = new SelectLaserBinding(root, btnFlashLaser, btnNewLaser,
                                                            btnOldLaser, lock1, lock2, root);

                                                    // click
                                                    btnOldLaser.setOnClickListener(new FragmentClickRouter(this, 0));
                                                    // Each listener receives this fragment and an int.
                                                    // The same listener classes are used on other
                                                    // screens with other ints, for example
                                                    // FragmentClickRouter with 1 on the mouse screen and
                                                    // 2 on the start screen.
                                                    binding.btnNewLaser.setOnClickListener(new FragmentClickDispatcher(this, 1));
                                                    binding.btnFlashLaser.setOnClickListener(new ClickDelegate(this, 3));

                                                    // Collects one image for each of the two lock flags,
                                                    // with lock1 first.
                                                    ImageView[] locks = new ImageView[]{binding.lock1, binding.lock2};
                                                    // Using getViewLifecycleOwner removes the observer
                                                    // when the view is destroyed, so a recreated view
                                                    // does not add a second one. LiveData also delivers
                                                    // the current array once the view is started, so the
                                                    // lock images show the stored flags straight away.
                                                    lockStates.observe(getViewLifecycleOwner(),
                                                            new MetadataListenerAdapter(locks, 5));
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
        // The fragment can outlive its view, so the binding is dropped here. binding is non-null
        // only between a successful onCreateView and this call.
        binding = null;
    }
}
