/*
 * Gives ObservePhysicalStoreUseCase a second interface name without adding any members.
 */
package domain.usecases

import com.cysanex.fid.android.domain.interactors.service.ObservePhysicalStoreUseCase

interface StoreFlowFunction : ObservePhysicalStoreUseCase
