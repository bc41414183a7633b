/*
 * Implements the FIDManager loyalty-account operations by sending named sequences through
 * FIDNetworkManager and keeping results in two layers: a persisted cache in FIDDataCacheManager
 * (account card, family data, last visits) and in-memory fields (statements, account type 2
 * result). Read methods first check whether the persisted card matches the caller's card and
 * password and whether a timestamp is younger than delayOfValidity; if so they answer from cache
 * before returning, otherwise they call the network and answer from a ConvertigoResp callback.
 * Successful account fetches refresh a shared account timestamp and persist the card, which later
 * cache checks compare against. Server failures are mapped to the app's own codes, mostly 1001 and
 * 1002, before reaching the caller's callback.
 */
package com.cysanex.mobile.android.fidelity.dao;

import android.content.Context;

import com.cysanex.companion.dao.convertigo.ConvertigoAttr;
import com.cysanex.companion.dao.convertigo.ConvertigoError;
import com.cysanex.companion.dao.convertigo.ConvertigoResp;
import com.cysanex.companion.dao.convertigo.ConvertigoService;
import com.cysanex.mobile.android.fidelity.dao.database.FIDDataCacheManager;
import com.cysanex.mobile.android.fidelity.dao.network.FIDNetworkManager;
import com.cysanex.mobile.android.fidelity.manager.FIDManager;
import com.cysanex.mobile.android.fidelity.model.AccountCard;
import com.cysanex.mobile.android.fidelity.model.AccountTransmitCheck;
import com.cysanex.mobile.android.fidelity.model.CompleteFamilyDataInternet;
import com.cysanex.mobile.android.fidelity.model.FIDStatement;
import com.cysanex.mobile.android.fidelity.model.MediaType;
import com.cysanex.mobile.android.fidelity.model.ReleveFideliteLigne;
import com.cysanex.mobile.android.fidelity.model.ws.AccountPMEResp;
import com.cysanex.mobile.android.fidelity.model.ws.AccountTransmitCheckResp;
import com.cysanex.mobile.android.fidelity.model.ws.CheckPassResp;
import com.cysanex.mobile.android.fidelity.model.ws.CreateLoyaltyCardResp;
import com.cysanex.mobile.android.fidelity.model.ws.InitSecretCodeResp;
import com.cysanex.mobile.android.fidelity.model.ws.ReleveFideliteResp;
import com.cysanex.mobile.android.fidelity.model.ws.SendLoyaltyCodeResp;
import com.cysanex.mobile.android.fidelity.model.ws.ValidationMediaTypeResp;
import com.cysanex.mobile.android.framework.android.application.C4NetworkManager;
import com.cysanex.mobile.android.framework.android.application.C4NetworkManagerVolleyImpl;
import com.cysanex.mobile.android.framework.android.util.C4Exception;
import com.google.gson.reflect.TypeToken;

import java.util.List;
import java.util.Map;

public abstract class FIDDAOManager implements FIDManager {

	private FIDNetworkManager networkManager = null;
	private FIDDataCacheManager dataCacheManager = null;
	/**
	 * Validity window in milliseconds, shared by the statement and account caches.
	 */
	private long delayOfValidity;
	/**
	 * Both timestamps start at 0, so until a fetch succeeds the elapsed time is the whole epoch
	 * and the cache is always treated as stale.
	 */
	private long backUpCurrentTimeForStatement, backUpCurrentTimeForAccount;
	/**
	 * In-memory only; filled by a successful getLoyaltyStatements and dropped by
	 * clearBackUpCardNumber.
	 */
	private List<FIDStatement> todayStatements;
	private List<ReleveFideliteLigne> releveFideliteLignes;
	/**
	 * Result of the last successful getAccountType2, reused while the account timestamp is fresh.
	 */
	private AccountTransmitCheck accountTransmitCheck;
	/**
	 * Used only by getCGUData.
	 */
	private C4NetworkManagerVolleyImpl mVolleyManager;

	// delayOfValidity is given in seconds and kept in ms
	public FIDDAOManager(Context ctx, String fidUrl, long delayOfValidity) {
		this.networkManager = new FIDNetworkManager(ctx, fidUrl);
		this.dataCacheManager = new FIDDataCacheManager(ctx);
		// For example, a delay of 600 seconds is stored as 600000 ms.
		this.delayOfValidity = delayOfValidity * 1000;
	}

