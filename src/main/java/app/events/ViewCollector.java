/*
 * Collects results from a `ViewLight` into a raw `ArrayList`, given the id of the root view.
 */
package app.events;

import com.solraren.android.core.communication.norlavo.ViewLight;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public interface ViewCollector {

  @NotNull
  public ArrayList collect(@NotNull ViewLight view, long rootViewId);
}
