/*
 * Clears the laser lock. It sets the fragment's lockState LiveData to false, stores lockLaser as
 * false in the app preferences, then refreshes lockState and returns UnitResult.INSTANCE.
 */
package app.callbacks2;

import android.content.SharedPreferences;

import checks.Preconditions;
import functions.NoArgFunction;
import lambdas.BaseLambda;
import a6.LiveDataRefresher;
import i6.AppPreferences;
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
        // The LiveData changes before the preference write, and apply() persists in the
        // background, so the screen does not wait on storage.
        laserFragment.lockState.setValue(Boolean.FALSE);
        SharedPreferences sharedPreferences = AppPreferences.preferences;
        if (sharedPreferences != null) {
            SharedPreferences.Editor edit = sharedPreferences.edit();
            Preconditions.requireExpr(edit, "editor");
            edit.putBoolean("lockLaser", false);
            edit.apply();
            LiveDataRefresher.refresh(laserFragment.lockState);
            return UnitResult.INSTANCE;
        }
        // Reached only when AppPreferences.preferences was never set; if throwUninitialized
        // returns, throw null raises a NullPointerException, so no result is ever returned without
        // preferences.
        Preconditions.throwUninitialized("preferences");
        throw null;
    }
}
