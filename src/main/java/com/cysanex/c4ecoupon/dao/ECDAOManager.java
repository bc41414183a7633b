/*
 * Fetches a loyalty card's e-coupons, sends locally recorded coupon status changes and downloads
 * coupon images, using a network manager for web service calls and a cache manager for stored
 * data. Each public process method builds an anonymous listener and passes it to a private static
 * driver. The driver picks the path from the cached card, cache freshness and token state, then
 * calls the listener's network steps, whose callbacks write to the cache and report to the
 * caller's callback. The cache is the shared state: the card and token saved after authentication,
 * the wallet, pattern id and timestamp saved after a fetch, and pending status updates all feed
 * later calls.
 */
package com.cysanex.c4ecoupon.dao;

import android.content.Context;
import android.util.Log;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;
import com.cysanex.c4ecoupon.R;
import com.cysanex.c4ecoupon.dao.database.ECDataCacheManager;
import com.cysanex.c4ecoupon.dao.network.ECNetworkManager;
import com.cysanex.c4ecoupon.manager.ECouponCodeError;
import com.cysanex.c4ecoupon.manager.ECouponStatus;
import com.cysanex.c4ecoupon.manager.FetchECouponsCallBack;
import com.cysanex.c4ecoupon.manager.LoadECouponImageCallBack;
import com.cysanex.c4ecoupon.manager.UpdateECouponsCallBack;
import com.cysanex.c4ecoupon.model.ECAuthToken;
import com.cysanex.c4ecoupon.model.ECImage;
import com.cysanex.c4ecoupon.model.ECLoyaltyCard;
import com.cysanex.c4ecoupon.model.ECPatternId;
import com.cysanex.c4ecoupon.model.ECUpdate;
import com.cysanex.c4ecoupon.model.ECWallet;
import com.cysanex.c4ecoupon.model.ECoupon;
import com.cysanex.c4ecoupon.model.ws.ECSearchResp;
import com.cysanex.c4ecoupon.model.ws.ECUpdateResp;

import java.util.List;

import javax.net.ssl.SSLHandshakeException;

public class ECDAOManager {

	/**
	 * HTTP status that the authentication error handler maps to AUTHENTIFICATE_ERROR instead of
	 * UNKNOWN.
	 */
	private static final int HTTP_UNAUTHORIZED = 401;
	/*
	 * Manager pour faire les appels WS (Lecture du WS)
	 */
	private ECNetworkManager networkManager = null;

	/*
	 * Manager pour enregistrer / lire les infos en cache
	 * (Lecture et enregistrement du cache)
	 */
	protected ECDataCacheManager dataCacheManager = null;
	/**
	 * Application context, used only to read the localized authentication error string in failure
	 * callbacks.
	 */
	private Context context;
	/**
	 * Cache validity window in milliseconds, compared with the time elapsed since the last
	 * successful network fetch.
	 */
	private long delayOfValidity;

	/**
	 * environment goes to the network manager and dataBaseVersion to the cache manager;
	 * delayOfValidity is given in seconds.
	 */
	public ECDAOManager(Context context, final String environment,
			int dataBaseVersion, long delayOfValidity) {

		networkManager = new ECNetworkManager(context, environment);
		dataCacheManager = new ECDataCacheManager(context, dataBaseVersion);
		// Keeping the application context rather than the caller's context avoids holding a
		// shorter-lived context such as an Activity; the two managers receive the context as
		// passed.
		this.context = context.getApplicationContext();
		// Converts seconds to milliseconds with long arithmetic because the field is long, e.g.
		// 3600 becomes 3,600,000.
		this.delayOfValidity = 1000 * delayOfValidity; // en seconde
	}

	/**
	 * Returns the cached wallet, or null when there is no cache manager.
	 */
	protected ECWallet getWallet() {
		if (dataCacheManager != null) {

			return dataCacheManager.getWallet();
		}
		return null;
	}

