/*
 * Implements InAppAutomationController by calling u0 on the object from w_2.v0(), with the
 * argument chosen from its a0() result and the requested flag, and logs each call it makes.
 */
package com.cysanex.fid.android.airship.domain.interactor;

import airship.InAppAutomationController;
import com.cysanex.fid.android.shared.util.AppLogger;
import com.urbanairship.automation.w_2;

import javax.inject.Inject;

public final class InAppAutomationPauser implements InAppAutomationController {
  @Inject
  public InAppAutomationPauser() {
  }

  @Override
  public void setPaused(boolean readyToDisplay) {
    // Only two cases act: a0() true with readyToDisplay true calls u0(false), and a0() false with
    // readyToDisplay false calls u0(true); the other two combinations do nothing and log nothing.
    if (w_2.v0().a0()) {
      if (readyToDisplay) {
        w_2.v0().u0(false);
        AppLogger.log$default(AppLogger.INSTANCE, "InAppAutomation is ready to display message", null, 0, 6, null);
      }
    } else if (!readyToDisplay) {
      w_2.v0().u0(true);
      AppLogger.log$default(AppLogger.INSTANCE, "InAppAutomation is paused", null, 0, 6, null);
    }
  }
}
