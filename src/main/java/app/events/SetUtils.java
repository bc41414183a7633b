/*
 * Adds four ints to a raw set. Duplicates collapse, so `addInts(1, s, 1, 2, 2)` leaves `s` with
 * two elements.
 */
package app.events;

import java.util.HashSet;

public final class SetUtils {

  public static void addInts(int first, HashSet hashSet, int second, int third, int fourth) {
    hashSet.add(first);
    hashSet.add(second);
    hashSet.add(third);
    hashSet.add(fourth);
  }
}
