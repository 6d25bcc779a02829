/*
 * Checks and requests the camera permission through the AndroidX compatibility helpers, using one
 * shared INSTANCE. hasPermission is true only when the grant state equals PERMISSION_GRANTED.
 */
package permissions;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * The camera permission; MainActivity handles the answer to request code 431.
 */
public final class PermissionChecker {
    public static final PermissionChecker INSTANCE = new PermissionChecker();

    public final boolean hasPermission(Activity activity) {
        return ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_GRANTED;
    }

    public final void requestPermission(Activity activity, View view) {
        // Returns at once; the user's answer reaches the activity's result callback later under
        // request code 431.
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA}, 431);
    }
}
