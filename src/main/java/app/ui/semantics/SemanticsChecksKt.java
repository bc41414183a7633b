/*
 * Reads the Boolean stored under the GestureTracker semantics key of a Compose
 * SemanticsConfiguration, giving null when the key is absent.
 */
package app.ui.semantics;

import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;

import semanticskeys.GestureTracker;

public final class SemanticsChecksKt {
  /**
   * Extension-style entry point that passes the configuration through to checkSemanticsFlag.
   */
  public static final Boolean isSemanticsFlagSet(final SemanticsConfiguration $this$isSemanticsFlagSet) {
    return checkSemanticsFlag($this$isSemanticsFlagSet);
  }

  public static final Boolean checkSemanticsFlag(final SemanticsConfiguration $this$checkSemanticsFlag) {
    // getOrNull returns null instead of throwing when the key is unset, so callers see true, false
    // or null.
    return SemanticsConfigurationKt.getOrNull($this$checkSemanticsFlag, GestureTracker.KEY.getSemanticsKey());
  }
}
