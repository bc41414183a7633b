/*
 * Implements an X509 trust manager whose client checks, server checks and accepted-issuer lookup
 * all go to the platform's default X509 trust manager, which defaultTrustManager looks up again on
 * every call. Lookup failures surface as CertificateException from the two check methods, while
 * getAcceptedIssuers turns them into an empty array.
 */
package com.cysanex.fid.android.shared.network.ssl;

import android.annotation.SuppressLint;

import androidx.compose.runtime.internal.StabilityInferred;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Trust manager that checks certificate chains with the platform's default trust manager.
 */
@StabilityInferred(parameters = 1)
@SuppressLint("TrustAllX509TrustManager")
public final class X509DebugTrustManager implements X509TrustManager {
	public static final int $stable = 0;
	@Override
	public void checkClientTrusted(@Nullable X509Certificate[] chain,
			@Nullable String authentication) throws CertificateException {
		defaultTrustManager().checkClientTrusted(chain, authentication);
	}
	@Override
	public void checkServerTrusted(@Nullable X509Certificate[] chain,
			@Nullable String authentication) throws CertificateException {
		// Throws when the default manager rejects the server chain, so the handshake fails instead
		// of going on.
		defaultTrustManager().checkServerTrusted(chain, authentication);
	}
	@NotNull
	@Override
	public X509Certificate[] getAcceptedIssuers() {
		try {
			X509Certificate[] issuers = defaultTrustManager().getAcceptedIssuers();
			// A null result from the delegate becomes an empty array, which keeps the NotNull
			// contract.
			return issuers != null ? issuers : new X509Certificate[0];
		} catch (CertificateException e) {
			return new X509Certificate[0];
		}
	}

	private static X509TrustManager defaultTrustManager() throws CertificateException {
		try {
			TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
			// A null KeyStore makes the factory load the system default trust store.
			factory.init((KeyStore) null);
			for (TrustManager manager : factory.getTrustManagers()) {
				if (manager instanceof X509TrustManager) {
					return (X509TrustManager) manager;
				}
			}
		} catch (GeneralSecurityException e) {
			// Wrapping keeps algorithm and key store errors inside the CertificateException that
			// the check methods declare.
			throw new CertificateException(e);
		}
		throw new CertificateException("No default X509TrustManager available");
	}
}
