/*
 * Declares an empty sealed class; any subclass must share its package and module.
 */
package com.cysanex.fid.android.presentation.viewmodels.physicalstore

sealed class PhysicalStoreBase
