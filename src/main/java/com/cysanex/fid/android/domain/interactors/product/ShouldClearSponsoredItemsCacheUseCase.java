/*
 * UseCase of Boolean that adds a clear method taking no arguments.
 */
package com.cysanex.fid.android.domain.interactors.product;

import com.cysanex.fid.android.domain.interactors.UseCase;

public interface ShouldClearSponsoredItemsCacheUseCase extends UseCase<Boolean> {

    void clear();

}
