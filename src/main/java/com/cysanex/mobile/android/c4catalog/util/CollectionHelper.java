/*
 * Concatenates two lists into a new list, keeping order and duplicates and leaving both inputs
 * unchanged.
 */
package com.cysanex.mobile.android.c4catalog.util;

import java.util.ArrayList;
import java.util.List;

public class CollectionHelper {
	public static List union(List list1, List list2) {
		List result = new ArrayList(list1);
		result.addAll(list2);
		return result;
	}
}
