/*
 * Holds text either as literal characters or as a string resource id.
 */
package com.cysanex.fid.android.design.components.type

import androidx.annotation.StringRes

sealed class TextProperty {
    /**
     * kotlin.CharSequence is written in full because this nested class shadows the plain name.
     */
    class CharSequence(val text: kotlin.CharSequence) : TextProperty()
    class Res(@StringRes val textRes: Int) : TextProperty()
}
