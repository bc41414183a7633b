/*
 * Declares one use case that opens a deep link from a non-null URI string.
 */
package com.cysanex.fid.android.loyalty.useCases;

import org.jetbrains.annotations.NotNull;

public interface ILoyaltyCguDeepLinkUseCase {

    /**
     * Use case : open deeplink
     */
    void openDeepLink(@NotNull String uri);
}
