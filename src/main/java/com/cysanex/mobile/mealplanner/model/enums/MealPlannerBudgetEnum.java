/*
 * Lists the budget levels a user can pick and converts them to and from the integer codes
 * exchanged with the web service. ALL is 0, and CHEAPEST through EXPENSIVE are 1 to 4 in
 * declaration order, so enumtoWS and getEnumFromWS undo each other for these five values.
 */
package com.cysanex.mobile.mealplanner.model.enums;

/**
 * All the wording values that the user can choose for the budget criteria
 */
public enum MealPlannerBudgetEnum {
    ALL,
    CHEAPEST,
    CHEAP,
    AVERAGE,
    EXPENSIVE;


    /**
     * A null argument skips the switch and returns 0, the same code as ALL, so an unset budget and
     * ALL cannot be told apart. For example, AVERAGE gives 3.
     */
    public static int enumtoWS(MealPlannerBudgetEnum budgetEnum) {
        int result = 0;
        if (budgetEnum != null) {
            switch (budgetEnum) {
                case CHEAPEST:
                    result = 1;
                    break;
                case CHEAP:
                    result = 2;
                    break;
                case AVERAGE:
                    result = 3;
                    break;
                case EXPENSIVE:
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
     * Codes outside 0 to 4, such as 5 or -1, return null rather than throwing, so callers must
     * check the result before using it.
     */
    public static MealPlannerBudgetEnum getEnumFromWS(int value) {
        MealPlannerBudgetEnum result;
        switch (value) {
            case 1:
                result = CHEAPEST;
                break;
            case 2:
                result = CHEAP;
                break;
            case 3:
                result = AVERAGE;
                break;
            case 4:
                result = EXPENSIVE;
                break;
            case 0:
                result = ALL;
                break;
            default:
                result = null;
                break;
        }

        return result;
    }
}