	/**
	 * Public fetch entry point; the result arrives through fetchECouponsCallBack, with the boolean
	 * flag true when the wallet comes from the cache and false when it comes from the network.
	 */
	public void processFetchECoupons(final String cardNumber,
			final String cardPwd, boolean forceNetworkRefresh,
			final FetchECouponsCallBack fetchECouponsCallBack) {

		processFetchECoupons(cardNumber, cardPwd, forceNetworkRefresh,
				new ProcessFetchECouponsListener() {
					@Override
					public ECLoyaltyCard loadECLoyaltyCardFromCache() {
						return dataCacheManager.getLoyaltycard();
					}

					@Override
					public ECAuthToken loadECAuthTokenFromCache() {
						return dataCacheManager.getAuthToken();
					}

					@Override
					public void loyaltyCardIsNotValide() {
						fetchECouponsCallBack
								.onFetchCouponsFailed(
										ECouponCodeError.LOYALTY_CARD_INVALIDE,
										"loyalty card invalide", null);
					}

					@Override
					public boolean isEcouponsAvailableAndUpToDate() {
						// Fresh when the last backup is younger than the window, e.g. with a
						// 3,600,000 ms window a backup made 600,000 ms ago is fresh and the
						// network is skipped.
						if (System.currentTimeMillis()
								- dataCacheManager.getLastBackupTimeMillis() < ECDAOManager.this.delayOfValidity)
							return true;
						return false;
					}

					@Override
					public void deliverEcouponsFromCache() {

						fetchECouponsCallBack.onFetchCouponsSuccess(
								dataCacheManager.getWallet(), true);

					}

					@Override
					public void doAuthenticate(final ECLoyaltyCard loyaltyCard) {
						// Full login with the card number and password, used for a new or changed
						// card, a missing or invalid token, or a failed refresh.
						networkManager
								.doFidAuthenticate(loyaltyCard.getCardNumber(),
										loyaltyCard.getPwd(),
										new Response.Listener<ECAuthToken>() {

											@Override
											public void onResponse(
													ECAuthToken authToken) {
												// FIDAuthentificate Succès
												// Appel getAllEcoupon si Ok
												if (authToken != null
														&& authToken
																.getAccessToken() != null) {

													// The token and card are saved before fetching so
													// that the next call finds an equal cached card and
													// a reusable token.
													Log.i(ECDAOManager.class
															.getSimpleName(),
															"doFetchEcoupon After FIDAuthentificate");
													dataCacheManager
															.saveAuthToken(authToken);
													dataCacheManager
															.saveLoyaltycard(loyaltyCard);
													doFetchEcoupons(
															loyaltyCard,
															authToken);

												} else {
													if (fetchECouponsCallBack != null) {

														fetchECouponsCallBack
																.onFetchCouponsFailed(
																		ECouponCodeError.AUTHENTIFICATE_ERROR,
																		context.getResources()
																				.getString(
																						R.string.authentification_error),
																		null);
													}
												}
											}

										},
										new Response.ErrorListener() {

											@Override
											public void onErrorResponse(
													VolleyError volleyError) {

												// Default message, kept when neither a 401 status
												// nor an SSL handshake cause is found.
												String message = "Une erreur est survenue. Merci de renouveler l'opération ultérieurement";

												if (volleyError != null) {
													ECouponCodeError error = ECouponCodeError.UNKNOWN;

													NetworkResponse networkResponse = volleyError.networkResponse;
													if (networkResponse != null
															&& HTTP_UNAUTHORIZED == networkResponse.statusCode) {

														error = ECouponCodeError.AUTHENTIFICATE_ERROR;
														message = "problème d'authentification";
													}

													// Checked after the status code, so an SSL handshake
													// cause overrides the 401 mapping if both are
													// present.
													if (volleyError.getCause() instanceof SSLHandshakeException) {
														error = ECouponCodeError.CERT_ERROR;
														message = "problème d'authentification du au proxy, réessayez (n'arrive pas en prod)";

													}

													fetchECouponsCallBack
															.onFetchCouponsFailed(
																	error,
																	message,
																	volleyError);

												} else {
													fetchECouponsCallBack
															.onFetchCouponsFailed(
																	ECouponCodeError.UNKNOWN,
																	message,
																	null);

												}
											}
										});

					}

					@Override
					public void doRefreshToken(
							final ECLoyaltyCard loyaltyCard,
							final ECAuthToken authTokenOld) {

						// Exchanges the expired token for a new access token before fetching.
						networkManager
								.doRefreshAccessToken(
										authTokenOld,
										new Response.Listener<ECAuthToken>() {

											@Override
											public void onResponse(
													ECAuthToken authToken) {

												// Refresh Successful
												// Appel getAllEcoupon si Ok
												Log.d(ECDAOManager.class
														.getSimpleName(),
														"doFetchEcoupon After doRefreshToken");

												if (authToken != null
														&& authToken
																.getAccessToken() != null) {
													// The new token is given the old refresh token, so
													// the saved token still holds one for the next
													// expiry.
													authToken
															.setRefreshToken(authTokenOld
																	.getRefreshToken());
													dataCacheManager
															.saveAuthToken(authToken);
													dataCacheManager
															.saveLoyaltycard(loyaltyCard);
													doFetchEcoupons(
															loyaltyCard,
															authToken);

												} else {
													if (fetchECouponsCallBack != null) {

														fetchECouponsCallBack
																.onFetchCouponsFailed(
																		ECouponCodeError.AUTHENTIFICATE_ERROR,
																		context.getResources()
																				.getString(
																						R.string.authentification_error),
																		null);
													}
												}

											}
										},
										new Response.ErrorListener() {

											// A failed refresh falls back to full authentication
											// with the stored card credentials; that call then
											// reports any error to the caller.
											@Override
											public void onErrorResponse(
													VolleyError volleyError) {
												// il faut alors faire
												// d'authentification
												doAuthenticate(loyaltyCard);

											}
										});
					}

					@Override
					public void doFetchEcoupons(
							final ECLoyaltyCard loyaltyCard,
							final ECAuthToken authToken) {

						// Fetches the whole coupon list with the current access token.
						networkManager
								.getAllECoupons(
										loyaltyCard.getCardNumber(),
										authToken.getAccessToken(),
										new Response.Listener<ECSearchResp>() {
											@Override
											public void onResponse(
													ECSearchResp response) {

												// Refresh Successful & recup
												// des coupons ok
												if (response != null
														&& response.getData() != null) {
													// Backup dans le cache
													dataCacheManager
															.savePatternId(response
																	.getPatternId());
													// The wallet is saved together with the pattern id
													// that image URLs depend on; the timestamp saved
													// next is what isEcouponsAvailableAndUpToDate
													// compares against.
													dataCacheManager
															.saveWallet(response
																	.getWallet());
													dataCacheManager
															.saveLastBackupTimeMillis();
													fetchECouponsCallBack
															.onFetchCouponsSuccess(
																	response.getWallet(),
																	false);
												} else {
													fetchECouponsCallBack
															.onFetchCouponsFailed(
																	ECouponCodeError.FETCH_COUPONS_ERROR,
																	"problème de récupération des coupons",
																	new Exception(
																			"response is null"));
												}
											}

										},

										new Response.ErrorListener() {
											@Override
											public void onErrorResponse(
													VolleyError volleyError) {
												// Recup ecpuons error
												Log.e("Coupons",
														"onErrorResponse : problème de récupération des coupons");

												// On a network error the cached wallet, if any, is
												// delivered in place of an error, even though it may
												// be older than the validity window.
												if (dataCacheManager
														.getWallet() == null) {

													// cache vide on return
													// l'erreur
													Log.e("Coupons",
															"onErrorResponse : no cache data aviaible");

													fetchECouponsCallBack
															.onFetchCouponsFailed(
																	ECouponCodeError.FETCH_COUPONS_ERROR,
																	"problème de récupération des coupons",
																	volleyError);
												} else {

													Log.e("Coupons",
															"onErrorResponse : cache data aviaible");
													deliverEcouponsFromCache();
												}

											}
										});

					}
				});

	}

