/*
 * Stores the hasBypassHomeAddPassCardBottomSheet flag that the getter use case reads back.
 */
package com.cysanex.fid.android.domain.interactors.loyalty

import com.cysanex.fid.android.core.datastore.AppPreferencesStorage
import javax.inject.Inject

class SetHasBypassHomeAddPassCardBottomSheetUseCaseImpl @Inject constructor(
    private val appPreferencesStorage: AppPreferencesStorage
): SetHasBypassHomeAddPassCardBottomSheetUseCase {
    override suspend fun invoke(param: Boolean) {
        // The value is passed through unchanged, with no validation.
        appPreferencesStorage.setHasBypassHomeAddPassCardBottomSheet(param)
    }

}
