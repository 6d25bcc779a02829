// Stand-in for Yandex's internal audio focus handler com.yandex.mobile.ads.impl.q9 and its listener a_2.
package com.yandex.mobile.ads.impl;

public final class q9 {
  public static final class a_2 {
    public static void a(a_2 listener, int focusChange) {
    }
  }
}