	/**
	 * Sends the pending status updates held in the cache, refreshing the token first if it has
	 * expired.
	 */
	public void processCommitUpdateECoupons(
			final UpdateECouponsCallBack updateECouponsCallBack) {

		processUpdateECoupons(new ProcessUpdateECouponsListener() {

			@Override
			public List<ECUpdate> loadEcupdate() {
				return dataCacheManager.loadEcupdateWhereNotInCardStatus();
			}

			@Override
			public ECLoyaltyCard loadECLoyaltyCardFromCache() {
				return dataCacheManager.getLoyaltycard();
			}

			@Override
			public ECAuthToken loadECAuthTokenFromCache() {
				return dataCacheManager.getAuthToken();
			}

			@Override
			public void loyaltyCardOrTokenNotValide() {
				updateECouponsCallBack.onUpdateCouponsFailed(
						ECouponCodeError.LOYALTY_CARD_INVALIDE,
						"loyalty card invalide", null);

			}

			@Override
			public void noCouponToUpdate() {
				updateECouponsCallBack.onUpdateCouponsFailed(
						ECouponCodeError.NO_COUPONS_TO_UPDATE,
						"aucun coupons à mettre à jours", null);

			}

			@Override
			public void doRefreshToken(final ECLoyaltyCard loyaltyCard,
					final ECAuthToken authTokenOld) {

				networkManager.doRefreshAccessToken(authTokenOld,
						new Response.Listener<ECAuthToken>() {
							@Override
							public void onResponse(ECAuthToken authToken) {

								if (authToken != null
										&& authToken.getAccessToken() != null) {
									authToken.setRefreshToken(authTokenOld
											.getRefreshToken());
									dataCacheManager.saveAuthToken(authToken);
									// The pending updates are read again from the cache after the
									// refresh, not taken from the list the driver loaded.
									doUpdateEcoupons(loyaltyCard, authToken,
											loadEcupdate());

								} else {
									if (updateECouponsCallBack != null) {

										updateECouponsCallBack
												.onUpdateCouponsFailed(
														ECouponCodeError.AUTHENTIFICATE_ERROR,
														context.getResources()
																.getString(
																		R.string.authentification_error),
														null);
									}
								}

							}
						}, new Response.ErrorListener() {
							// Unlike the fetch path, a refresh error here is reported as
							// REFRESH_TOKEN_ERROR and no re-authentication is attempted.
							@Override
							public void onErrorResponse(VolleyError volleyError) {

								updateECouponsCallBack.onUpdateCouponsFailed(
										ECouponCodeError.REFRESH_TOKEN_ERROR,
										"probleme update for refresh",
										volleyError);

							}
						});
			}

			@Override
			public void doUpdateEcoupons(ECLoyaltyCard loyaltyCard,
					ECAuthToken authToken, final List<ECUpdate> ecupdates) {

				networkManager.updateECoupon(loyaltyCard.getCardNumber(),
						ecupdates, authToken.getAccessToken(),
						new Response.Listener<ECUpdateResp>() {
							@Override
							public void onResponse(ECUpdateResp response) {

								// Deletes the sent updates from the cache so they are not sent
								// again; the response body is not inspected.
								dataCacheManager.deleteECouponStatus(ecupdates);
								updateECouponsCallBack
										.onUpdateCouponsSuccess(true);
							}
						}, new Response.ErrorListener() {

							@Override
							public void onErrorResponse(VolleyError volleyError) {
								updateECouponsCallBack.onUpdateCouponsFailed(
										ECouponCodeError.UPDATE_COUPONS_ERROR,
										"probleme update des coupons",
										volleyError);
							}
						});
			}
		});

	}

