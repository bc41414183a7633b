package com.cysanex.fid.android.shared.base

import androidx.appcompat.app.AppCompatDialogFragment

/**
 * Base of the app's dialog fragments.
 */
open class BaseDialogFragment : AppCompatDialogFragment()
