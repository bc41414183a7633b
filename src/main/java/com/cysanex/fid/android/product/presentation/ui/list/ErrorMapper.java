/*
 * Maps any non-null Throwable to a non-null BasketError for callers.
 */
package com.cysanex.fid.android.product.presentation.ui.list;

import org.jetbrains.annotations.NotNull;

public interface ErrorMapper {
    @NotNull
    BasketError mapError(@NotNull Throwable throwable);
}
