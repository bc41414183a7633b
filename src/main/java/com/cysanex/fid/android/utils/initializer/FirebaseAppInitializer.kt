package com.cysanex.fid.android.utils.initializer

import android.content.Context
import androidx.startup.Initializer
import com.cysanex.fid.android.core.di.providers.InitializerProvider
import com.cysanex.fid.android.shared.data.datastore.pref.BaseAppPreferencesStorage
import com.google.firebase.FirebaseApp
import javax.inject.Inject

/**
 * Start-up work of Firebase: its fields injected (FirebaseAppInitializer_MembersInjector sets the
 * app's base preferences), the default Firebase app is initialised from the app's resources; without
 * Firebase settings nothing is started.
 */
class FirebaseAppInitializer : Initializer<Unit> {

    @Inject
    lateinit var baseAppPreferencesStorage: BaseAppPreferencesStorage

    override fun create(context: Context) {
        InitializerProvider.resolve(context).inject(this)
        FirebaseApp.initializeApp(context)
    }

    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()
}