	/**
	 * Stores a status change only when it differs from the coupon's current status: the updated
	 * coupon is saved and a pending update is queued for processCommitUpdateECoupons.
	 */
	public void processBackupNewECouponStatus(ECoupon ecoupon,
			ECouponStatus status) {

		if (!status.getStatus().equals(ecoupon.getStatus())) {
			ecoupon.setStatus(status);
			ECUpdate update = (new ECUpdate()).setStatus(ecoupon, status);
			dataCacheManager.saveECoupon(ecoupon);
			dataCacheManager.saveECouponStatus(update);
		}

	}

	/**
	 * Marks every cached coupon and every cached status entry as viewed.
	 */
	public void processBackupECouponsStatusToViewed() {
		dataCacheManager.setAllECouponsToViewed();
		dataCacheManager.setAllECouponsStatusToViewed();
	}

	/**
	 * The URL is built from the cached pattern id, so before any successful fetch it is an empty
	 * string.
	 */
	public void processLoadECouponImage(ECImage ecoupon,
			final LoadECouponImageCallBack loadECouponImageCallBack) {
		String ecouponUrl = getECImageUrl(ecoupon);
		networkManager.downloadECouponImage(ecouponUrl,
				new ImageLoader.ImageListener() {
					@Override
					public void onResponse(
							ImageLoader.ImageContainer response,
							boolean isImmediate) {
						// Volley's ImageLoader can call onResponse immediately with isImmediate
						// true and a null bitmap when the image is not yet cached, then again once
						// it is loaded, so both calls reach the callback.
						loadECouponImageCallBack
								.onLoadCouponImageSuccess(
										response.getBitmap(),
										isImmediate);
					}

					@Override
					public void onErrorResponse(
							VolleyError error) {
						loadECouponImageCallBack
								.onLoadCouponImageFailed(
										ECouponCodeError.LOAD_IMAGE_ERROR,
										"problème de téléchargement de l'image",
										error);
					}
				});
	}

