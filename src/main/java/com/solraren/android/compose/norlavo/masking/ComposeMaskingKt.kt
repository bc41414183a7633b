package com.solraren.android.compose.norlavo.masking

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import privacy.ComposePrivacyMasker

/**
 * Masks the element when [masking] is true and unmasks it otherwise.
 */
internal fun Modifier.applyMasking(masking: Boolean): Modifier {
    // The flag is captured when the modifier is built, so changing masking needs a new modifier.
    return semantics {
        with(ComposePrivacyMasker) {
            if (masking) mask() else unmask()
        }
    }
}