	/*
	 * ================================================================================
	 * Get All LoyaltyStatements
	 * ================================================================================
	 */
	@Override
	public void getLoyaltyStatements(final String cardNum, final String pass, final String accountNumber,
			final LoyaltyStatementsCallBack loyaltyStatementsCallBack) {

		// The cache key is card number and password only, so a cached answer is returned whatever
		// accountNumber is passed.
		boolean isValide = isSameAccountCard(cardNum, pass) && isStatementTimeValide();
		// When both lists are null (after clearBackUpCardNumber, or a response with neither list)
		// the call goes to the network even inside the validity window.
		if (isValide && (releveFideliteLignes != null || todayStatements != null)) {
			loyaltyStatementsCallBack.onSuccess(todayStatements, releveFideliteLignes);
		} else {
			// The trailing arguments alternate parameter name and value; the card number is
			// converted by AccountCard.wsCardNumber before sending.
			this.networkManager.call(
					".getLoyaltyStatementsV2",
					new ConvertigoResp<ReleveFideliteResp>() {

						@Override
						public void onResponse(ReleveFideliteResp resp, ConvertigoAttr convertigoAttr,
								Map<String, Object> parser) {
							// The timestamp is set before the lists are stored, so the next call
							// inside the window with the same persisted card reuses them.
							saveCurrentTimeForStatement();
							todayStatements = resp.getTodayStatements();
							releveFideliteLignes = resp.getReleveFideliteLignes();
							loyaltyStatementsCallBack.onSuccess(todayStatements, releveFideliteLignes);
						}

						@Override
						public void onFail(ConvertigoError convertigoError, Throwable throwable,
								Map<String, Object> parser) {
							// Every failure reaches the caller as code 1002 with the server
							// message.
							loyaltyStatementsCallBack.onError(1002,
									ConvertigoError.getMsg(convertigoError), throwable);
						}
					}, ReleveFideliteResp.class, "cardNum", AccountCard.wsCardNumber(cardNum), "passwd", pass,
					"accountNumber", accountNumber);
		}
	}

	/*
	 * ================================================================================
	 * BACKUP MANAGEMENT
	 */
	private boolean isStatementTimeValide() {
		// With delayOfValidity 600000 and a save at time T, a check at T+599999 is valid and one
		// at T+600000 is not.
		return System.currentTimeMillis() - backUpCurrentTimeForStatement < delayOfValidity;
	}

	private boolean isAccountTimeValide() {
		// The account timestamp is written by both getAccountPME and getAccountType2, so a fresh
		// fetch from either makes the other's cache look fresh too.
		return System.currentTimeMillis() - backUpCurrentTimeForAccount < delayOfValidity;
	}

	private void saveCurrentTimeForStatement() {
		backUpCurrentTimeForStatement = System.currentTimeMillis();
	}

	private void saveCurrentTimeForAccount() {
		backUpCurrentTimeForAccount = System.currentTimeMillis();
	}


	@Override
	public AccountCard getBackUpCardNumber() {
		return this.dataCacheManager.getBackUpCardNumber();
	}

	@Override
	public AccountCard saveCardNumber(String card, String pass) {
		// Only persists the card; neither timestamp changes, so saving a card alone never makes a
		// cache usable.
		AccountCard accountCard = new AccountCard(card).setPasswd(pass);
		dataCacheManager.saveAccountCard(accountCard);
		return accountCard;
	}


	@Override
	public void clearBackUpCardNumber() {
		this.dataCacheManager.clearAccountCard();
		// Dropping both lists forces the next getLoyaltyStatements to the network, since the cache
		// shortcut needs at least one list.
		if (releveFideliteLignes != null) {
			releveFideliteLignes = null;
		}
		todayStatements = null;
		// Last visits are reset by saving null rather than through a dedicated clear method.
		this.dataCacheManager.saveLastVisits(null);
	}

	@Override
	public CompleteFamilyDataInternet getBackUpCompleteFamilyData() {
		return this.dataCacheManager.getBackUpAccountFamily();
	}