	/**
	 * Joins the URL that the pattern id gives for the image's pattern with the image name, e.g.
	 * base B and name N give B/N; it returns an empty string when either argument is null.
	 */
	private static String getECouponImageUrl(ECPatternId patternId,
			ECImage ecoupon) {
		if (ecoupon == null || patternId == null)
			return "";
		return patternId.getUrlByPattern(ecoupon.getImagePatternId()) + "/"
				+ ecoupon.getImageName();
	}

	/**
	 * If the requested card equals the cached one, the cached token and data may be reused;
	 * otherwise a valid card goes straight to authentication, ignoring any cached token, and an
	 * invalid card is reported.
	 */
	private void processFetchECoupons(String cardNumber, String cardPwd,
			boolean forceNetworkRefresh,
			ProcessFetchECouponsListener pfecListener) {

		ECLoyaltyCard loyaltyCardFromCache = pfecListener
				.loadECLoyaltyCardFromCache();

		ECLoyaltyCard loyaltyCard = new ECLoyaltyCard(cardNumber, cardPwd);
		if (ECLoyaltyCard.isEquals(loyaltyCard, loyaltyCardFromCache)) {

			processFetchECouponsWithToken(loyaltyCard, forceNetworkRefresh,
					pfecListener);

		} else {

			if (ECLoyaltyCard.isValid(loyaltyCard)) {
				pfecListener.doAuthenticate(loyaltyCard);
			} else {
				pfecListener.loyaltyCardIsNotValide();
			}
		}
	}

	/** Construit l'URL de l'image de l'ecoupon */
	public String getECImageUrl(ECImage ecoupon) {
		return getECouponImageUrl(dataCacheManager.getPatternId(), ecoupon);
	}

