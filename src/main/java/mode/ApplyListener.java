/*
 * Passes the click straight to the acceptor, which stores acceptance of the privacy policy; the
 * dialog and the which value play no part.
 */
package mode;

import android.content.DialogInterface;

import privacy.PrivacyAcceptor;

/**
 * The privacy dialog's apply button.
 */
public final class ApplyListener implements DialogInterface.OnClickListener {
    public final PrivacyAcceptor acceptor;

    public ApplyListener(PrivacyAcceptor acceptor) {
        this.acceptor = acceptor;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        acceptor.accept();
    }
}
