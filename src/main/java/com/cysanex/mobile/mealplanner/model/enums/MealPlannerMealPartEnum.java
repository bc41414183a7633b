/*
 * Names the three parts of a meal and maps them to and from the service codes 0, 1 and 2, which
 * follow declaration order.
 */
package com.cysanex.mobile.mealplanner.model.enums;

public enum MealPlannerMealPartEnum {

    STARTER,
    DISH,
    DESSERT;

    /**
     * Unlike the criteria enums, null returns -1 rather than 0, so it cannot be confused with
     * STARTER. For example, DISH gives 1.
     */
    public static int enumtoWS(MealPlannerMealPartEnum MealPartEnum) {
        int result = -1;
        if (MealPartEnum != null) {
            switch (MealPartEnum) {
                case STARTER:
                    result = 0;
                    break;
                case DISH:
                    result = 1;
                    break;
                case DESSERT:
                    result = 2;
                    break;
                default:
                    break;
            }

        }
        return result;
    }

    /**
     * Codes other than 0, 1 or 2 return null.
     */
    public static MealPlannerMealPartEnum getEnumFromWS(int value) {
        MealPlannerMealPartEnum result;
        switch (value) {
            case 0:
                result = STARTER;
                break;
            case 1:
                result = DISH;
                break;
            case 2:
                result = DESSERT;
                break;
            default:
                result = null;
                break;
        }

        return result;
    }
}
