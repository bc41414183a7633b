package com.cysanex.fid.android.domain.interactors.slot

/**
 * The slots of a store service, as the slot sheets ask for them (SlotListViewModel, ServiceSlotViewModel);
 * the checkout binds its implementation to it (checkout/di/domain/UseCasesModule).
 */
interface GetSlotsUseCase : GetStoreServiceSlotUseCase
