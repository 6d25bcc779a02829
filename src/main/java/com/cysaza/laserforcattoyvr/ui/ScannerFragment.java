/*
 * Builds the camera scanner screen. onCreateView inflates the layout, checks that the required
 * views exist, wraps them in a ScannerBinding and wires the scan button, while a lazily built
 * CameraController and a SoundScanner follow the fragment's lifecycle. The binding is the shared
 * state: the controller factory reads the camera view from it, so the controller can only be built
 * after onCreateView and before onDestroyView clears it. onStart starts the camera, and onStop
 * stops it and pauses sound. onDestroy releases the sound pool, and onDestroyView swaps in a fresh
 * lazy controller for the next view.
 */
package com.cysaza.laserforcattoyvr.ui;

import utils.AppUtils;

import android.content.Context;
import android.media.SoundPool;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.callbacks2.BaseFragment;
import app.callbacks2.FragmentClickDispatcher;

import app.sound.SoundScanner;

import com.cysaza.laserforcattoyvr.R;

import views.ViewHelpers;

import functions.Dispatcher;
import functions.NoArgFunction;

import lambdas.BaseLambda;

import io.fotoapparat.view.CameraView;

import databinding.ScannerBinding;

import checks.Preconditions;

import camera.CameraController;

import kotlin.Lazy;

public final class ScannerFragment extends BaseFragment {

   /**
    * Set in onCreateView and cleared in onDestroyView, so it is null outside the view's lifetime
    * and any read outside that window fails the null checks.
    */
   public ScannerBinding binding;
   /**
    * Holds a kotlin Lazy rather than the controller itself, so building the controller, which
    * needs a context and the camera view, waits until the first getValue in onStart.
    */
   public Lazy cameraController;
   public SoundScanner soundPlayer;
   public static final int DEFAULT_MODE;

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Preconditions.requireParam(inflater, "inflater");
      View view = inflater.inflate(R.layout.fragment_scanner, container, false);
      // Id of the view being looked up, reported if it is missing
      int missingId = R.id.bg;
      // Each missingId assignment comes before its lookup, so a failed check leaves missingId
      // naming that view. For example, if bg exists but btnScan does not, missingId is btnScan
      // when the chain falls through. The bg view is only checked and is not kept.
      if (ViewHelpers.findChild(view, R.id.bg) != null) {
         missingId = R.id.btnScan;
         Button btnScan = (Button) ViewHelpers.findChild(view, R.id.btnScan);
         if (btnScan != null) {
            ConstraintLayout root = (ConstraintLayout) view;
            missingId = R.id.camera_view;
            CameraView cameraView = (CameraView) ViewHelpers.findChild(view, R.id.camera_view);
            if (cameraView != null) {
               missingId = R.id.scanLine0;
               ImageView scanLine0 = (ImageView) ViewHelpers.findChild(view, R.id.scanLine0);
               if (scanLine0 != null) {
                  missingId = R.id.scanLine1;
                  ImageView scanLine1 = (ImageView) ViewHelpers.findChild(view, R.id.scanLine1);
                  if (scanLine1 != null) {
                     this.binding = new ScannerBinding(root, btnScan, cameraView, scanLine0, scanLine1);
                     Context context = this.requireContext();
                     Preconditions.requireExpr(context, "requireContext()");
                     // One pool serves every view of this fragment until onDestroy.
                     if (this.soundPlayer == null) {
                        this.soundPlayer = new SoundScanner(context);
                     }
                     ScannerBinding currentBinding = this.binding;
                     Preconditions.requireNotNull(currentBinding);
                     View scanButton = currentBinding.btnScan;
                     Preconditions.requireExpr(scanButton, "binding.btnScan");
                     scanButton.setOnClickListener(new FragmentClickDispatcher(this, 0));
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

      // Reached only when some lookup returned null; the resource name of the failing id goes into
      // the message.
      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   /**
    * The first getValue on a fresh Lazy runs CameraControllerFactory, which reads the binding, so
    * it relies on onCreateView having run before onStart.
    */
   @Override
   public final void onStart() {
      super.onStart();
      ((CameraController) this.cameraController.getValue()).start();
   }

   @Override
   public final void onStop() {
      super.onStop();
      ((CameraController) this.cameraController.getValue()).stop();
      // Sound is only paused here, not released, so the pool can be reused while the fragment
      // lives; soundPool is already null once onDestroy has run.
      SoundScanner player = this.soundPlayer;
      if (player != null) {
         SoundPool soundPool = player.soundPool;
         if (soundPool != null) {
            soundPool.autoPause();
         }
      }
   }

   @Override
   public final void onDestroy() {
      super.onDestroy();
      SoundScanner player = this.soundPlayer;
      if (player != null) {
         SoundPool soundPool = player.soundPool;
         if (soundPool != null) {
            soundPool.autoPause();
         }

         // release frees the pool, and nulling the field afterwards keeps the null checks in
         // onStop from reaching a released pool.
         SoundPool releasedPool = player.soundPool;
         if (releasedPool != null) {
            releasedPool.release();
         }

         player.soundPool = null;
      }
   }

   @Override
   public final void onDestroyView() {
      super.onDestroyView();
      this.binding = null;
      // The next view gets a controller of its own, on its own camera view.
      this.cameraController = Preconditions.lazyValue(new CameraControllerFactory());
   }

   /**
    * Only the factory is stored here; invoking it now would fail, because requireContext needs an
    * attached fragment and binding is still null.
    */
   public ScannerFragment() {
      NoArgFunction initializer = new CameraControllerFactory();
      this.cameraController = Preconditions.lazyValue(initializer);
   }

   static {
      DEFAULT_MODE = 0;
   }

   /**
    * Builds a CameraController from the attached context, the current binding's camera view and
    * AppUtils.dispatcher(); it runs when the Lazy is first read, so it sees whichever binding is
    * current at that moment.
    */
   final class CameraControllerFactory extends BaseLambda implements NoArgFunction {
      @Override
      public final Object invoke() {
         Context context = ScannerFragment.this.requireContext();
         ScannerBinding currentBinding = ScannerFragment.this.binding;
         Preconditions.requireNotNull(currentBinding);
         CameraView cameraView = currentBinding.cameraView;
         Dispatcher dispatcher = AppUtils.dispatcher();
         Preconditions.requireExpr(context, "requireContext()");
         Preconditions.requireExpr(cameraView, "cameraView");
         return new CameraController(context, cameraView, dispatcher);
      }

      public CameraControllerFactory() {
         super(0);
      }
   }
}
