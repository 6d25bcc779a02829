// Stand-in for Yandex's internal media source com.yandex.mobile.ads.exo.source.f_2 and its period id a_2.
package com.yandex.mobile.ads.exo.source;

public final class f_2 {
  public static final class a_2 {
  }
}
