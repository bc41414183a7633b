/*
 * UseCase of Boolean whose two extra methods turn cache clearing on data calls on or off.
 */
package com.cysanex.fid.android.domain.interactors.product;

import com.cysanex.fid.android.domain.interactors.UseCase;

public interface ShouldClearProductListCacheUseCase extends UseCase<Boolean> {

    void disableCacheClearOnDataCall();

    void enableCacheClearOnDataCall();
}
