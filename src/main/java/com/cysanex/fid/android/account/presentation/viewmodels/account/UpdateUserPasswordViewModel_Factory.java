/*
 * Builds UpdateUserPasswordViewModel instances from four providers. get() pulls one value from
 * each provider and passes them to the constructor through newInstance(). The constructor and
 * create() take the providers in the order OTP check, password update, password validation,
 * analytics, which is the order the view model's constructor expects. The fields are declared
 * alphabetically, so their order says nothing about argument order.
 */
package com.cysanex.fid.android.account.presentation.viewmodels.account;

import com.cysanex.fid.android.account.domain.interactors.user.CheckUserPasswordValidationUseCase;
import com.cysanex.fid.android.account.domain.interactors.user.UpdateUserPasswordUseCase;
import com.cysanex.fid.android.account.presentation.analytics.UpdateUserPasswordAnalyticsDelegate;
import com.cysanex.fid.android.otpsms.domain.interactors.CheckValidatedOtpUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class UpdateUserPasswordViewModel_Factory implements Factory<UpdateUserPasswordViewModel> {
    /**
     * A delegate type, passed to the view model as its last argument.
     */
    private final Provider<UpdateUserPasswordAnalyticsDelegate> analyticsProvider;
    private final Provider<CheckUserPasswordValidationUseCase> checkUserPasswordValidationUseCaseProvider;
    private final Provider<CheckValidatedOtpUseCase> checkValidatedOtpUseCaseProvider;
    private final Provider<UpdateUserPasswordUseCase> updateUserPasswordUseCaseProvider;

    /**
     * Each parameter has a distinct type, so a wrong order at a call site fails to compile rather
     * than silently mixing up dependencies.
     */
    public UpdateUserPasswordViewModel_Factory(Provider<CheckValidatedOtpUseCase> checkValidatedOtpUseCaseProvider, Provider<UpdateUserPasswordUseCase> updateUserPasswordUseCaseProvider, Provider<CheckUserPasswordValidationUseCase> checkUserPasswordValidationUseCaseProvider, Provider<UpdateUserPasswordAnalyticsDelegate> analyticsProvider) {
        this.checkValidatedOtpUseCaseProvider = checkValidatedOtpUseCaseProvider;
        this.updateUserPasswordUseCaseProvider = updateUserPasswordUseCaseProvider;
        this.checkUserPasswordValidationUseCaseProvider = checkUserPasswordValidationUseCaseProvider;
        this.analyticsProvider = analyticsProvider;
    }

    public static UpdateUserPasswordViewModel_Factory create(Provider<CheckValidatedOtpUseCase> checkValidatedOtpUseCaseProvider, Provider<UpdateUserPasswordUseCase> updateUserPasswordUseCaseProvider, Provider<CheckUserPasswordValidationUseCase> checkUserPasswordValidationUseCaseProvider, Provider<UpdateUserPasswordAnalyticsDelegate> analyticsProvider) {
        return new UpdateUserPasswordViewModel_Factory(checkValidatedOtpUseCaseProvider, updateUserPasswordUseCaseProvider, checkUserPasswordValidationUseCaseProvider, analyticsProvider);
    }

    /**
     * Static so a caller that already holds the four dependencies can build the view model
     * directly; it adds no checks of its own.
     */
    public static UpdateUserPasswordViewModel newInstance(CheckValidatedOtpUseCase checkValidatedOtpUseCase, UpdateUserPasswordUseCase updateUserPasswordUseCase, CheckUserPasswordValidationUseCase checkUserPasswordValidationUseCase, UpdateUserPasswordAnalyticsDelegate updateUserPasswordAnalyticsDelegate) {
        return new UpdateUserPasswordViewModel(checkValidatedOtpUseCase, updateUserPasswordUseCase, checkUserPasswordValidationUseCase, updateUserPasswordAnalyticsDelegate);
    }

    @Override
    public UpdateUserPasswordViewModel get() {
        // Every call creates a new view model and asks each provider once, in constructor order;
        // an exception thrown by any provider propagates out of get().
        return newInstance(this.checkValidatedOtpUseCaseProvider.get(), this.updateUserPasswordUseCaseProvider.get(), this.checkUserPasswordValidationUseCaseProvider.get(), this.analyticsProvider.get());
    }
}
