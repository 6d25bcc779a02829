// Stand-in for the Yandex Mobile Ads SDK's banner AdSize: the sticky size for a width in dp.
package com.yandex.mobile.ads.banner;

public class AdSize {
    public static AdSize stickySize(int width) {
        return new AdSize();
    }
}
