// Stand-in for Yandex's internal listener set com.yandex.mobile.ads.impl.b20 and its event a_2.
package com.yandex.mobile.ads.impl;

public final class b20 {
  public interface a_2 {
    void a(Object listener);
  }
}
