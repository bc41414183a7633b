package com.cysanex.fid.android.shared.extension

import android.util.Patterns

/**
 * An e-mail address as Android's own pattern reads one (the rule the forgotten-password form applies too).
 */
fun String.isValidEmail(): Boolean = Patterns.EMAIL_ADDRESS.matcher(this).matches()
