// Stand-in for the AdMob SDK's InitializationStatus; callers read nothing from it.
package com.google.android.gms.ads.initialization;

public class InitializationStatus {
}
