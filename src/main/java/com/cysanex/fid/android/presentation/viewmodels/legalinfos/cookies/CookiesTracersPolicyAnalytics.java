/*
 * Single-method contract for reporting a screen view from the cookies policy screen.
 */
package com.cysanex.fid.android.presentation.viewmodels.legalinfos.cookies;

public interface CookiesTracersPolicyAnalytics {
    public void sendScreenView();
}
