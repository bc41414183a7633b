/*
 * Holds five composable lambdas that each render CharacteristicPreview. They all pass the same
 * false, zero and null arguments and differ only in their example label. Because they are vals on
 * an object, each read returns the same lambda instance.
 */
package com.cysanex.fid.android.design.components.compose

import androidx.compose.runtime.Composable

internal object CharacteristicSingletons {
    /**
     * Only the fourth argument, the label string, changes from one lambda to the next.
     */
    internal val `lambda-1`: @Composable (() -> Unit) = {
        CharacteristicPreview(false, 0L, 0L, "Characteristic Example 1", 0L, 0, null, false)
    }

    internal val `lambda-2`: @Composable (() -> Unit) = {
        com.cysanex.fid.android.design.components.compose.CharacteristicPreview(false, 0L, 0L, "Characteristic Example 2", 0L, 0, null, false)
    }

    internal val `lambda-3`: @Composable (() -> Unit) = {
        CharacteristicPreview(false, 0L, 0L, "Characteristic Example 3", 0L, 0, null, false)
    }

    internal val `lambda-4`: @Composable (() -> Unit) = {
        com.cysanex.fid.android.design.components.compose.CharacteristicPreview(false, 0L, 0L, "Characteristic Example 4", 0L, 0, null, false)
    }

    internal val `lambda-5`: @Composable (() -> Unit) = {
        com.cysanex.fid.android.design.components.compose.CharacteristicPreview(false, 0L, 0L, "Characteristic Example 5", 0L, 0, null, false)
    }
}
