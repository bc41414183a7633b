/*
 * Declares the three analytics calls that the legal-information view model is built with.
 */
package com.cysanex.fid.android.presentation.viewmodels.legalinfos.mylegalinfos;

public interface MyLegalInfosAnalytics {
    void sendTagLicencesAgreement();

    void sendEventExitToWebsite();

    void sendScreenView();
}
