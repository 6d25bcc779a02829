// Stand-in for Fotoapparat's flash selector wrapper: carries the preset to apply.
package sources;

import presets.TouchPreset;

public final class EffectSource {
    public final TouchPreset preset;

    public EffectSource(TouchPreset preset) {
        this.preset = preset;
    }
}
