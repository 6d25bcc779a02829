// Stand-in for Fotoapparat's UpdateConfiguration: only the flash mode is ever set.
package configs;

import sources.EffectSource;

public final class EffectConfig {
    public final EffectSource source;

    /** defaults is Kotlin's default-argument mask; 1022 leaves every later field at its default. */
    public EffectConfig(EffectSource source, int defaults) {
        this.source = source;
    }
}
