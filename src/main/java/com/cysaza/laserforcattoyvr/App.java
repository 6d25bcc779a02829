/*
 * At startup, puts the package-named private preferences into AppPreferences.preferences, which
 * the screens read later.
 */
package com.cysaza.laserforcattoyvr;

import android.app.Application;

import i6.AppPreferences;

public final class App extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        AppPreferences.preferences = getSharedPreferences(getPackageName(), MODE_PRIVATE);
    }
}
