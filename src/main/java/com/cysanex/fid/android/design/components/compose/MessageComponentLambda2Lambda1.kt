/*
 * A shared plain, non-composable callback that does nothing when it is invoked.
 */
package com.cysanex.fid.android.design.components.compose

internal val MessageComponentLambda2Lambda1: () -> Unit = {}
