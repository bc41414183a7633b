/*
 * Lists the menu layouts a user can pick, ALL or one of two two-course combinations, and maps them
 * to and from the service codes 0, 1 and 2.
 */
package com.cysanex.mobile.mealplanner.model.enums;

/**
 * Menu choices
 */
public enum MealPlannerMenuEnum {
    ALL,
    STARTER_DISH,
    DISH_DESSERT;

    /**
     * A null argument returns 0, the same as ALL. For example, DISH_DESSERT gives 2.
     */
    public static int enumtoWS(MealPlannerMenuEnum menuEnum) {
        int result = 0;
        if (menuEnum != null) {
            switch (menuEnum) {
                case STARTER_DISH:
                    result = 1;
                    break;
                case DISH_DESSERT:
                    result = 2;
                    break;
                case ALL:
                    result = 0;
                    break;
                default:
                    result = -1;
                    break;
            }

        }
        return result;
    }

    /**
     * Values other than 0, 1 or 2 give null, so an unknown code from the service comes back as
     * null instead of raising an error.
     */
    public static MealPlannerMenuEnum getEnumFromWS(int value) {
        MealPlannerMenuEnum result;
        switch (value) {
            case 0:
                result = ALL;
                break;
            case 1:
                result = STARTER_DISH;
                break;
            case 2:
                result = DISH_DESSERT;
                break;
            default:
                result = null;
                break;
        }

        return result;
    }
}
