/*
 * Campaigns are either unavailable or available with a CurrentCampaignsModel, which is held in
 * gazStationsModel.
 */
package dallabex

import com.cysanex.fid.android.presentation.models.CurrentCampaignsModel

sealed interface CampaignsState {
    object CampaignsUnavailable : CampaignsState
    data class Available(val gazStationsModel: CurrentCampaignsModel) : CampaignsState
}
