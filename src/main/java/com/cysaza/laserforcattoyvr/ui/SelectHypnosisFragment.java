/*
 * Shows six hypnosis choices, four of which can be locked. The constructor loads four lock flags
 * from SharedPreferences into lockStates. onCreateView checks the layout's views, builds a
 * SelectHypnosisBinding, wires the six buttons and observes lockStates with the four lock images.
 * unlockHypnosis clears one flag in the live array, writes false under the same preference key and
 * refreshes the LiveData so observers see the change. AppPreferences.preferences must be set
 * before the constructor or unlockHypnosis runs, and onDestroyView drops only the binding.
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

import app.callbacks2.BaseFragment;
import screens.HypnosisFirstClickListener;
import screens.HypnosisSecondClickListener;
import screens.HypnosisThirdClickListener;
import app.support.MetadataListenerAdapter;

import com.cysaza.laserforcattoyvr.R;

import views.ViewHelpers;

import i6.AppPreferences;

import databinding.SelectHypnosisBinding;

import checks.Preconditions;

public final class SelectHypnosisFragment extends BaseFragment {

   public SelectHypnosisBinding binding;
   /**
    * Index i holds the flag stored under "lockHypno" + i, for i from 0 to 3, with true meaning
    * locked. unlockHypnosis changes the array in place rather than replacing it.
    */
   public final MutableLiveData<Boolean[]> lockStates;
   public static final int DEFAULT_MODE;

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Preconditions.requireParam(inflater, "inflater");
      View view = inflater.inflate(R.layout.fragment_select_hypnosis, container, false);
      // Id of the view being looked up, reported if it is missing
      int missingId = R.id.btnHypnosis0;
      // missingId is set before each lookup, so the exception names the first absent view; logo0
      // to logo5 are only checked for presence and are not kept.
      CardView btnHypnosis0 = (CardView) ViewHelpers.findChild(view, R.id.btnHypnosis0);
      if (btnHypnosis0 != null) {
         missingId = R.id.btnHypnosis1;
         CardView btnHypnosis1 = (CardView) ViewHelpers.findChild(view, R.id.btnHypnosis1);
         if (btnHypnosis1 != null) {
            missingId = R.id.btnHypnosis2;
            CardView btnHypnosis2 = (CardView) ViewHelpers.findChild(view, R.id.btnHypnosis2);
            if (btnHypnosis2 != null) {
               missingId = R.id.btnHypnosis3;
               CardView btnHypnosis3 = (CardView) ViewHelpers.findChild(view, R.id.btnHypnosis3);
               if (btnHypnosis3 != null) {
                  missingId = R.id.btnHypnosis4;
                  CardView btnHypnosis4 = (CardView) ViewHelpers.findChild(view, R.id.btnHypnosis4);
                  if (btnHypnosis4 != null) {
                     missingId = R.id.btnHypnosis5;
                     CardView btnHypnosis5 = (CardView) ViewHelpers.findChild(view, R.id.btnHypnosis5);
                     if (btnHypnosis5 != null) {
                        missingId = R.id.lock2;
                        ImageView lock2 = (ImageView) ViewHelpers.findChild(view, R.id.lock2);
                        if (lock2 != null) {
                           missingId = R.id.lock3;
                           ImageView lock3 = (ImageView) ViewHelpers.findChild(view, R.id.lock3);
                           if (lock3 != null) {
                              missingId = R.id.lock4;
                              ImageView lock4 = (ImageView) ViewHelpers.findChild(view, R.id.lock4);
                              if (lock4 != null) {
                                 missingId = R.id.lock5;
                                 ImageView lock5 = (ImageView) ViewHelpers.findChild(view, R.id.lock5);
                                 if (lock5 != null) {
                                    missingId = R.id.logo0;
                                    if (ViewHelpers.findChild(view, R.id.logo0) != null) {
                                       missingId = R.id.logo1;
                                       if (ViewHelpers.findChild(view, R.id.logo1) != null) {
                                          missingId = R.id.logo2;
                                          if (ViewHelpers.findChild(view, R.id.logo2) != null) {
                                             missingId = R.id.logo3;
                                             if (ViewHelpers.findChild(view, R.id.logo3) != null) {
                                                missingId = R.id.logo4;
                                                if (ViewHelpers.findChild(view, R.id.logo4) != null) {
                                                   missingId = R.id.logo5;
                                                   if (ViewHelpers.findChild(view, R.id.logo5) != null) {
                                                      this.binding = new SelectHypnosisBinding((ConstraintLayout) view, btnHypnosis0, btnHypnosis1, btnHypnosis2, btnHypnosis3, btnHypnosis4, btnHypnosis5, lock2, lock3, lock4, lock5);
                                                      // Listener classes are shared in pairs by index:
                                                      // buttons 0 and 3 use HypnosisFirstClickListener
                                                      // with 0 and 1, buttons 1 and 4 use
                                                      // HypnosisSecondClickListener, and buttons 2 and 5
                                                      // use HypnosisThirdClickListener.
                                                      btnHypnosis0.setOnClickListener(new HypnosisFirstClickListener(this, 0));
                                                      SelectHypnosisBinding currentBinding = this.binding;
                                                      Preconditions.requireNotNull(currentBinding);
                                                      View button = currentBinding.btnHypnosis1;
                                                      Preconditions.requireExpr(button, "binding.btnHypnosis1");
                                                      button.setOnClickListener(new HypnosisSecondClickListener(this, 0));
                                                      currentBinding = this.binding;
                                                      Preconditions.requireNotNull(currentBinding);
                                                      button = currentBinding.btnHypnosis2;
                                                      Preconditions.requireExpr(button, "binding.btnHypnosis2");
                                                      button.setOnClickListener(new HypnosisThirdClickListener(this, 0));
                                                      currentBinding = this.binding;
                                                      Preconditions.requireNotNull(currentBinding);
                                                      button = currentBinding.btnHypnosis3;
                                                      Preconditions.requireExpr(button, "binding.btnHypnosis3");
                                                      button.setOnClickListener(new HypnosisFirstClickListener(this, 1));
                                                      currentBinding = this.binding;
                                                      Preconditions.requireNotNull(currentBinding);
                                                      button = currentBinding.btnHypnosis4;
                                                      Preconditions.requireExpr(button, "binding.btnHypnosis4");
                                                      button.setOnClickListener(new HypnosisSecondClickListener(this, 1));
                                                      currentBinding = this.binding;
                                                      Preconditions.requireNotNull(currentBinding);
                                                      button = currentBinding.btnHypnosis5;
                                                      Preconditions.requireExpr(button, "binding.btnHypnosis5");
                                                      button.setOnClickListener(new HypnosisThirdClickListener(this, 1));
                                                      // Only buttons 2 to 5 have lock images. The array
                                                      // order lock2, lock3, lock4, lock5 lines up with
                                                      // lockStates indices 0 to 3, so lockStates index 1
                                                      // belongs with lock3.
                                                      ImageView[] lockViews = new ImageView[4];
                                                      currentBinding = this.binding;
                                                      Preconditions.requireNotNull(currentBinding);
                                                      lockViews[0] = currentBinding.lock2;
                                                      currentBinding = this.binding;
                                                      Preconditions.requireNotNull(currentBinding);
                                                      lockViews[1] = currentBinding.lock3;
                                                      currentBinding = this.binding;
                                                      Preconditions.requireNotNull(currentBinding);
                                                      lockViews[2] = currentBinding.lock4;
                                                      currentBinding = this.binding;
                                                      Preconditions.requireNotNull(currentBinding);
                                                      lockViews[3] = currentBinding.lock5;
                                                      // Observing with the view lifecycle owner ties the
                                                      // observer to this view, and LiveData hands the
                                                      // adapter the current array once the view is
                                                      // started, without a separate initial call.
                                                      this.lockStates.observe(this.getViewLifecycleOwner(), new MetadataListenerAdapter(lockViews, 0));
                                                      currentBinding = this.binding;
                                                      Preconditions.requireNotNull(currentBinding);
                                                      ConstraintLayout rootView = currentBinding.root;
                                                      Preconditions.requireExpr(rootView, "binding.root");
                                                      return rootView;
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

      // Reached only when some lookup returned null; missingId then holds that view's id.
      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   public final void onDestroyView() {
      super.onDestroyView();
      // Only the binding is dropped; lockStates stays with the fragment, so a recreated view
      // observes the same array.
      this.binding = null;
   }

   /**
    * Runs at construction, so AppPreferences.preferences must already be set before the fragment is
    * created, or throwUninitialized is hit. A missing key defaults to true, so without saved state
    * all four entries start locked.
    */
   public SelectHypnosisFragment() {
      // Each slot is filled by key index; for example, i = 2 reads "lockHypno2" into locked[2].
      Boolean[] locked = new Boolean[4];
      for (int i = 0; i < 4; i++) {
         String key = "lockHypno" + i;
         Preconditions.requireParam(key, "key");
         SharedPreferences preferences = AppPreferences.preferences;
         if (preferences == null) {
            Preconditions.throwUninitialized("preferences");
            // If throwUninitialized returns instead of throwing, throw null still raises a
            // NullPointerException, so the read below never runs with a null preferences.
            throw null;
         }
         locked[i] = preferences.getBoolean(key, true);
      }

      this.lockStates = new MutableLiveData<>(locked);
   }

   /**
    * index must be 0 to 3. It indexes the four-slot array before any write, so an index out of
    * that range throws ArrayIndexOutOfBoundsException and nothing is saved. Example: index 1 sets
    * lockStates[1] to FALSE and writes false under "lockHypno1". Because the in-memory flag
    * changes first, observers can see the unlock after the refresh even while apply's disk write
    * is still pending.
    */
   public static final void unlockHypnosis(SelectHypnosisFragment fragment, int index) {
      Object states = fragment.lockStates.getValue();
      Preconditions.requireNotNull(states);
      ((Boolean[]) states)[index] = Boolean.FALSE;
      String key = "lockHypno" + index;
      Preconditions.requireParam(key, "key");
      SharedPreferences preferences = AppPreferences.preferences;
      if (preferences == null) {
         Preconditions.throwUninitialized("preferences");
         throw null;
      }
      SharedPreferences.Editor editor = preferences.edit();
      Preconditions.requireExpr(editor, "editor");
      editor.putBoolean(key, false);
      // apply updates the in-memory preferences at once and writes to disk in the background,
      // returning no result.
      editor.apply();
      // Changing an element of the array does not by itself notify LiveData observers, so this
      // refresh follows the in-place change.
      LiveDataRefresher.refresh(fragment.lockStates);
   }

   static {
      DEFAULT_MODE = 0;
   }
}
