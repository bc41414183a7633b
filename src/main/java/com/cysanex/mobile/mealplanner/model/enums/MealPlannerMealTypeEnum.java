/*
 * Names the four meals of a day and maps them to and from the service codes 0 to 3 in declaration
 * order, with BREAKFAST as 0 and DINNER as 3.
 */
package com.cysanex.mobile.mealplanner.model.enums;

public enum MealPlannerMealTypeEnum {
    BREAKFAST,
    LUNCH,
    SNACK,
    DINNER;

    /**
     * A null meal type returns -1, a code that getEnumFromWS turns back into null. For example,
     * SNACK gives 2.
     */
    public static int enumtoWS(MealPlannerMealTypeEnum presenceTypeEnum) {
        int result = -1;
        if (presenceTypeEnum != null) {
            switch (presenceTypeEnum) {
                case BREAKFAST:
                    result = 0;
                    break;
                case LUNCH:
                    result = 1;
                    break;
                case SNACK:
                    result = 2;
                    break;
                case DINNER:
                    result = 3;
                    break;
                default:
                    break;
            }

        }
        return result;
    }

    /**
     * Only 0 to 3 produce a constant. Any other value, including the -1 that enumtoWS returns for
     * null, gives null.
     */
    public static MealPlannerMealTypeEnum getEnumFromWS(int value) {
        MealPlannerMealTypeEnum result;
        switch (value) {
            case 0:
                result = BREAKFAST;
                break;
            case 1:
                result = LUNCH;
                break;
            case 2:
                result = SNACK;
                break;
            case 3:
                result = DINNER;
                break;
            default:
                result = null;
                break;
        }

        return result;
    }
}
