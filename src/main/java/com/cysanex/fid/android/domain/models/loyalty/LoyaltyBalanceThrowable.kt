package com.cysanex.fid.android.domain.models.loyalty

/**
 * Each case is one shared instance, so its stack trace is captured once at first initialization,
 * not where it is thrown.
 */
sealed class LoyaltyBalanceThrowable: Throwable(){
    data object CheckoutCardFidThrowable: LoyaltyBalanceThrowable()
    //not accepted card
    data object CheckoutNotAcceptedCardFidThrowable: LoyaltyBalanceThrowable()
    //card blocked
    data object CheckoutCardBlockedThrowable: LoyaltyBalanceThrowable()
    data object CheckoutBalanceFidThrowable: LoyaltyBalanceThrowable()
    //card not secured
    data object CheckoutCardFidNotSecured: LoyaltyBalanceThrowable()
    //secret code not secured
    data object CheckoutSecretCodeNotSecuredThrowable: LoyaltyBalanceThrowable()
}
