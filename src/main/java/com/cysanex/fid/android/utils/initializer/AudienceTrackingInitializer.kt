/*
 * Runs at app start-up through androidx.startup. create first fills the injected fields from the
 * component that InitializerProvider resolves for the context. It then has the audience tracking
 * manager register its preference listener. The injection has to come first, because reading a
 * lateinit field before it is set throws.
 */
package com.cysanex.fid.android.utils.initializer

import android.content.Context
import androidx.startup.Initializer
import com.cysanex.fid.android.account.domain.repositories.AccountRepository
import com.cysanex.fid.android.account.domain.repositories.LoginRepository
import com.cysanex.fid.android.airship.data.datasource.AudienceTrackingManager
import com.cysanex.fid.android.core.di.providers.InitializerProvider
import com.cysanex.fid.android.domain.interactors.service.physicalstore.GetFavoritePhysicalStoreUseCase
import com.cysanex.fid.android.loyalty.core.datastore.LoyaltyPreferencesStorage
import com.cysanex.fid.android.shared.di.annotation.ApplicationScope
import com.cysanex.fid.android.tracking.AirshipAudienceTracking
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope

/**
 * Start-up work of the audience tracking: once its fields are injected (the seven that
 * AudienceTrackingInitializer_MembersInjector sets), the tracking manager starts following the
 * account and the chosen service, which it tags for the audience targeting.
 */
class AudienceTrackingInitializer : Initializer<Unit> {

    @Inject
    lateinit var audienceTrackingManager: AudienceTrackingManager

    @Inject
    lateinit var audienceTrackingAdapter: AirshipAudienceTracking

    @Inject
    lateinit var getFavoritePhysicalStoreUseCase: GetFavoritePhysicalStoreUseCase

    @Inject
    lateinit var loginRepository: LoginRepository

    @Inject
    lateinit var accountRepository: AccountRepository

    @Inject
    lateinit var loyaltyPreferencesStorage: LoyaltyPreferencesStorage

    /**
     * The ApplicationScope qualifier picks the application-wide scope among the bound
     * CoroutineScopes.
     */
    @Inject
    @ApplicationScope
    lateinit var coroutineScope: CoroutineScope

    override fun create(context: Context) {
        // Must stay first: it sets every lateinit field above, and the next line reads one of
        // them.
        InitializerProvider.resolve(context).inject(this)
        // Under androidx.startup the context given to create is the application context, so the
        // listener is not tied to any activity.
        audienceTrackingManager.registerPreferenceListener(context)
    }

    /**
     * An empty list means this initializer declares no other initializer that must run before it.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()
}
