/*
 * Lists the cooking difficulty levels a user can pick and converts them to and from the web
 * service's integer codes: ALL is 0, and BASIC, EASY and DIFFICULT are 1, 2 and 3. Converting a
 * constant to its code and back returns the same constant.
 */
package com.cysanex.mobile.mealplanner.model.enums;

/**
 * All the wording values that the user can choose for the difficulty criteria
 */
public enum MealPlannerDifficultyEnum {
    ALL,
    BASIC,
    EASY,
    DIFFICULT;

    /**
     * A null argument returns 0, the code of ALL. For example, EASY gives 2.
     */
    public static int enumtoWS(MealPlannerDifficultyEnum difficultyEnum) {
        int result = 0;
        if (difficultyEnum != null) {
            switch (difficultyEnum) {
                case BASIC:
                    result = 1;
                    break;
                case EASY:
                    result = 2;
                    break;
                case DIFFICULT:
                    result = 3;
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
     * Any value other than 0 to 3 returns null rather than an exception, so the caller has to
     * handle null.
     */
    public static MealPlannerDifficultyEnum getEnumFromWS(int value) {
        MealPlannerDifficultyEnum result;
        switch (value) {
            case 1:
                result = BASIC;
                break;
            case 2:
                result = EASY;
                break;
            case 3:
                result = DIFFICULT;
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
