/*
 * Contract for reporting two Rokt block events: a click and a display.
 */
package com.cysanex.fid.android.thirdparty.rokt.analytics;

public interface RoktAnalytics {
   void sendBlockClicked();

   void sendBlockDisplayed();
}
