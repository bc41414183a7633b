/*
 * Puts two ints into a raw map. If the keys are equal, the second put wins and `secondValue`
 * remains.
 */
package app.events;

import java.util.HashMap;

public final class MapUtils {

  public static void putIntPair(
      int firstValue, HashMap map, String firstKey, int secondValue, String secondKey) {
    map.put(firstKey, firstValue);
    map.put(secondKey, secondValue);
  }
}
