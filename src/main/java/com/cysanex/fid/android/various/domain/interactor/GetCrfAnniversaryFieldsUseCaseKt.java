/*
 * Holds a single private string constant, KEY, with the value "data".
 */
package com.cysanex.fid.android.various.domain.interactor;

import org.jetbrains.annotations.NotNull;

public final class GetCrfAnniversaryFieldsUseCaseKt {
   @NotNull
   private static final String KEY = "data";
}
