// Stand-in for Fotoapparat's CameraView: a frame holding the surface the camera preview draws on.
package io.fotoapparat.view;

import android.content.Context;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.FrameLayout;

import java.io.IOException;

public class CameraView extends FrameLayout implements SurfaceHolder.Callback {
    public final SurfaceView surfaceView;
    /** The open camera, set by CameraController while it runs. */
    public Camera camera;

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        surfaceView = new SurfaceView(context);
        addView(surfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        surfaceView.getHolder().addCallback(this);
    }

    public final SurfaceHolder getHolder() {
        return surfaceView.getHolder();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // A preview started before the surface existed gets it now.
        if (camera != null) {
            try {
                camera.setPreviewDisplay(holder);
            } catch (IOException | RuntimeException e) {
                Log.w("CameraView", "Preview display failed", e);
            }
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
    }
}
