package com.cysanex.carrefouretmoi.storelocator.storedetail.service;

import com.cysanex.carrefouretmoi.util.C4StringUtils;
import com.cysanex.mobile.android.storelocator.domain.StoreLocatorStore.Service;

/**
 * Class with static method to help present something to the user
 */
public class StoreLocatorServiceHelper {

    private StoreLocatorServiceHelper() {
    }

    /**
     * Checks if there is information for displaying for taking that into account when deciding to
     * show the View or not
     *
     * @param service Service to check
     * @return {@code true} if there is information to display about the specified service
     */
    public static boolean shouldShowService(Service service) {
        // This is the only check here that accepts a null service. The other methods dereference
        // it directly.
        return service != null &&
                (shouldShowDescription(service) ||
                        shouldShowContact(service) ||
                        shouldShowOpening(service));
    }

    /**
     * Checks if there is a description to be used
     *
     * @param service Service to check
     * @return {@code true} if there is a description
     */
    public static boolean shouldShowDescription(Service service) {
        // A description is also skipped when it only repeats the service name, compared with
        // C4StringUtils.areEqualsIfTrimmed. For example, "Drive " against "Drive" is not shown,
        // since the name is already displayed.
        return service.getService() != null &&
                !C4StringUtils.isEmptyString(service.getService().getDescription()) &&
                !C4StringUtils.areEqualsIfTrimmed(
                        service.getService().getDescription(),
                        service.getService().getName());
    }

    /**
     * Checks if there is contact information
     *
     * @param service Service to check
     * @return {@code true} if there is contact information of either name, email or phone
     */
    public static boolean shouldShowContact(Service service) {
        // Any single non-empty contact field is enough. The fragment hides the individual lines
        // that are empty.
        return !C4StringUtils.isEmptyString(service.getContactName()) ||
                !C4StringUtils.isEmptyString(service.getContactEmail()) ||
                !C4StringUtils.isEmptyString(service.getContactPhone());
    }

    /**
     * Checks if there is opening information
     *
     * @param service Service to check
     * @return {@code true} if there is service opening information
     */
    public static boolean shouldShowOpening(Service service) {
        // This only checks that the raw opening string is non-empty. It is not parsed until the
        // presenter builds the day-by-day info.
        return !C4StringUtils.isEmptyString(service.getOpening());
    }
}
