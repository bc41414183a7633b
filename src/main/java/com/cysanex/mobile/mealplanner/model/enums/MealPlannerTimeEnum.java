/*
 * Lists the preparation time ranges a user can pick and converts them to and from the web
 * service's integer codes: 0 for ALL, then SHORT to VERYLONG as 1 to 4.
 */
package com.cysanex.mobile.mealplanner.model.enums;

/**
 * All the wording values that the user can choose for the time criteria
 */
public enum MealPlannerTimeEnum {
    ALL,
    SHORT,
    MEDIUM,
    LONG,
    VERYLONG;


    /**
     * A null argument yields 0, the same as ALL, so an unset time and ALL produce the same code.
     * For example, LONG gives 3.
     */
    public static int enumtoWS(MealPlannerTimeEnum timeEnum) {
        int result = 0;
        if (timeEnum != null) {
            switch (timeEnum) {
                case SHORT:
                    result = 1;
                    break;
                case MEDIUM:
                    result = 2;
                    break;
                case LONG:
                    result = 3;
                    break;
                case VERYLONG:
                    result = 4;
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
     * Reverses enumtoWS for 0 to 4, so MEDIUM goes to 2 and back to MEDIUM. Any other code returns
     * null.
     */
    public static MealPlannerTimeEnum getEnumFromWS(int value) {
        MealPlannerTimeEnum result;
        switch (value) {
            case 0:
                result = ALL;
                break;
            case 1:
                result = SHORT;
                break;
            case 2:
                result = MEDIUM;
                break;
            case 3:
                result = LONG;
                break;
            case 4:
                result = VERYLONG;
                break;
            default:
                result = null;
                break;
        }

        return result;
    }
}
