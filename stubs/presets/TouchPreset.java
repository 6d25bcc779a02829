// Stand-in for Fotoapparat's flash modes: Press is the torch, Release is off.
package presets;

import android.hardware.Camera;

public abstract class TouchPreset {
    public final String flashMode;

    TouchPreset(String flashMode) {
        this.flashMode = flashMode;
    }

    public static final class Press extends TouchPreset {
        public static final Press INSTANCE = new Press();

        private Press() {
            super(Camera.Parameters.FLASH_MODE_TORCH);
        }
    }

    public static final class Release extends TouchPreset {
        public static final Release INSTANCE = new Release();

        private Release() {
            super(Camera.Parameters.FLASH_MODE_OFF);
        }
    }
}
