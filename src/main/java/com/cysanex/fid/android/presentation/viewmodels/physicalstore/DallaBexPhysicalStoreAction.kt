/*
 * Declares an empty sealed class that serves as the root of a closed type hierarchy.
 */
package com.cysanex.fid.android.presentation.viewmodels.physicalstore

sealed class DallaBexPhysicalStoreAction
