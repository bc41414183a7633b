/*
 * Declares the simulation analytics calls: screen views, confirm taps and cancel taps, each in a
 * Lad and a Lex form taking a display mode, plus one form taking no arguments.
 */
package com.cysanex.fid.android.service.presentation.analytics.simulation;

public interface SimulationAnalyticsReporter
{
    void sendScreenViewLad(int displayMode);
    void sendScreenViewLex(int displayMode);

    void tagConfirmPressedLad(int displayMode);
    void tagConfirmPressedLex(int displayMode);

    void tagCancelPressedLad(int displayMode);
    void tagCancelPressedLex(int displayMode);

    void sendScreenView();
    void tagCancelPressed();
    void tagConfirmPressed();
}
