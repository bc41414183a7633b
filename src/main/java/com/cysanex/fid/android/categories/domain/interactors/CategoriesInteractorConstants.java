/*
 * Holds one fixed category code, exposed as a public non-null string constant.
 */
package com.cysanex.fid.android.categories.domain.interactors;

import org.jetbrains.annotations.NotNull;

public final class CategoriesInteractorConstants {

    @NotNull
    public static final String defaultCategoryCode = "A1QD-151-4000";
}
