package com.cysanex.fid.android.domain.models.slot

/**
 * Whether the slots of a service are delivered collaboratively: the service sends the constant's
 * name, and NONE (no collaborative delivery) stands for any other value.
 */
enum class CollabDeliveryType {
    NONE,
    COLLABORATIVE
}
