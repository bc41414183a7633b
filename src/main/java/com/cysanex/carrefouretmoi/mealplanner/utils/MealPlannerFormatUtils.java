/*
 * Turns a quantity into display text, with empty text for zero and no decimal part for whole
 * numbers.
 */
package com.cysanex.carrefouretmoi.mealplanner.utils;

public class MealPlannerFormatUtils {

	private MealPlannerFormatUtils() {
		// do nothing
	}

	public static String formatQuantity(double doubleQuantity) {
		String finalString = ""; 
		
		if (doubleQuantity == 0) {
			return finalString;
		}
		
		long longQuantity = (long) doubleQuantity;
		
		// The truncating cast matches only whole values: 3.0 gives "3", while 2.5 goes to the else
		// branch and gives "2.5".
		if (doubleQuantity == longQuantity) {
			finalString = String.format("%d", longQuantity);
		} else {
			finalString = String.format("%s", doubleQuantity);
		}
		return finalString;
	}
}
