// Stand-in for the AdMob SDK's AdError; the stand-ins never fail, so none is made.
package com.google.android.gms.ads;

public class AdError {
}
