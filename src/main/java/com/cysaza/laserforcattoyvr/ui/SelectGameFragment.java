/*
 * Shows the game selection menu. onCreateView inflates the layout, confirms that six game buttons,
 * a rate image, six logos and six text views exist, builds a SelectGameBinding from the buttons
 * and the root, and gives each button a click listener. Three listener classes are shared among
 * the six buttons and told apart by a 0 or 1 index. The same pass advances a visit counter in the
 * game state and, when the counter hits a multiple of seven, launches a GameStartAction once in a
 * lifecycle scope. onDestroyView drops the binding.
 */
package com.cysaza.laserforcattoyvr.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleCoroutineScope;

import app.callbacks2.BaseFragment;
import app.callbacks2.GameSelectClickListener;
import screens.GameStartAction;
import app.callbacks2.GameHypnosisClickListener;
import app.callbacks2.GameTranslatorClickListener;

import com.cysaza.laserforcattoyvr.R;

import views.ViewHelpers;

import data.GameState;

import databinding.SelectGameBinding;

import checks.Preconditions;

public final class SelectGameFragment extends BaseFragment {

   public SelectGameBinding binding;
   public static final int DEFAULT_MODE;

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Preconditions.requireParam(inflater, "inflater");
      View view = inflater.inflate(R.layout.fragment_select_game, container, false);
      // Id of the view being looked up, reported if it is missing
      int missingId = R.id.btnHamster;
      // The lookups form one chain in which each step sets missingId before its check, so the
      // exception at the end names the first absent view. imageViewRate, the logos and the text
      // views are checked but not kept in the binding.
      ConstraintLayout btnHamster = (ConstraintLayout) ViewHelpers.findChild(view, R.id.btnHamster);
      if (btnHamster != null) {
         missingId = R.id.btnHypnosis;
         ConstraintLayout btnHypnosis = (ConstraintLayout) ViewHelpers.findChild(view, R.id.btnHypnosis);
         if (btnHypnosis != null) {
            missingId = R.id.btnLaser;
            ConstraintLayout btnLaser = (ConstraintLayout) ViewHelpers.findChild(view, R.id.btnLaser);
            if (btnLaser != null) {
               missingId = R.id.btnMouse;
               ConstraintLayout btnMouse = (ConstraintLayout) ViewHelpers.findChild(view, R.id.btnMouse);
               if (btnMouse != null) {
                  missingId = R.id.btnScanner;
                  ConstraintLayout btnScanner = (ConstraintLayout) ViewHelpers.findChild(view, R.id.btnScanner);
                  if (btnScanner != null) {
                     missingId = R.id.btnTranslator;
                     ConstraintLayout btnTranslator = (ConstraintLayout) ViewHelpers.findChild(view, R.id.btnTranslator);
                     if (btnTranslator != null) {
                        missingId = R.id.imageViewRate;
                        if (ViewHelpers.findChild(view, R.id.imageViewRate) != null) {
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
                                             // The root is cast here and passed to the binding
                                             // both as its first and as its last argument.
                                             ConstraintLayout root = (ConstraintLayout) view;
                                             missingId = R.id.textView0;
                                             if (ViewHelpers.findChild(view, R.id.textView0) != null) {
                                                missingId = R.id.textView1;
                                                if (ViewHelpers.findChild(view, R.id.textView1) != null) {
                                                   missingId = R.id.textView2;
                                                   if (ViewHelpers.findChild(view, R.id.textView2) != null) {
                                                      missingId = R.id.textView3;
                                                      if (ViewHelpers.findChild(view, R.id.textView3) != null) {
                                                         missingId = R.id.textView4;
                                                         if (ViewHelpers.findChild(view, R.id.textView4) != null) {
                                                            missingId = R.id.textView5;
                                                            if (ViewHelpers.findChild(view, R.id.textView5) != null) {
                                                               this.binding = new SelectGameBinding(root, btnHamster, btnHypnosis, btnLaser, btnMouse, btnScanner, btnTranslator, root);
                                                               // btnLaser is wired through the local reference,
                                                               // while the other buttons are read back from the
                                                               // binding; both paths reach views found by the same
                                                               // lookups.
                                                               btnLaser.setOnClickListener(new GameSelectClickListener(this, 0));
                                                               SelectGameBinding currentBinding = this.binding;
                                                               Preconditions.requireNotNull(currentBinding);
                                                               View button = currentBinding.btnTranslator;
                                                               Preconditions.requireExpr(button, "binding.btnTranslator");
                                                               // Listener classes are paired by index. btnLaser and
                                                               // btnMouse use GameSelectClickListener with 0 and 1,
                                                               // btnTranslator and btnHamster use
                                                               // GameTranslatorClickListener with 0 and 1, and
                                                               // btnHypnosis and btnScanner use
                                                               // GameHypnosisClickListener with 0 and 1.
                                                               button.setOnClickListener(new GameTranslatorClickListener(this, 0));
                                                               currentBinding = this.binding;
                                                               Preconditions.requireNotNull(currentBinding);
                                                               button = currentBinding.btnHypnosis;
                                                               Preconditions.requireExpr(button, "binding.btnHypnosis");
                                                               button.setOnClickListener(new GameHypnosisClickListener(this, 0));
                                                               currentBinding = this.binding;
                                                               Preconditions.requireNotNull(currentBinding);
                                                               button = currentBinding.btnMouse;
                                                               Preconditions.requireExpr(button, "binding.btnMouse");
                                                               button.setOnClickListener(new GameSelectClickListener(this, 1));
                                                               currentBinding = this.binding;
                                                               Preconditions.requireNotNull(currentBinding);
                                                               button = currentBinding.btnHamster;
                                                               Preconditions.requireExpr(button, "binding.btnHamster");
                                                               button.setOnClickListener(new GameTranslatorClickListener(this, 1));
                                                               currentBinding = this.binding;
                                                               Preconditions.requireNotNull(currentBinding);
                                                               button = currentBinding.btnScanner;
                                                               Preconditions.requireExpr(button, "binding.btnScanner");
                                                               button.setOnClickListener(new GameHypnosisClickListener(this, 1));
                                                               // Every seventh visit launches the start action once; a counter of -1 stops further counting
                                                               if (this.gameState().counter % 7 == 0) {
                                                                  this.gameState().setCounter(-1);
                                                                  // launchWhenStarted holds the action until the
                                                                  // lifecycle reaches at least STARTED, which matters
                                                                  // because onCreateView runs before the fragment is
                                                                  // started.
                                                                  LifecycleCoroutineScope scope = ViewHelpers.lifecycleScope(this);
                                                                  GameStartAction action = new GameStartAction(this, null);
                                                                  scope.launchWhenStarted(action);
                                                               } else if (this.gameState().counter >= 0) {
                                                                  GameState state = this.gameState();
                                                                  state.setCounter(state.counter + 1);
                                                               }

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
            }
         }
      }

      // Reached only when a lookup returned null; getResourceName turns missingId into its
      // resource name for the message.
      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   public final void onDestroyView() {
      super.onDestroyView();
      // Releases the view references once the view is destroyed; onCreateView sets a new binding
      // for the next view.
      this.binding = null;
   }

   static {
      DEFAULT_MODE = 0;
   }
}
