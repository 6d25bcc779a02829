// Stand-in for Yandex's internal DRM event dispatcher com.yandex.mobile.ads.exo.drm.b_2 and its entry c_2.
package com.yandex.mobile.ads.exo.drm;

import com.yandex.mobile.ads.impl.mi;

public final class b_2 {
  public static void b(c_2 entry, mi listener) {
  }

  public static final class c_2 {
  }
}
