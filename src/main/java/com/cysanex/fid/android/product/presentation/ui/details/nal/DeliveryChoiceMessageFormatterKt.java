/*
 * Holds one pattern that matches any of five listed numbers between hyphens, such as "-150-".
 */
package com.cysanex.fid.android.product.presentation.ui.details.nal;

import org.jetbrains.annotations.NotNull;

public final class DeliveryChoiceMessageFormatterKt {
   @NotNull
   private static final String DRIVE_REGEX = "-(294|308|309|310|150)-";
}
