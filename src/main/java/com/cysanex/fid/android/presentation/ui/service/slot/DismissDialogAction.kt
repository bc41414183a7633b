/*
 * Dialog button action that simply dismisses the dialog it is given.
 */
package com.cysanex.fid.android.presentation.ui.service.slot

import android.content.DialogInterface

internal val DismissDialogAction: (DialogInterface) -> Unit = {
    it.dismiss()
}
