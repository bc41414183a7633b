/*
 * Checks that a PrivacySdk implementation relying on the interface's default isFeatureEnabled
 * reports false on a freshly started application, both when called directly and through an
 * explicit super call.
 */
package com.cysanex.fid.android.shared.privacy

import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A Kotlin SDK behind the consent reads its OneTrust group through PrivacySdk's default body. */
@RunWith(RobolectricTestRunner::class)
class PrivacySdkTest {

    private class Sdk : PrivacySdk {
        override val privacyId = "C0004"
        override fun optIn() = Unit
        override fun optOut() = Unit
        /**
         * Reaches the interface's default body by name, as an overriding subclass would have to.
         */
        fun enabledThroughSuper(context: android.content.Context) = super.isFeatureEnabled(context)
    }

    @Test
    fun aGroupWithoutConsentIsDisabled() {
        val context = RuntimeEnvironment.getApplication()
        assertFalse(Sdk().isFeatureEnabled(context))
        assertFalse(Sdk().enabledThroughSuper(context))
    }
}
