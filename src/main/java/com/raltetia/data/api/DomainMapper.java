/*
 * Converts between network and domain models in both directions. Init and experience responses
 * from the network become domain models. Event and diagnostic domain requests become network
 * requests.
 */
package com.raltetia.data.api;

import com.raltetia.core.model.diagnostic.DiagnosticRequestModel;
import com.raltetia.core.model.event.EventRequestModel;
import com.raltetia.core.model.init.InitResponseModel;
import com.raltetia.core.model.layout.PlacementExperienceModel;
import com.raltetia.network.api.NetworkInitResponse;
import com.raltetia.network.model.PartnerExperienceResponse;
import com.raltetia.network.model.diagnostic.NetworkDiagnosticRequest;
import com.raltetia.network.model.event.NetworkEventRequest;

import org.jetbrains.annotations.NotNull;

import org.jetbrains.annotations.Nullable;

public interface DomainMapper {
    /**
     * Unlike the other mappings, which are non-null, this one is nullable, so an experience
     * response may yield no placements model.
     */
    @Nullable
    PlacementExperienceModel getPlacementsModel(@NotNull PartnerExperienceResponse partnerExperienceResponse);

    @NotNull
    InitResponseModel getInitModel(@NotNull NetworkInitResponse initResponse);

    @NotNull
    NetworkEventRequest getNetworkEventRequest(@NotNull EventRequestModel eventRequestModel);

    @NotNull
    NetworkDiagnosticRequest getNetworkDiagnosticRequest(@NotNull DiagnosticRequestModel diagnosticRequestModel);
}
