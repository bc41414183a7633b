/*
 * Logs a user in and fetches user info through an IServiceWlecBuilder held in a companion field,
 * so every instance shares one builder. Each construction recreates it from the inherited
 * sRetrofit, and setApiManager can replace it. Every request carries headers from
 * getHeaderRequest, and the resulting Single passes through the inherited manageResponse.
 */
package com.cysanex.fid.android.login_wlec.domain.service

import android.content.Context

import com.cysanex.fid.android.login_wlec.domain.data.BodyLogin
import com.cysanex.fid.android.utils.RootNetworkNetworkService

import io.reactivex.Single

class UserWlecNetworkService(hostName: String,
                                      userAgent: String,
                                      context: Context,
                                      isDebug: Boolean
)
	: RootNetworkNetworkService(hostName, userAgent, isDebug = isDebug, context = context, uuid = ""), IUserWlecWlecNetworkService {


	companion object {
		const val TAG = "UserWlecNetworkService"
		private lateinit var sApi: IServiceWlecBuilder
	}



	init {
		sApi = sRetrofit.create(IServiceWlecBuilder::class.java)


	}

	/**
	 * The replacement takes effect for all instances, including ones constructed earlier, until
	 * another instance is constructed.
	 */
	override fun setApiManager(apiManager: IServiceWlecBuilder) {
		sApi = apiManager
	}

	override fun loginUser(body: BodyLogin): Single<Any> {

		return manageResponse(sApi.loginWlec(
				getHeaderRequest(), body
		))
	}

	/**
	 * The header map goes after customRef here, while loginUser passes it before the body.
	 */
	override fun getUserInfo(customRef: String, token: String, idToken: String, expiresIn: String): Single<Any> {

		return manageResponse(sApi.getUserInfo(

				customRef,
				getHeaderRequest(token, idToken, expiresIn)))
	}

	/**
	 * Accept and User-Agent are set on every call. loginUser passes no tokens and so sends only
	 * those two headers, while getUserInfo adds Token, id_token and expires_in for five in total.
	 */
	private fun getHeaderRequest(token: String? = null,
								 idToken: String? = null,
								 expiresIn: String? = null
												   ): Map<String, String> {
		val map = HashMap<String, String>();
		map["Accept"] = "application/json";
		map["User-Agent"] = userAgent
		if (token != null)
			map["Token"] = token;
		if (idToken != null)
			map["id_token"] = idToken

		if (expiresIn != null)
			map["expires_in"] = expiresIn

		return map;
	}


}
