/*
 * Specialises SuspendNullaryFunction to yield LuckyCartBanners with no input argument.
 */
package com.cysanex.fid.android.domain.interactors.luckycart;

import com.cysanex.fid.android.domain.interactors.SuspendNullaryFunction;
import com.cysanex.fid.android.domain.models.luckycart.LuckyCartBanners;

public interface LuckyCartBannerUseCase extends SuspendNullaryFunction<LuckyCartBanners> {
}
