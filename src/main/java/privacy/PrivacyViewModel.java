package privacy;

import androidx.lifecycle.ViewModel;

import i6.AppPreferences;

/**
 * Whether the privacy policy was accepted, kept in the preferences.
 */
public final class PrivacyViewModel extends ViewModel {
    public final boolean getAccepted() {
        return AppPreferences.preferences.getBoolean("PrivacyAccepted", false);
    }

    public final void setAccepted(boolean accepted) {
        AppPreferences.preferences.edit().putBoolean("PrivacyAccepted", accepted).apply();
    }
}
