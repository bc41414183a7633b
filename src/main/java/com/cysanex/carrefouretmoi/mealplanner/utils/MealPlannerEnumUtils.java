/*
 * Maps meal-part, difficulty and budget enum values to uppercase French display labels. Each
 * overload returns "-" for null or for any constant that no case covers, and none keeps state.
 */
package com.cysanex.carrefouretmoi.mealplanner.utils;

import com.cysanex.mobile.mealplanner.model.enums.MealPlannerBudgetEnum;
import com.cysanex.mobile.mealplanner.model.enums.MealPlannerDifficultyEnum;
import com.cysanex.mobile.mealplanner.model.enums.MealPlannerMealPartEnum;

public class MealPlannerEnumUtils {

	private MealPlannerEnumUtils() {
		// private constructor for utils class
	}

	public static String toString(MealPlannerMealPartEnum partEnum) {
		String toString = "-";
		if (partEnum == null) {
			return toString;
		}

		// The null check above is needed because switching on a null enum throws
		// NullPointerException.
		switch (partEnum) {
		case STARTER:
			// Upper-cased at runtime with the default locale, which gives the accented ENTRÉE.
			toString = "Entrée".toUpperCase();
			break;

		case DISH:
			toString = "Plat".toUpperCase();
			break;

		case DESSERT:
			toString = "Dessert".toUpperCase();
			break;
		}
		return toString;
	}

	public static String toString(MealPlannerDifficultyEnum difficultyEnum) {
		String toString = "-";
		if (difficultyEnum == null) {
			return toString;
		}

		switch (difficultyEnum) {
		case BASIC:
			toString = "BASIQUE";
			break;

		case EASY:
			toString = "FACILE";
			break;

		case DIFFICULT:
			toString = "DIFFICILE";
			break;

		}
		return toString;
	}

	public static String toString(MealPlannerBudgetEnum budgetEnum) {
		String toString = "-";
		if (budgetEnum == null) {
			return toString;
		}

		switch (budgetEnum) {
		// CHEAPEST falls through to CHEAP, so both budgets show PETIT.
		case CHEAPEST:
		case CHEAP:
			toString = "PETIT";
			break;
			
		case AVERAGE:
			toString = "MOYEN";
			break;

		case EXPENSIVE:
			toString = "ASSEZ CHER";
			break;
		}

		return toString;
	}
}
