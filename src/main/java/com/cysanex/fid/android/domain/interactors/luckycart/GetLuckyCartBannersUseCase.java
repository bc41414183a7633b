/*
 * Binds the generic UseCase contract to a LuckyCartBanners result and adds no members of its own.
 */
package com.cysanex.fid.android.domain.interactors.luckycart;

import com.cysanex.fid.android.domain.interactors.UseCase;
import com.cysanex.fid.android.domain.models.luckycart.LuckyCartBanners;

public interface GetLuckyCartBannersUseCase extends UseCase<LuckyCartBanners> {
}
