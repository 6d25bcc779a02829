/*
 * Stores acceptance of the privacy policy by fetching the activity-scoped PrivacyViewModel and
 * setting it to true, which persists through the app preferences.
 */
package privacy;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

public final class PrivacyAcceptor {
    public final FragmentActivity activity;

    public PrivacyAcceptor(FragmentActivity activity) {
        this.activity = activity;
    }

    public final void accept() {
        new ViewModelProvider(activity).get(PrivacyViewModel.class).setAccepted(true);
    }
}
