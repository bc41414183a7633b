/*
 * Runs at app startup through androidx.startup: create hands off to setUp, which first injects
 * this object's dependencies and then calls PhoneNumberUtil.getInstance so the libphonenumber
 * shared instance already exists before other code asks for it.
 */
package com.cysanex.fid.android.utils.initializer

import android.content.Context
import androidx.startup.Initializer
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.cysanex.fid.android.core.di.providers.InitializerProvider

/**
 * Class to implement the setUp of 'libphonenumber' lib
 */
class PhoneLibAppInitializer : Initializer<Unit> {

    override fun create(context: Context) {
        setUp(context)
    }

    fun setUp(context: Context) {
        InitializerProvider.resolve(context).inject(this)
        PhoneNumberUtil.getInstance()
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        // An empty list means this initializer waits on no other initializer.
        return ArrayList()
    }
}
