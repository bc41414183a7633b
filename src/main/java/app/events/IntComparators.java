/*
 * Orders ints largest first: `compareDescending(5, 3)` returns -1, so 5 sorts before 3.
 */
package app.events;

public final class IntComparators {

  public static int compareDescending(int a, int b) {
    return Integer.compare(b, a);
  }
}
