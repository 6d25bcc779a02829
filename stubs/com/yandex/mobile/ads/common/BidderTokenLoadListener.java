// Stand-in for the Yandex Mobile Ads SDK's BidderTokenLoadListener; app.support.DeferredTask only casts to it.
package com.yandex.mobile.ads.common;

public interface BidderTokenLoadListener {
}
