package com.cysanex.fid.android.services

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.annotation.CallSuper

/**
 * The app's base of its broadcast receivers: a receiver calls [onReceive] of its base first, so that its
 * Hilt base injects it before it reads its fields.
 */
abstract class BaseBroadcastReceiver : BroadcastReceiver() {

    @CallSuper
    override fun onReceive(context: Context, intent: Intent) = Unit
}
