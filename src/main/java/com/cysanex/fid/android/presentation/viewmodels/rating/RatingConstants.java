/*
 * Integer constants one, four and five for the rating package.
 */
package com.cysanex.fid.android.presentation.viewmodels.rating;

public final class RatingConstants {

    public static final int ONE = 1;
    public static final int FOUR = 4;
    public static final int FIVE = 5;

}
