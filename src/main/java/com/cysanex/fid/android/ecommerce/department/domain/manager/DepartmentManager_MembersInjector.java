/*
 * Sets a DepartmentManager's fabricTrackingService field from a Provider: injectMembers asks the
 * provider for a value on each call and hands it to the static injectFabricTrackingService, which
 * writes the field.
 */
package com.cysanex.fid.android.ecommerce.department.domain.manager;

import com.cysanex.fid.android.app.analytics.fabricTracking.IFabricTrackingService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DepartmentManager_MembersInjector implements MembersInjector<DepartmentManager> {
    private final Provider<IFabricTrackingService> fabricTrackingServiceProvider;

    public DepartmentManager_MembersInjector(Provider<IFabricTrackingService> fabricTrackingService) {
        this.fabricTrackingServiceProvider = fabricTrackingService;
    }

    public static MembersInjector<DepartmentManager> create(Provider<IFabricTrackingService> fabricTrackingService) {
        return new DepartmentManager_MembersInjector(fabricTrackingService);
    }

    public void injectMembers(DepartmentManager departmentManager) {
        // The manager's getter throws until this has run, so it must happen before fetchDepartment
        // can reach its error handler.
        injectFabricTrackingService(departmentManager, this.fabricTrackingServiceProvider.get());
    }

    public static void injectFabricTrackingService(DepartmentManager departmentManager, IFabricTrackingService fabricTrackingService) {
        // Writing the field directly skips the setter's null check, so a null from the provider is
        // stored as is.
        departmentManager.fabricTrackingService = fabricTrackingService;
    }
}
