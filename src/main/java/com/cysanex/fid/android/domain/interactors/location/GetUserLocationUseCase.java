/*
 * Use case contract that fixes the shared UseCase result type to LatLon for the user's position.
 */
package com.cysanex.fid.android.domain.interactors.location;

import com.cysanex.fid.android.domain.interactors.UseCase;
import com.cysanex.fid.android.domain.models.LatLon;

public interface GetUserLocationUseCase extends UseCase<LatLon> {
}
