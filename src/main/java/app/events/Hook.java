/*
 * Declares a no-argument hook, `onInvoke`, marked with `AttachAnnotation`.
 */
package app.events;

import annotations.AttachAnnotation;

public interface Hook {

  @AttachAnnotation()
  public void onInvoke();
}
