package com.cysanex.fid.android.account.io

/**
 * Exception lancée lorsque le nombre de tentatives de rafraîchissement de token atteint un seuil.
 */
object RefreshTokenCallThresholdReachedException : Throwable()
