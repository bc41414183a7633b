package com.cysanex.fid.android.shared.core.contextualization.utils

import com.cysanex.fid.android.domain.models.service.models.Store
import com.cysanex.fid.android.domain.models.service.models.StoreService

/**
 * Utilitaires pour la manipulation des services de magasins
 *
 * Ce fichier contient des utilitaires pour la recherche et la manipulation
 * des services de magasins, en particulier pour les services de drive.
 */
object StoreServiceUtils {

    /**
     * Liste des numéros de variation reconnus pour les services de drive
     * Ces numéros correspondent à la 3ème partie de facilityServiceId
     */
    private val DRIVE_VARIATIONS = listOf("294", "308", "309", "310")

    /**
     * Extension qui fournit une méthode pour trouver un service de drive dans un magasin
     * Recherche du service de drive dans l'ordre suivant :
     * 1. Service principal ouvert (serviceId = 150)
     * 2. Service ouvert dont la variation est reconnue
     * 3. Premier service de drive
     */
    fun findDriveService(store: Store): StoreService? {
        // Only PICKING_DRIVE services are searched. A store with none returns null.
        val driveServices = store.storeServices.filter { it.wlecService == "PICKING_DRIVE" }

        // 0. Chercher d'abord le service principal (serviceId = 150)
        val mainDriveService = findMainDriveService(driveServices)
        // The order is fixed: serviceId 150 first, then a known variation, then any drive service.
        // The last fallback does not check status, so it may return a closed service.
        if (mainDriveService != null) {
            return mainDriveService
        }

        // 1. Sinon, chercher des services avec des variations connues
        val specialDriveService = findVariationDriveService(driveServices)
        if (specialDriveService != null) {
            return specialDriveService
        }

        // 2. Si aucun n'est trouvé, prendre le premier service de drive disponible
        return driveServices.firstOrNull()
    }

    /**
     * Trouve le service de drive principal (ouvert ayant le serviceId 150)
     */
    private fun findMainDriveService(driveServices: List<StoreService>): StoreService? {
        // Chercher le service avec serviceId 150 et qui est ouvert
        return driveServices.firstOrNull {
            it.serviceId == "150" && it.isOpen
        }
    }

    /**
     * Trouve un service de drive dont la variation correspond aux variations reconnues
     */
    private fun findVariationDriveService(driveServices: List<StoreService>): StoreService? {
        // A null facilityServiceId, or one with fewer than three dash-separated parts, gives a
        // null variation, so it never matches.
        return driveServices.firstOrNull {
            // Extraire la variation depuis le facilityServiceId
            // Ex: "05-150-308-420" vers le numéro 308
            val variation = getFacilityVariation(it.facilityServiceId)

            // Vérifier si cette variation est dans notre liste
            DRIVE_VARIATIONS.contains(variation) &&

                    // Vérifier que le service est ouvert
                    it.isOpen
        }
    }

    /**
     * Extrait la variation du service à partir de son Facility Service ID
     * Le format est généralement: "05-XXX-YYY-ZZZ" où YYY est le code spécifique (le numéro de variation)
     */
    private fun getFacilityVariation(serviceId: String?): String? {
        // Extrait la 3ème partie du facilityServiceId (ex: "05-150-308-420" → "308")
        return serviceId?.split("-")?.getOrNull(2)
    }
}
