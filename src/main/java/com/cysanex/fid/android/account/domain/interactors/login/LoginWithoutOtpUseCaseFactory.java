/*
 * Assembles LoginWithoutOtpUseCase from two dependencies, an AuthSession and a
 * LogicPerformanceTrace. Each is fetched from its own provider on every get() and passed to
 * newInstance in constructor order.
 */
package com.cysanex.fid.android.account.domain.interactors.login;

import app.account4.AuthSession;
import app.performance.LogicPerformanceTrace;

import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class LoginWithoutOtpUseCaseFactory implements Factory<LoginWithoutOtpUseCase> {
    public final Provider<AuthSession> loginProvider;

    /**
     * Supplies the LogicPerformanceTrace, which is passed as the use case's second argument.
     */
    public final Provider<LogicPerformanceTrace> otpProvider;

    public LoginWithoutOtpUseCaseFactory(Provider<AuthSession> loginProvider, Provider<LogicPerformanceTrace> otpProvider) {
        this.loginProvider = loginProvider;
        this.otpProvider = otpProvider;
    }

    public static LoginWithoutOtpUseCaseFactory create(Provider<AuthSession> loginProvider, Provider<LogicPerformanceTrace> otpProvider) {
        return new LoginWithoutOtpUseCaseFactory(loginProvider, otpProvider);
    }

    @Override
    public LoginWithoutOtpUseCase get() {
        // Java evaluates arguments left to right, so the session provider is queried before the
        // trace provider; if the first one throws, the second is never called.
        return newInstance(loginProvider.get(), otpProvider.get());
    }

    public static LoginWithoutOtpUseCase newInstance(AuthSession session, LogicPerformanceTrace trace) {
        return new LoginWithoutOtpUseCase(session, trace);
    }
}
