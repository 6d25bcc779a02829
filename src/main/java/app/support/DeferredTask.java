/*
 * Holds up to three arguments and a kind selector so that one of four calls can run later as a
 * Runnable. Kind 0 builds the ImmutableList from the builder and hands it, with the reading period
 * id, to the PeriodQueue's analytics via updateQueueInfo. Kinds 1 and 2 call static helpers on
 * g_2.a_2 with the three fields cast to their types, and any other kind calls nm1.a.
 */
package app.support;

import android.content.Context;

import com.yandex.mobile.ads.common.BidderTokenLoadListener;
import com.google.common.collect.ImmutableList;
import com.yandex.mobile.ads.impl.nm1;

import mediasource.MediaSource;

public final class DeferredTask implements Runnable {

  public final int kind;
  public final Object first;
  public final Object second;
  public final Object third;

  public DeferredTask(Object first, Object second, Object third, int kind) {
    this.kind = kind;
    this.first = first;
    this.second = second;
    this.third = third;
  }

  @Override
  public void run() {
    switch (kind) {
      // Although default comes first in the source, it only catches kinds other than 0, 1 and 2.
      default: {
          nm1.a((nm1)this.first, (Context)second, ((BidderTokenLoadListener)third));
          return;

      }
            case 1: {
          com.yandex.mobile.ads.exo.source.g_2.a_2.b((com.yandex.mobile.ads.exo.source.g_2.a_2)this.first,
              (com.yandex.mobile.ads.exo.source.g_2) second,
              (com.yandex.mobile.ads.exo.source.g_2.c_2)this.third);
          return;

      }
            case 2: {
          com.yandex.mobile.ads.exo.source.g_2.a_2.f((com.yandex.mobile.ads.exo.source.g_2.a_2)this.first,
              (com.yandex.mobile.ads.exo.source.g_2)this.second,
              (com.yandex.mobile.ads.exo.source.f_2.a_2)this.third);
          return;

      }
              case 0: {
          PeriodQueue queue = (PeriodQueue) this.first;
                  // The list is built only when the task runs, so anything added to this builder
                  // before run is included.
                  ImmutableList.Builder<?> builder = (ImmutableList.Builder<?>) this.second;
                  MediaSource.PeriodId readingPeriodId = (MediaSource.PeriodId) this.third;
                  queue.analytics.updateQueueInfo(builder.build(), readingPeriodId);
          return;

      }
    }
  }
}
