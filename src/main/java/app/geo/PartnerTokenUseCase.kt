/*
 * Declares a use case contract that maps an access token and a partner name to a String result.
 */
package app.geo

import com.cysanex.fid.android.domain.interactors.SuspendUnaryFunction

interface PartnerTokenUseCase : SuspendUnaryFunction<PartnerTokenUseCase.Params, String> {

	data class Params(
		val accessToken: String,
		val partner: String
	)
}
