// Stand-in for the Yandex Mobile Ads SDK's ImpressionData; never delivered by the stand-ins.
package com.yandex.mobile.ads.common;

public class ImpressionData {
}