	/**
	 * The empty-list check comes first, so NO_COUPONS_TO_UPDATE is reported even when the card or
	 * token is invalid; then card validity, token validity and expiry choose between refresh and a
	 * direct update.
	 */
	private static void processUpdateECoupons(
			ProcessUpdateECouponsListener puecListener) {
		List<ECUpdate> ecupdates = puecListener.loadEcupdate();
		if (ecupdates != null && ecupdates.size() >= 1) {

			ECAuthToken authToken = puecListener.loadECAuthTokenFromCache();
			ECLoyaltyCard loyaltyCard = puecListener
					.loadECLoyaltyCardFromCache();

			if (ECLoyaltyCard.isValid(loyaltyCard)) {
				if (ECAuthToken.isValide(authToken)) {
					if (authToken.isExpired()) { // Expired
						puecListener.doRefreshToken(loyaltyCard, authToken);
					} else { // Update Service
						puecListener.doUpdateEcoupons(loyaltyCard, authToken,
								ecupdates);
					}

				} else {
					puecListener.loyaltyCardOrTokenNotValide();
				}

			} else {
				// loyaltyCard error
				puecListener.loyaltyCardOrTokenNotValide();
			}

		} else {
			// no coupon to update
			puecListener.noCouponToUpdate();
		}
	}

	/**
	 * forceNetworkRefresh skips the freshness check and always goes online; otherwise fresh cached
	 * data is delivered without any network call.
	 */
	private static void processFetchECouponsWithToken(
			ECLoyaltyCard loyaltyCard, boolean forceNetworkRefresh,
			ProcessFetchECouponsListener pfecListener) {
		if (forceNetworkRefresh) { // Force reload via refresh update
			processOnlineFetchCouponsWithToken(loyaltyCard, pfecListener);

		} else {
			// Load from cache
			if (pfecListener.isEcouponsAvailableAndUpToDate()) {
				pfecListener.deliverEcouponsFromCache();

			} else { // Recuperation en ligne
				processOnlineFetchCouponsWithToken(loyaltyCard, pfecListener);

			}
		}
	}

	/**
	 * An invalid token leads to full authentication, an expired one to a refresh, and a usable one
	 * to a direct fetch.
	 */
	private static void processOnlineFetchCouponsWithToken(
			ECLoyaltyCard loyaltyCard, ProcessFetchECouponsListener pfecListener) {

		ECAuthToken authToken = pfecListener.loadECAuthTokenFromCache();

		if (ECAuthToken.isValide(authToken)) {
			if (authToken.isExpired()) { // Expired
				pfecListener.doRefreshToken(loyaltyCard, authToken);
			} else { // Recuperation service
				pfecListener.doFetchEcoupons(loyaltyCard, authToken);
			}

		} else {
			pfecListener.doAuthenticate(loyaltyCard);
		}
	}

	/**
	 * Steps the static fetch drivers call; the public method supplies them, so the decision logic
	 * stays apart from the cache and network calls.
	 */
	public interface ProcessFetchECouponsListener {
		public ECLoyaltyCard loadECLoyaltyCardFromCache();

		public ECAuthToken loadECAuthTokenFromCache();

		public boolean isEcouponsAvailableAndUpToDate();

		public void loyaltyCardIsNotValide();

		public void doAuthenticate(ECLoyaltyCard loyaltyCard);

		public void doRefreshToken(ECLoyaltyCard loyaltyCard,
				ECAuthToken authTokenOld);

		public void doFetchEcoupons(ECLoyaltyCard loyaltyCard,
				ECAuthToken authToken);

		public void deliverEcouponsFromCache();
	}

	/**
	 * Steps the static update driver calls, supplied by processCommitUpdateECoupons.
	 */
	public interface ProcessUpdateECouponsListener {
		public List<ECUpdate> loadEcupdate();

		public ECLoyaltyCard loadECLoyaltyCardFromCache();

		public ECAuthToken loadECAuthTokenFromCache();

		public void loyaltyCardOrTokenNotValide();

		public void noCouponToUpdate();

		public void doRefreshToken(ECLoyaltyCard loyaltyCard,
				ECAuthToken authTokenOld);

		public void doUpdateEcoupons(ECLoyaltyCard loyaltyCard,
				ECAuthToken authToken, List<ECUpdate> ecUpdates);
	}

	/**
	 * Combines Volley's success and error listener interfaces so that one object can handle both
	 * outcomes.
	 */
	public interface ResponseListener<T> extends Response.Listener<T>,
			Response.ErrorListener {
	}
}
