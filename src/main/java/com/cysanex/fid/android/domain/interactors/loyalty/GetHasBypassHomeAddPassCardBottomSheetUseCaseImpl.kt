/*
 * Returns the stored hasBypassHomeAddPassCardBottomSheet flag from the app preferences storage.
 */
package com.cysanex.fid.android.domain.interactors.loyalty

import com.cysanex.fid.android.core.datastore.AppPreferencesStorage
import javax.inject.Inject

class GetHasBypassHomeAddPassCardBottomSheetUseCaseImpl @Inject constructor(
    private val appPreferencesStorage: AppPreferencesStorage
): GetHasBypassHomeAddPassCardBottomSheetUseCase {
    override suspend fun invoke(): Boolean {
        // Fetches the whole preferences object on each call and returns only this one field.
        return appPreferencesStorage.getAppPreferences().hasBypassHomeAddPassCardBottomSheet
    }

}
