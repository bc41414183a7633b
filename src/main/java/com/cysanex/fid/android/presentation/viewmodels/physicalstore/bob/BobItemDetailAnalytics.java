/*
 * Puts a single analytics action, sending a screen-view event, behind an interface.
 */
package com.cysanex.fid.android.presentation.viewmodels.physicalstore.bob;

public interface BobItemDetailAnalytics {
    void sendScreenView();
}
