/*
 * Provides a required text and an optional alternative text that may be null.
 */
package app.events;

import androidx.annotation.Nullable;

import org.jetbrains.annotations.NotNull;

public interface TextSource {

  @NotNull
  public String getText();

  @Nullable
  public String getAltText();
}
