package a6;

import androidx.lifecycle.MutableLiveData;

public final class LiveDataRefresher {
    /** Tells the observers the current value again, after it was changed in place. */
    public static <T> void refresh(MutableLiveData<T> liveData) {
        liveData.setValue(liveData.getValue());
    }
}
