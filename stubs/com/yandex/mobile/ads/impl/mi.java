// Stand-in for Yandex's internal DRM session event listener com.yandex.mobile.ads.impl.mi.
package com.yandex.mobile.ads.impl;

public interface mi {
}
