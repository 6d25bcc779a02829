/*
 * Holds an enabled flag written by setEnabled, plus a wifiLocked flag. Construction looks up the
 * WifiManager system service through the application context.
 */
package app.support;

import android.content.Context;
import android.net.wifi.WifiManager;

public final class WifiStateHolder {
  public boolean enabled;
  public boolean wifiLocked;

  public WifiStateHolder(Context context) {
    Context applicationContext = context.getApplicationContext();
    WifiManager wifiManager = (WifiManager) applicationContext.getSystemService(Context.WIFI_SERVICE);
  }

  public void setEnabled(boolean enabled) {
    this.enabled = enabled;
  }
}
