/*
 * Non-suspending no-argument contract returning a Flow of sets of indexed shopper agent items;
 * being sets, each emission holds no equal duplicates.
 */
package com.cysanex.fid.android.domain.interactors.shopperagent;

import com.cysanex.fid.android.domain.models.shopperagent.ShopperAgentItemIndexed;

import java.util.Set;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.Flow;

public interface ObserveShopperAgentItemsUseCase extends Function0<Flow<? extends Set<? extends ShopperAgentItemIndexed>>> {
}
