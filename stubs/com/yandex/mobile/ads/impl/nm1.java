// Stand-in for Yandex's internal bidder token loader com.yandex.mobile.ads.impl.nm1.
package com.yandex.mobile.ads.impl;

import android.content.Context;

import com.yandex.mobile.ads.common.BidderTokenLoadListener;

public final class nm1 {
  public static void a(nm1 loader, Context context, BidderTokenLoadListener listener) {
  }
}
