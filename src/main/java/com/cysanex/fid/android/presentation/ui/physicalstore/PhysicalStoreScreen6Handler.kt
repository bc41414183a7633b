/*
 * Discards every PhysicalStoreEvent passed to it, since its body is empty.
 */
package com.cysanex.fid.android.presentation.ui.physicalstore

import com.cysanex.fid.android.presentation.viewmodels.physicalstore.PhysicalStoreEvent

internal val PhysicalStoreScreen6Handler: (PhysicalStoreEvent) -> Unit = {}