	@Override
	public CompleteFamilyDataInternet saveAccountFamilyData(CompleteFamilyDataInternet accountFamilyData) {
		this.dataCacheManager.saveAccountFamily(accountFamilyData);
		return accountFamilyData;
	}

	@Override
	public void clearFamilyData() {
		this.dataCacheManager.clearAccountFamily();
	}

	/**
	 * Shared by checkPassAccount and checkPassCard, which differ only in the sequence name sent.
	 */
	public void checkPass(String sequence, final String cardNum, final CheckPassCallBack checkPassCallBack) {
		AccountCard accountCard = dataCacheManager.getBackUpCardNumber();
		// This shortcut reads the account timestamp but checkPass never writes it, so it applies
		// only after a recent getAccountPME or getAccountType2 success for the same card.
		if (isAccountTimeValide() && AccountCard.isSameCardNumber(accountCard, cardNum)) {
			checkPassCallBack.onExists();
		} else {
			this.networkManager.call(
					sequence,
					new ConvertigoResp<CheckPassResp>() {
						@Override
						public void onResponse(CheckPassResp resp, ConvertigoAttr convertigoAttr,
								Map<String, Object> parser) {
							// The caller is notified before the cache is changed, so a callback
							// that reads the persisted card still sees the old one.
							if (resp.cardExists) {
								checkPassCallBack.onExists();
								// The card is saved without a password, replacing any card
								// persisted with one.
								dataCacheManager.saveAccountCard(new AccountCard(cardNum));
							} else {
								// A negative answer both reports 1001 and removes the persisted
								// card.
								checkPassCallBack.onError(1001, "Cards Doesn't exist", null);
								dataCacheManager.clearAccountCard();
							}
						}

						@Override
						public void onFail(ConvertigoError convertigoError, Throwable throwable,
								Map<String, Object> parser) {
							int code = ConvertigoError.getCode(convertigoError);
							// Server codes 1001 and 1002 both become 1001 with no message; any
							// other code becomes 1002 with the server message and throwable.
							if (code == 1001 || code == 1002) {
								checkPassCallBack.onError(1001, null, null);
							} else {
								checkPassCallBack.onError(1002, ConvertigoError.getMsg(convertigoError),
										throwable);
							}
						}
					}, CheckPassResp.class, "cardNum", AccountCard.wsCardNumber(cardNum));
		}
	}

	/**
	 * Compares the persisted card with the given card and password; used by the statements, PME
	 * and type 2 cache shortcuts.
	 */
	private boolean isSameAccountCard(String card, String pass) {
		AccountCard accountCard = dataCacheManager.getBackUpCardNumber();
		return AccountCard.isSameAccountCard(accountCard, card, pass);
	}

	/*
	 * ================================================================================
	 * RECOVER FUNCTIONALITIES
	 * ================================================================================
	 */
	@Override
	public void checkPassAccount(String cardNumber, final CheckPassCallBack checkPassCallBack) {
		checkPass(".checkPassAccount", cardNumber, checkPassCallBack);
	}

	@Override
	public void checkPassCard(String cardNumber, final CheckPassCallBack checkPassCallBack) {
		checkPass(".checkPassCard", cardNumber, checkPassCallBack);
	}

	@Override
	public void sendLoyaltyCode(final String cardNum, MediaType mediaType, final SendLoyaltyCodeCallBack sendLoyaltyCodeCallBack) {
		// Never cached: each call sends the code request again.
		networkManager.call(
				".sendLoyaltyCode",
				new ConvertigoResp<SendLoyaltyCodeResp>() {
					@Override
					public void onResponse(SendLoyaltyCodeResp loyaltyCodeResp, ConvertigoAttr convertigoAttr,
							Map<String, Object> parser) {
						// A response that reports no success is surfaced as 1001, separate from
						// transport failures which are 1002.
						if (loyaltyCodeResp.isSendSuccess()) {
							sendLoyaltyCodeCallBack.onSendSuccess();
						} else {
							sendLoyaltyCodeCallBack.onError(1001, "Send Error", null);
						}
					}

					@Override
					public void onFail(ConvertigoError convertigoError, Throwable throwable,
							Map<String, Object> parser) {
						sendLoyaltyCodeCallBack.onError(1002, ConvertigoError.getMsg(convertigoError),
								throwable);
					}
				}, SendLoyaltyCodeResp.class, "cardNum", AccountCard.wsCardNumber(cardNum), "typemedia",
				mediaType.typeMedia, "id", mediaType.id);
	}

