/*
 * Accepts a non-null `Window` through its single `attach` method.
 */
package app.events;

import android.view.Window;

import org.jetbrains.annotations.NotNull;

public interface WindowListener {

  public void attach(@NotNull Window window);
}
