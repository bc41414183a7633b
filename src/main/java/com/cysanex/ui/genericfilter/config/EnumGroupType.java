/*
 * Defines the layout kinds a filter group can take and sorts them into families. Two static checks
 * report whether a kind is one of the single-choice layouts or one of the multiple-choice layouts.
 * BINARY and DATE belong to neither family.
 */
package com.cysanex.ui.genericfilter.config;

public enum EnumGroupType {
    BINARY,
    SINGLE_CHOICE_TEXT,
    SINGLE_CHOICE_TEXT_TWO_COLUMNS,
    SINGLE_CHOICE_IMAGE_THREE_COLUMNS,
    SINGLE_CHOICE_IMAGE_FOUR_COLUMNS,
    SINGLE_CHOICE_IMAGE_HORIZONTAL_SCROLL,
    MULTIPLE_CHOICE_TEXT,
    MULTIPLE_CHOICE_TEXT_TWO_COLUMNS,
    MULTIPLE_CHOICE_IMAGE_THREE_COLUMNS,
    MULTIPLE_CHOICE_IMAGE_FOUR_COLUMNS,
    MULTIPLE_CHOICE_IMAGE_HORIZONTAL_SCROLL,
    DATE;

    /**
     * Returns true only for the five SINGLE_CHOICE_ constants; BINARY, DATE, every
     * MULTIPLE_CHOICE_ constant and null give false. Once result is true, the || skips the
     * remaining equals calls.
     */
    public static boolean isSingleChoice(EnumGroupType value){
        boolean result = false;
        if (value!=null){
            result = result || value.equals(SINGLE_CHOICE_TEXT);
            result = result || value.equals(SINGLE_CHOICE_TEXT_TWO_COLUMNS);
            result = result || value.equals(SINGLE_CHOICE_IMAGE_THREE_COLUMNS);
            result = result || value.equals(SINGLE_CHOICE_IMAGE_FOUR_COLUMNS);
            result = result || value.equals(SINGLE_CHOICE_IMAGE_HORIZONTAL_SCROLL);
        }
        return result;
    }

    /**
     * Mirror of isSingleChoice for the five MULTIPLE_CHOICE_ constants; null, BINARY, DATE and the
     * single-choice kinds give false.
     */
    public static boolean isMultipleChoice(EnumGroupType value){
        boolean result = false;
        if (value!=null){
            result = result || value.equals(MULTIPLE_CHOICE_TEXT);
            result = result || value.equals(MULTIPLE_CHOICE_TEXT_TWO_COLUMNS);
            result = result || value.equals(MULTIPLE_CHOICE_IMAGE_THREE_COLUMNS);
            result = result || value.equals(MULTIPLE_CHOICE_IMAGE_FOUR_COLUMNS);
            result = result || value.equals(MULTIPLE_CHOICE_IMAGE_HORIZONTAL_SCROLL);
        }
        return result;
    }
}