	@Override
	public void retrievePreferedChannelForLostPassword(final String cardNum,
			final ChannelForLostPasswordCallBack channelForLostPasswordCallBack) {
		this.networkManager
				.call(".retrievePreferedChannelForLostPassword",
						new ConvertigoResp<ValidationMediaTypeResp>() {
							@Override
							public void onResponse(ValidationMediaTypeResp mediaTypeResp,
									ConvertigoAttr convertigoAttr, Map<String, Object> parser) {

								// The validation media type is passed through unchanged; nothing
								// is cached.
								channelForLostPasswordCallBack.onSuccess(mediaTypeResp.getValidationMediaType());
							}

							@Override
							public void onFail(ConvertigoError convertigoError, Throwable throwable,
									Map<String, Object> parser) {
								int code = ConvertigoError.getCode(convertigoError);
								// Server codes 1001 and 1014 collapse into 1001 without a message.
								if (code == 1001 || code == 1014) {
									channelForLostPasswordCallBack.onError(1001, null, null);
								} else {
									channelForLostPasswordCallBack.onError(1002,
											ConvertigoError.getMsg(convertigoError), throwable);
								}
							}
						}, ValidationMediaTypeResp.class, "cardNum", AccountCard.wsCardNumber(cardNum));
	}



	@Override
	public void getAccountPME(final String cardNum, final String pass, final AccountPMECallBack accountPMECallBack) {
		CompleteFamilyDataInternet completeFamilyDataInternet = this.dataCacheManager.getBackUpAccountFamily();
		// Cached family data is used only if present, the persisted card and password match, and
		// the shared account timestamp is fresh.
		if (completeFamilyDataInternet != null && isSameAccountCard(cardNum, pass) && isAccountTimeValide()) {
			accountPMECallBack.onSuccess(completeFamilyDataInternet);
		} else {
			this.networkManager.call(
					".getAccountPME",
					new ConvertigoResp<AccountPMEResp>() {
						@Override
						public void onResponse(AccountPMEResp resp, ConvertigoAttr convertigoAttr,
								Map<String, Object> parser) {
							// A response without family data is reported as 1001 and leaves the
							// timestamp and caches untouched.
							if (resp.completeFamilyDataInternet == null) {
								accountPMECallBack.onError(1001, null, null);
							} else {
								// The timestamp, card with password and family data are stored
								// before the callback, so a repeat call made from inside onSuccess
								// hits the cache.
								saveCurrentTimeForAccount();
								dataCacheManager.saveAccountCard(new AccountCard(cardNum).setPasswd(pass));
								dataCacheManager.saveAccountFamily(resp.completeFamilyDataInternet);
								accountPMECallBack.onSuccess(resp.completeFamilyDataInternet);
							}
						}

						@Override
						public void onFail(ConvertigoError convertigoError, Throwable throwable,
								Map<String, Object> parser) {
							// Server code 100 is reported as 1003; every other failure is 1002.
							if (ConvertigoError.getCode(convertigoError) == 100) {
								accountPMECallBack.onError(1003, null, null);
							} else {
								accountPMECallBack.onError(1002, ConvertigoError.getMsg(convertigoError),
										throwable);
							}
						}
					}, AccountPMEResp.class, "cardNum", AccountCard.wsCardNumber(cardNum), "passwd", pass);
		}
	}

