/*
 * Adapts one target to several callbacks. adjustPosition converts a position through a
 * TimestampSeeker, and a(Object) passes the target and listener to a static b_2 helper. onChanged
 * shows or hides an array of image views from a matching array of Booleans. invoke sends the video
 * size (default) or metadata (kind 1) to a Player.Listener.
 */
package app.support;

import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.Observer;

import com.google.android.exoplayer2.metadata.Metadata;
import com.yandex.mobile.ads.impl.b20;
import com.yandex.mobile.ads.impl.mi;

import extractor.PositionSeeker;
import extractor.TimestampSeeker;
import mediasource.SourceEvents;
import util.ListenerSet;
import video.VideoSize;

public final class MetadataListenerAdapter implements SourceList.Callback, ListenerSet.Event,
    PositionSeeker.TimestampConverter, SourceEvents.Listener, Observer<Object>, b20.a_2 {
  public final int kind;
  public final Object target;

  public MetadataListenerAdapter(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public long adjustPosition(long positionUs) {

    return ((TimestampSeeker)target).convertTimestamp(positionUs);
  }


  @Override
  public void a(Object listener) {
    com.yandex.mobile.ads.exo.drm.b_2.b((com.yandex.mobile.ads.exo.drm.b_2.c_2)target, (mi)listener);
  }


  @Override
  public void onChanged(Object it) {
     ImageView[] imageViews= (ImageView[]) target;
     Boolean[] locked = (Boolean[]) it;
     int index = 0;
     // Views are paired with flags by index, so the ImageView array must be at least as long as
     // the Boolean array, or an ArrayIndexOutOfBoundsException is thrown. A null flag throws on
     // unboxing.
     for (Boolean value : locked) {
       View view = imageViews[index];
       view.setVisibility(value ? View.VISIBLE : View.GONE);
       index++;
     }
  }


  @Override
  public void invoke(Object listener) {
    switch (kind) {
      default:{
          ((Player.Listener)listener).onVideoSizeChanged(((VideoSize)target));
          return;

      }
      case 1: {
          ((Player.Listener)listener).onMetadata(((Metadata)target));
          return;

      }
    }

  }
}
