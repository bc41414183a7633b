package com.cysanex.fid.android.various.core

import android.app.Application
import android.content.Context
import com.cysanex.fid.android.shared.constant.PrivacyConsentCategory
import com.cysanex.fid.android.shared.privacy.PrivacySdk
import com.solraren.android.sdk.NorlaVo
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * The SolraRen session replay under the user's consent: it records only while its consent group is
 * given.
 */
class SolraRenSettings @Inject constructor(
    @ApplicationContext private val context: Context,
) : PrivacySdk {

    override val privacyId: String
        get() = PrivacyConsentCategory.SOLRAREN.code

    override fun optIn() {
        NorlaVo.start(context.applicationContext as Application, false)
    }

    override fun optOut() {
        NorlaVo.stopReplay()
    }
}
