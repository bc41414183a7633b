/*
 * Checks that registering the preference listener makes the audience tracking manager collect both
 * the service selection flow and the account updates, and turn them into tracking calls. The
 * Unconfined dispatcher runs those collectors at once inside registerPreferenceListener, so the
 * recording fake is filled before the assertions. The account repository is a reflective proxy
 * that answers only getUserUpdates, and the tracking fake keeps only service tags and user
 * attributes.
 */
package com.cysanex.fid.android.utils.tagging.inbox

import com.cysanex.fid.android.account.domain.repositories.AccountRepository
import com.cysanex.fid.android.domain.interactors.service.ObserveServiceSelectionUseCase
import com.cysanex.fid.android.domain.models.account.AccountInfo
import com.cysanex.fid.android.domain.models.account.CivilityTitle
import com.cysanex.fid.android.domain.models.service.models.ServiceSelection
import com.cysanex.fid.android.domain.models.service.models.StoreService
import com.cysanex.fid.android.domain.models.service.models.StoreServiceType
import com.cysanex.fid.android.tracking.AirshipAudienceTracking
import com.cysanex.fid.android.tracking.UserTag
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
class AudienceTrackingManagerImplTest {

    /**
     * Records only setServiceTag and updateUserAttributes; every other call is a no-op, so other
     * tagging does not disturb the assertions.
     */
    private class RecordingTracking : AirshipAudienceTracking {
        val serviceTags = mutableListOf<String>()
        val userAttributes = mutableListOf<Map<String, String>>()
        override fun setServiceTag(serviceTag: String) { serviceTags += serviceTag }
        override fun addTag(tag: UserTag) {}
        override fun removeTag(tag: UserTag) {}
        override fun addChannelTag(tag: UserTag) {}
        override fun removeChannelTag(tag: UserTag) {}
        override fun updateUserAttributes(values: Map<String, String>) { userAttributes += values }
        override fun updateChannelAttributes(values: Map<String, String>) {}
        override fun setUserAttributes(key: String, value: String, valueType: String) {}
        override fun resetUserAttributes() {}
        override fun removeUserAttributes(keys: Set<String>) {}
        override fun sendEvent(eventIdentifier: String, attributes: Map<String, String>, value: Any?) {}
        override fun sendEventWithCustomProperties(eventIdentifier: String, attributes: Map<String, Any>, value: Any?) {}
        override fun trackScreen(screenIdentifier: String) {}
    }

    /**
     * java.lang.reflect.Proxy implements the whole interface without listing its members. It
     * matches by the JVM method name getUserUpdates, and any other method throws
     * UnsupportedOperationException carrying its name.
     */
    private fun accountRepository(updates: Flow<AccountInfo>): AccountRepository =
        Proxy.newProxyInstance(AccountRepository::class.java.classLoader, arrayOf(AccountRepository::class.java)) { _, method, _ ->
            if (method.name == "getUserUpdates") updates else throw UnsupportedOperationException(method.name)
        } as AccountRepository

    @Test
    fun registeredListenerTagsTheChosenServiceAndTheUsersGender() {
        val tracking = RecordingTracking()
        // There are three selections but only two tags are expected. The null store service yields
        // no tag, and H1h3 maps to Service_LEX.
        val selections = object : ObserveServiceSelectionUseCase {
            override suspend fun invoke(): Flow<ServiceSelection> = flowOf(
                ServiceSelection(storeService = StoreService(storeServiceType = StoreServiceType.Drive)),
                ServiceSelection(storeService = StoreService(storeServiceType = StoreServiceType.H1h3)),
                ServiceSelection(storeService = null)
            )
        }
        // Unconfined starts collection in the calling thread, so no dispatcher has to be advanced.
        val manager = AudienceTrackingManagerImpl(
            CoroutineScope(Dispatchers.Unconfined),
            accountRepository(flowOf(AccountInfo(civility = CivilityTitle.MRS), AccountInfo())),
            selections,
            tracking
        )

        // Nothing is recorded before registration; registering is what starts both collections.
        manager.registerPreferenceListener(RuntimeEnvironment.getApplication())

        assertEquals(listOf("Service_Drive", "Service_LEX"), tracking.serviceTags)
        // MRS gives Madame. The default AccountInfo, which has no civility, still sends Gender as
        // an empty string rather than sending nothing.
        assertEquals(listOf(mapOf("Gender" to "Madame"), mapOf("Gender" to "")), tracking.userAttributes)
    }
}
