/*
 * A no-argument action that `CallbackHandler` runs when its queued message arrives.
 */
package app.events;

public interface Callback {

  public void execute();
}
