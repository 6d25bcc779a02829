// Stand-in for Yandex's internal media source events com.yandex.mobile.ads.exo.source.g_2, its dispatcher a_2 and data c_2.
package com.yandex.mobile.ads.exo.source;

public final class g_2 {
  public static final class a_2 {
    public static void b(a_2 dispatcher, g_2 listener, c_2 data) {
    }

    public static void f(a_2 dispatcher, g_2 listener, f_2.a_2 period) {
    }
  }

  public static final class c_2 {
  }
}
