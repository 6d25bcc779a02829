/*
 * Shows the translator choice screen: six cards, four of which carry lock images backed by four
 * stored flags. The constructor reads those flags from AppPreferences into lockStates, so
 * AppPreferences.preferences must be ready before construction. onCreateView inflates
 * fragment_select_translator and requires a long, fixed list of child views. It binds each card to
 * one of three slot listener classes and observes lockStates with the lock images.
 * unlockTranslator clears a flag in both the array and preferences before refreshing the LiveData.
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

import i6.AppPreferences;

import j6.SelectTranslatorBinding;

import app.callbacks2.BaseFragment;
import app.callbacks2.TranslatorSlot0Listener;
import app.callbacks2.TranslatorSlot1Listener;
import app.callbacks2.TranslatorSlot2Listener;
import app.support.MetadataListenerAdapter;

public final class SelectTranslatorFragment extends BaseFragment {
    public static final int defaultIndex = 0;
    public SelectTranslatorBinding binding;
    /**
     * Holds four entries, index 0 to 3, each TRUE while locked. The array is created once here and
     * afterwards only changed element by element by unlockTranslator.
     */
    public final MutableLiveData<Boolean[]> lockStates;

    public SelectTranslatorFragment() {
        // every translator starts locked unless its flag was cleared before
        Boolean[] locked = new Boolean[4];
        for (int i = 0; i < 4; i++) {
            String key = "lockTranslater" + i;
            SharedPreferences preferences = AppPreferences.preferences;
            // A missing key defaults to true, so every translator counts as locked until its key
            // is written. For example, i = 3 reads lockTranslater3.
            locked[i] = preferences.getBoolean(key, true);
        }
        lockStates = new MutableLiveData<>(locked);
    }

    /**
     * index must be between 0 and 3. For example, index 4 throws ArrayIndexOutOfBoundsException at
     * the array write, and nothing reaches preferences. The key prefix here must match the one
     * read in the constructor, or unlocked entries would read as locked again on the next
     * construction.
     */
    public static void unlockTranslator(SelectTranslatorFragment fragment, int index) {
        Boolean[] locked = fragment.lockStates.getValue();
        // The array comes straight from lockStates and is changed in place, so no new value is set
        // on the LiveData here.
        locked[index] = Boolean.FALSE;
        String key = "lockTranslater" + index;
        SharedPreferences preferences = AppPreferences.preferences;
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(key, false);
        // apply updates the in-memory preferences synchronously and queues the disk write, so
        // later reads in this process already see false.
        editor.apply();
        // Changing one element does not notify observers. This call is the last step, after the
        // array and the stored flag both say unlocked.
        LiveDataRefresher.refresh(fragment.lockStates);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_select_translator, container, false);
        // Each lookup first stores its id in id. The first one that returns null leaves the chain,
        // and the error message names that id. The order, six cards, four locks, six logos, then
        // six text views, decides which missing view is reported when several are absent.
        int id = R.id.btnTranslator0;
        CardView btnTranslator0 = (CardView) ViewBindings.findChildViewById(view, R.id.btnTranslator0);
        if (btnTranslator0 != null) {
            id = R.id.btnTranslator1;
            CardView btnTranslator1 = (CardView) ViewBindings.findChildViewById(view, R.id.btnTranslator1);
            if (btnTranslator1 != null) {
                id = R.id.btnTranslator2;
                CardView btnTranslator2 = (CardView) ViewBindings.findChildViewById(view, R.id.btnTranslator2);
                if (btnTranslator2 != null) {
                    id = R.id.btnTranslator3;
                    CardView btnTranslator3 = (CardView) ViewBindings.findChildViewById(view, R.id.btnTranslator3);
                    if (btnTranslator3 != null) {
                        id = R.id.btnTranslator4;
                        CardView btnTranslator4 = (CardView) ViewBindings.findChildViewById(view, R.id.btnTranslator4);
                        if (btnTranslator4 != null) {
                            id = R.id.btnTranslator5;
                            CardView btnTranslator5 = (CardView) ViewBindings.findChildViewById(view, R.id.btnTranslator5);
                            if (btnTranslator5 != null) {
                                id = R.id.lock2;
                                // Lock images are looked up only from lock2 to lock5. The first
                                // two cards have no lock view in this binding.
                                ImageView lock2 = (ImageView) ViewBindings.findChildViewById(view, R.id.lock2);
                                if (lock2 != null) {
                                    id = R.id.lock3;
                                    ImageView lock3 = (ImageView) ViewBindings.findChildViewById(view, R.id.lock3);
                                    if (lock3 != null) {
                                        id = R.id.lock4;
                                        ImageView lock4 = (ImageView) ViewBindings.findChildViewById(view, R.id.lock4);
                                        if (lock4 != null) {
                                            id = R.id.lock5;
                                            ImageView lock5 = (ImageView) ViewBindings.findChildViewById(view, R.id.lock5);
                                            if (lock5 != null) {
                                                // logo0–logo5 and textView0–textView5 are only
                                                // required to exist and are not passed to the
                                                // binding.
                                                id = R.id.logo0;
                                                if (ViewBindings.findChildViewById(view, R.id.logo0) != null) {
                                                    id = R.id.logo1;
                                                    if (ViewBindings.findChildViewById(view, R.id.logo1) != null) {
                                                        id = R.id.logo2;
                                                        if (ViewBindings.findChildViewById(view, R.id.logo2) != null) {
                                                            id = R.id.logo3;
                                                            if (ViewBindings.findChildViewById(view, R.id.logo3) != null) {
                                                                id = R.id.logo4;
                                                                if (ViewBindings.findChildViewById(view, R.id.logo4) != null) {
                                                                    id = R.id.logo5;
                                                                    if (ViewBindings.findChildViewById(view, R.id.logo5) != null) {
                                                                        id = R.id.textView0;
                                                                        if (ViewBindings.findChildViewById(view,
                                                                                R.id.textView0) != null) {
                                                                            id = R.id.textView1;
                                                                            if (ViewBindings.findChildViewById(view,
                                                                                    R.id.textView1) != null) {
                                                                                id = R.id.textView2;
                                                                                if (ViewBindings.findChildViewById(view,
                                                                                        R.id.textView2) != null) {
                                                                                    id = R.id.textView3;
                                                                                    if (ViewBindings.findChildViewById(view,
                                                                                            R.id.textView3) != null) {
                                                                                        id = R.id.textView4;
                                                                                        if (ViewBindings.findChildViewById(view,
                                                                                                R.id.textView4) != null) {
                                                                                            id = R.id.textView5;
                                                                                            if (ViewBindings.findChildViewById(view,
                                                                                                    R.id.textView5) != null) {
                                                                                                // The layout root must be a ConstraintLayout or the
                                                                                                // cast throws. The binding keeps the six cards and
                                                                                                // four lock images in the order they were found.
                                                                                                binding = new SelectTranslatorBinding(
                                                                                                        (ConstraintLayout) view,
                                                                                                        btnTranslator0, btnTranslator1,
                                                                                                        btnTranslator2, btnTranslator3,
                                                                                                        btnTranslator4, btnTranslator5,
                                                                                                        lock2, lock3, lock4, lock5);

                                                                                                // click
                                                                                                btnTranslator0.setOnClickListener(
                                                                                                        new TranslatorSlot0Listener(this, 0));
                                                                                                // Listener classes repeat across the two rows of
                                                                                                // cards: Slot0, Slot1, Slot2 get 0 on cards 0–2 and
                                                                                                // 1 on cards 3–5. The int is therefore all that
                                                                                                // tells a listener on btnTranslator0 from one on
                                                                                                // btnTranslator3.
                                                                                                binding.btnTranslator1.setOnClickListener(
                                                                                                        new TranslatorSlot1Listener(this, 0));
                                                                                                binding.btnTranslator2.setOnClickListener(
                                                                                                        new TranslatorSlot2Listener(this, 0));
                                                                                                // The second row reuses the same three classes as
                                                                                                // cards 0 to 2, with the int changed from 0 to 1.
                                                                                                binding.btnTranslator3.setOnClickListener(
                                                                                                        new TranslatorSlot0Listener(this, 1));
                                                                                                binding.btnTranslator4.setOnClickListener(
                                                                                                        new TranslatorSlot1Listener(this, 1));
                                                                                                binding.btnTranslator5.setOnClickListener(
                                                                                                        new TranslatorSlot2Listener(this, 1));

                                                                                                // Builds four images for the four lock flags in
                                                                                                // lockStates, listed from lock2 to lock5.
                                                                                                ImageView[] locks =
                                                                                                        new ImageView[]{binding.lock2, binding.lock3,
                                                                                                                binding.lock4, binding.lock5};
                                                                                                // The observer follows the view's lifecycle: it gets
                                                                                                // the current array once the view starts and is
                                                                                                // removed when the view is destroyed. Recreating the
                                                                                                // view therefore never leaves two observers on
                                                                                                // lockStates.
                                                                                                lockStates.observe(getViewLifecycleOwner(),
                                                                                                        new MetadataListenerAdapter(locks, 1));
                                                                                                // Returns the same inflated view that was checked
                                                                                                // above, taken through the binding.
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
        // Reached only when a required view is missing. getResourceName turns the remembered id
        // into its full resource name for the exception message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The fragment can live on without a view. Clearing the binding here means it is non-null
        // only while a view created by onCreateView exists.
        binding = null;
    }
}
