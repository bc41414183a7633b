package app.events;

import nullability.Nullable2;

import org.jetbrains.annotations.NotNull;

public interface TextSource {

  @NotNull
  public String getText();

  /**
   * The main text is required; the alternative text may be absent.
   */
  @Nullable2
  public String getAltText();
}
