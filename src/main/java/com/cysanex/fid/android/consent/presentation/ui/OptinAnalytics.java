/*
 * Declares analytics calls for a configure screen event and a bottom sheet screen event.
 */
package com.cysanex.fid.android.consent.presentation.ui;

public interface OptinAnalytics {

    void sendConfigureScreenEvent();

    void sendBottomSheetScreenEvent();

}