	@Override
	public void getAccountType2(final String cardNum, final String pass, final AccountType2CallBack accountType2CallBack) {
		// Unlike the PME path, the result lives only in memory, so it survives no longer than this
		// instance.
		if (isAccountTimeValide() && accountTransmitCheck != null && isSameAccountCard(cardNum, pass)) {
			accountType2CallBack.onSuccess(accountTransmitCheck);
			return;
		}

		this.networkManager.call(
				".getAccountType2",
				new ConvertigoResp<AccountTransmitCheckResp>() {
					@Override
					public void onResponse(AccountTransmitCheckResp resp, ConvertigoAttr convertigoAttr,
							Map<String, Object> parser) {
						saveCurrentTimeForAccount();
						// The response value is stored as is; a null accountTransmitCheck disables
						// the cache shortcut on the next call.
						accountTransmitCheck = resp.accountTransmitCheck;
						dataCacheManager.saveAccountCard(new AccountCard(cardNum).setPasswd(pass));
						accountType2CallBack.onSuccess(resp.accountTransmitCheck);
					}

					@Override
					public void onFail(ConvertigoError convertigoError, Throwable throwable,
							Map<String, Object> parser) {
						accountType2CallBack.onError(1002, ConvertigoError.getMsg(convertigoError),
								throwable);
					}
				}, AccountTransmitCheckResp.class, "cardNum", AccountCard.wsCardNumber(cardNum), "passwd", pass);
	}

	/*
	 * ================================================================================
	 * CREATE NEW CARD FUNCTIONALITY PROSPECT
	 * ================================================================================
	 */

	@Override
	public void createLoyaltyCard(String email, String civilite, String firstname, String lastname, String birthday, String ville, String postCode, final CreateLoyaltyCardCallBack createLoyaltyCardCallBack) {

		// This call passes an explicit HTTP method and two extra arguments before the sequence
		// name, unlike the other calls here.
		this.networkManager.call(
				ConvertigoService.Method.POST,
				true,
				null,
				".createLoyaltyCard",
				new ConvertigoResp<CreateLoyaltyCardResp>() {

					@Override
					public void onResponse(CreateLoyaltyCardResp resp, ConvertigoAttr convertigoAttr,
							Map<String, Object> parser) {
						// The new card number and personal code from the response become the
						// persisted card, so later calls with those credentials can match it.
						dataCacheManager.saveAccountCard(new AccountCard(resp.cardNumber)
								.setPasswd(resp.personalCode));
						createLoyaltyCardCallBack.onSendSuccess();
					}

					@Override
					public void onFail(ConvertigoError convertigoError, Throwable throwable,
							Map<String, Object> parser) {
						createLoyaltyCardCallBack.onError(1002, ConvertigoError.getMsg(convertigoError),
								throwable);
						// Also printed to standard output besides the callback.
						System.out.println("Failed " + ConvertigoError.getMsg(convertigoError));
					}
				}, CreateLoyaltyCardResp.class, "title", civilite, "lastname", lastname, "firstname", firstname, "postalcode",
				postCode, "birthday", birthday, "city", ville,"country", "France", "email", email, "canal","Carrefour-fid-android");
	}



	@Override
	public void getCGUData(final getCGUCallBack callBack) {
        // The filename and container query parameters are appended to the base address before the
        // request is sent.
        String url = "https://fidelity.example/convertigo/projects/C4EtMoi_blackbox/.bin?__sequence=downloadData&filename=";

		url +=  "CG-Carte_CRF.html" ;
		url +="&container=conf";
		// The TypeToken asks the volley manager to deliver the body as a String, which is passed
		// through to onSuccess.
		mVolleyManager.getObject(url, (new TypeToken<String>(){}).getType(), new C4NetworkManager.Callback<String>(){
			@Override
			public void onResponse(String s) {

				callBack.onSuccess(s);
			}
			@Override
			public void onException(C4Exception e) {
				callBack.onError(e);
			}
		});

	}

	@Override
	public void initSecretCode( final String cardNum, final String passwd,
             final String secretCode, final InitSecretCodeCallback secretCodeCallback){
		// The card number is sent as given, without the AccountCard.wsCardNumber conversion used
		// by the other calls.
		this.networkManager.call(
				".initSecretCode",

				new ConvertigoResp<InitSecretCodeResp>() {

					@Override
					public void onResponse(InitSecretCodeResp resp, ConvertigoAttr convertigoAttr,
										   Map<String, Object> parser) {

						// The result is read from the nested response, output and result objects
						// of InitSecretCodeResp.
						secretCodeCallback.onSuccess(resp.response.getOutput().getResult());
					}

					@Override
					public void onFail(ConvertigoError convertigoError, Throwable throwable,
									   Map<String, Object> parser) {
						ConvertigoError.getCode(convertigoError);

					}
				}, InitSecretCodeResp.class, "cardNum", cardNum, "passwd", passwd, "secretCode", secretCode);
	}

}
