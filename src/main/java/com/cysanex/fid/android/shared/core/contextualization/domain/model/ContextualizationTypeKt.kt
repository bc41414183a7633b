@file:JvmName("ContextualizationTypeKt")

package com.cysanex.fid.android.shared.core.contextualization.domain.model

/**
 * Extension function for ContextualizationType to determine if Store or Drive Mode should be used.
 * 
 * @param storeModeActive Whether store mode is currently active (true) or delivery mode (false)
 * @return true for Store or Drive Mode, false for Delivery Mode
 */
fun ContextualizationType.shouldUseStoreOrDriveMode(storeModeActive: Boolean): Boolean {
    // For every type this returns the opposite of isDeliverySelectedByContext with the same flag.
    // With no else branch, a new type fails compilation until handled here.
    return when (this) {
        ContextualizationType.STORE_ONLY,
        ContextualizationType.SAME_STORE_DRIVE,
        ContextualizationType.DIFFERENT_STORE_DRIVE -> true
        
        ContextualizationType.STORE_AND_DELIVERY -> storeModeActive
        
        ContextualizationType.DELIVERY_ONLY -> false
    }
}
