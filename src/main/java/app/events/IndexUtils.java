/*
 * Returns the value minus one, and throws `NullPointerException` for zero.
 */
package app.events;

public final class IndexUtils {
  public static int decrement(int value) {
    if (value == 0) {
      throw null;
    }
    return value - 1;
  }
}
