/*
 * Defines two user context tags in the contextualisation group.
 */
package com.cysanex.fid.android.tracking

enum class UserContextTag(
    override val tagName: String,
    override val tagGroup: String = "contextualisation"
) : UserTag {

    PhysicalStore("magasin"),
    DeliveryDrive("drive_livraison");

    companion object {
        /**
         * The when covers both entries without else, so adding an entry forces this mapping to be
         * updated.
         */
        fun getOppositeContext(userContext: UserContextTag): UserContextTag = when (userContext) {
            PhysicalStore -> DeliveryDrive
            DeliveryDrive -> PhysicalStore
        }
    }
}
