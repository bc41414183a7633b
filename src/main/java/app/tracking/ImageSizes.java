/*
 * Four square image dimension tokens written as width x height strings; the class holds only these
 * constants.
 */
package app.tracking;

import org.jetbrains.annotations.NotNull;

/** Image dimension tokens. */
public final class ImageSizes {

    @NotNull public static final String SIZE_200 = "200x200";
    @NotNull public static final String SIZE_540 = "540x540";
    @NotNull public static final String SIZE_1500 = "1500x1500";
    @NotNull public static final String SIZE_96 = "96x96";
}
