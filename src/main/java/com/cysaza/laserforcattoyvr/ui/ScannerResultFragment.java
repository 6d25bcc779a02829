/*
 * Shows one scan result chosen by the integer "mode" argument. onCreateView inflates the result
 * layout, checks every required view in turn, builds a ScannerResultBinding, then uses mode to
 * pick both the description string and the icon drawable from two parallel tables. It attaches a
 * ResultClickListener to the detail button and observes resultVisible through a ResultObserver
 * tied to the view lifecycle, so that observer lives only as long as the view. onDestroyView drops
 * the binding.
 */
package com.cysaza.laserforcattoyvr.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.MutableLiveData;

import app.callbacks2.BaseFragment;

import support.ResultObserver;

import com.cysaza.laserforcattoyvr.R;

import views.ViewHelpers;

import data.ResultClickListener;

import databinding.ScannerResultBinding;

import checks.Preconditions;

public final class ScannerResultFragment extends BaseFragment {

   public ScannerResultBinding binding;
   /**
    * Starts as TRUE, so the ResultObserver registered in onCreateView receives TRUE once the view
    * lifecycle becomes active, unless a new value is set first.
    */
   public final MutableLiveData<Boolean> resultVisible = new MutableLiveData<>(Boolean.TRUE);
   public static final int DEFAULT_MODE;

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Preconditions.requireParam(inflater, "inflater");
      View view = inflater.inflate(R.layout.fragment_scanner_result, container, false);
      // Id of the view being looked up, reported if it is missing
      int missingId = R.id.btnDetail;
      // Lookups run in a fixed order with missingId set before each one, so the exception reports
      // the first missing view. desc0, desc1 and desc2 are only checked for presence and are not
      // kept in the binding.
      ConstraintLayout btnDetail = (ConstraintLayout) ViewHelpers.findChild(view, R.id.btnDetail);
      if (btnDetail != null) {
         missingId = R.id.desc0;
         if (ViewHelpers.findChild(view, R.id.desc0) != null) {
            missingId = R.id.desc1;
            if (ViewHelpers.findChild(view, R.id.desc1) != null) {
               missingId = R.id.desc2;
               if (ViewHelpers.findChild(view, R.id.desc2) != null) {
                  missingId = R.id.icon;
                  ImageView icon = (ImageView) ViewHelpers.findChild(view, R.id.icon);
                  if (icon != null) {
                     missingId = R.id.lock;
                     ImageView lock = (ImageView) ViewHelpers.findChild(view, R.id.lock);
                     if (lock != null) {
                        missingId = R.id.textDescription;
                        AppCompatTextView textDescription = (AppCompatTextView) ViewHelpers.findChild(view, R.id.textDescription);
                        if (textDescription != null) {
                           missingId = R.id.value0;
                           AppCompatTextView value0 = (AppCompatTextView) ViewHelpers.findChild(view, R.id.value0);
                           if (value0 != null) {
                              missingId = R.id.value1;
                              AppCompatTextView value1 = (AppCompatTextView) ViewHelpers.findChild(view, R.id.value1);
                              if (value1 != null) {
                                 missingId = R.id.value2;
                                 AppCompatTextView value2 = (AppCompatTextView) ViewHelpers.findChild(view, R.id.value2);
                                 if (value2 != null) {
                                    this.binding = new ScannerResultBinding((ConstraintLayout) view, btnDetail, icon, lock, textDescription, value0, value1, value2);
                                    int mode;
                                    // A null arguments bundle and a bundle without a "mode" key
                                    // both fall back to 0, which selects name0 and result_1.
                                    Bundle arguments = this.getArguments();
                                    if (arguments != null) {
                                       mode = arguments.getInt("mode", 0);
                                    } else {
                                       mode = 0;
                                    }

                                    ScannerResultBinding currentBinding = this.binding;
                                    Preconditions.requireNotNull(currentBinding);
                                    // Both tables have nine entries, so mode must be 0 through 8;
                                    // any other value throws ArrayIndexOutOfBoundsException here,
                                    // before the icon is set. String names count from 0 and
                                    // drawables from 1, so mode 3 shows the name3 text with the
                                    // result_4 icon.
                                    currentBinding.textDescription.setText((new Integer[]{Integer.valueOf(R.string.name0),
                                          Integer.valueOf(R.string.name1),
                                          Integer.valueOf(R.string.name2),
                                          Integer.valueOf(R.string.name3),
                                          Integer.valueOf(R.string.name4),
                                          Integer.valueOf(R.string.name5),
                                          Integer.valueOf(R.string.name6),
                                          Integer.valueOf(R.string.name7),
                                          Integer.valueOf(R.string.name8)})[mode].intValue());
                                    currentBinding = this.binding;
                                    Preconditions.requireNotNull(currentBinding);
                                    ImageView iconView = currentBinding.icon;
                                    Preconditions.requireExpr(iconView, "binding.icon");
                                    // Indexed by the same mode as the text table, so entry i of
                                    // one table must stay paired with entry i of the other when
                                    // either is edited.
                                    iconView.setImageResource((new Integer[]{R.drawable.result_1,
                                          R.drawable.result_2, R.drawable.result_3, R.drawable.result_4,
                                          R.drawable.result_5, R.drawable.result_6, R.drawable.result_7,
                                          R.drawable.result_8, R.drawable.result_9})[mode]);
                                    currentBinding = this.binding;
                                    Preconditions.requireNotNull(currentBinding);
                                    View detailButton = currentBinding.btnDetail;
                                    Preconditions.requireExpr(detailButton, "binding.btnDetail");
                                    detailButton.setOnClickListener(new ResultClickListener(this, 2));
                                    // Using getViewLifecycleOwner rather than the fragment ties
                                    // the observer to this view, so a view recreated after
                                    // onDestroyView registers a new observer while the old one
                                    // stops receiving updates.
                                    this.resultVisible.observe(this.getViewLifecycleOwner(), new ResultObserver(this, 5));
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

      // Reached only when a lookup returned null; missingId then holds the id that failed, and
      // getResourceName turns it into readable text.
      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   public final void onDestroyView() {
      super.onDestroyView();
      // Clearing the binding after the view is destroyed lets the old view hierarchy go while the
      // fragment instance lives on; the next onCreateView builds a new binding.
      this.binding = null;
   }

   static {
      DEFAULT_MODE = 0;
   }
}
