// Stand-in for Fotoapparat's camera controller (also called effects.EffectController): the back
// camera's preview in a CameraView, and the torch switched through the flash mode.
package camera;

import android.content.Context;
import android.hardware.Camera;
import android.util.Log;
import android.view.WindowManager;

import configs.EffectConfig;
import functions.Dispatcher;
import io.fotoapparat.view.CameraView;

public final class CameraController {
    public static final int DEFAULT_LENS = Camera.CameraInfo.CAMERA_FACING_BACK;

    public final Context context;
    public final CameraView cameraView;
    public final Dispatcher dispatcher;
    public Camera camera;

    public CameraController(Context context, CameraView cameraView, Dispatcher dispatcher) {
        this.context = context;
        this.cameraView = cameraView;
        this.dispatcher = dispatcher;
    }

    // Fotoapparat hands camera failures (no permission, no camera, unsupported mode) to its error
    // callback, a no-op by default; this stand-in logs them.

    public void start() {
        dispatcher.dispatch(() -> {
            try {
                int id = backCameraId();
                camera = Camera.open(id);
                // Turns the preview upright for the sensor's mounting and the screen's rotation.
                Camera.CameraInfo info = new Camera.CameraInfo();
                Camera.getCameraInfo(id, info);
                WindowManager windows = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
                int degrees = 90 * windows.getDefaultDisplay().getRotation();
                camera.setDisplayOrientation((info.orientation - degrees + 360) % 360);
                cameraView.camera = camera;
                camera.setPreviewDisplay(cameraView.getHolder());
                camera.startPreview();
            } catch (Exception e) {
                Log.w("CameraController", "Camera start failed", e);
            }
        });
    }

    public void stop() {
        dispatcher.dispatch(() -> {
            if (camera != null) {
                cameraView.camera = null;
                camera.stopPreview();
                camera.release();
                camera = null;
            }
        });
    }

    /** Sets the flash mode of the config's preset: the torch on Press, off on Release. */
    public void apply(EffectConfig config) {
        dispatcher.dispatch(() -> {
            if (camera != null) {
                try {
                    Camera.Parameters parameters = camera.getParameters();
                    parameters.setFlashMode(config.source.preset.flashMode);
                    camera.setParameters(parameters);
                } catch (RuntimeException e) {
                    Log.w("CameraController", "Flash mode failed", e);
                }
            }
        });
    }

    private static int backCameraId() {
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int id = 0; id < Camera.getNumberOfCameras(); id++) {
            Camera.getCameraInfo(id, info);
            if (info.facing == DEFAULT_LENS) {
                return id;
            }
        }
        return 0;
    }
}
