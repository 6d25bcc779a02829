package app.callbacks2;

import android.content.SharedPreferences;

import checks.NullChecks;
import functions.NoArgFunction;
import lambdas.BaseLambda;
import livedata.LiveDataHelper;
import prefs.AppPreferences;
import units.UnitResult;

import com.cysaza.laserforcattoyvr.ui.LaserFragment;

public final class LaserLockAction extends BaseLambda implements NoArgFunction {
    public final LaserFragment fragment;

    public LaserLockAction(LaserFragment laserFragment) {
        super(0);
        this.fragment = laserFragment;
    }

    @Override
    public final Object invoke() {
        LaserFragment laserFragment = this.fragment;
        // Live state is cleared first; the stored flag then keeps the lock off on later launches.
        laserFragment.lockState.j(Boolean.FALSE);
        SharedPreferences sharedPreferences = AppPreferences.preferences;
        if (sharedPreferences != null) {
            SharedPreferences.Editor edit = sharedPreferences.edit();
            NullChecks.checkExpressionNotNull(edit, "editor");
            edit.putBoolean("lockLaser", false);
            edit.apply();
            // Observers are notified again after the preference write.
            LiveDataHelper.notifyChanged(laserFragment.lockState);
            return UnitResult.INSTANCE;
        }
        // Preferences not yet set: lockState is already false, but the action throws instead of
        // returning.
        NullChecks.throwUninitializedProperty("preferences");
        throw null;
    }
}
