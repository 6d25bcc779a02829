// Stand-in for the Yandex Mobile Ads SDK's AdRequestError; the stand-ins never fail, so none is made.
package com.yandex.mobile.ads.common;

public class AdRequestError {
}
