package com.cysanex.carrefouretmoi.recipes.utils;

import com.cysanex.carrefouretmoi.mealplanner.utils.MealPlannerPlanningUtils;

import carrefour.recipes.model.RecipeIngredient;

/**
 * Texts of a recipe as shown: an ingredient's line and the number of persons.
 */
public final class RecipeStringUtils {

    private RecipeStringUtils() {
    }

    /**
     * "quantity unit label", the unit left out when it is "unité" or missing.
     */
    public static String getFormattedStringIngredient(RecipeIngredient ingredient) {
        if (ingredient == null) {
            return null;
        }
        return String.format("%s %s %s", text(ingredient.getQuantity()),
                MealPlannerPlanningUtils.filterUnit(ingredient.getUnit()), text(ingredient.getLabel()))
                .replaceAll(" +", " ").trim();
    }

    /**
     * "Pour n personne(s)", or "" when the number is unknown.
     */
    public static String getNumberOfPersonsForUI(String numberOfPersons) {
        if (numberOfPersons == null || numberOfPersons.trim().isEmpty()) {
            return "";
        }
        String number = numberOfPersons.trim();
        return "Pour " + number + ("1".equals(number) ? " personne" : " personnes");
    }

    private static String text(String value) {
        return value == null ? "" : value;
    }
}
