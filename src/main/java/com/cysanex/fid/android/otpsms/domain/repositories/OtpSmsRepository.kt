package com.cysanex.fid.android.otpsms.domain.repositories

import com.cysanex.fid.android.bff_data_shared.data.api.entities.BffCheckPhoneResponse
import com.cysanex.fid.android.bff_data_shared.data.api.entities.BffGenerateOtpResponse
import com.cysanex.fid.android.domain.models.otp.OtpDomainStatus
import com.cysanex.fid.android.otpsms.domain.models.OtpUseCase
import com.cysanex.fid.android.otpsms.domain.models.ValidateLoyaltyOtpDomainStatus
import com.cysanex.fid.android.otpsms.domain.models.ValidateOtpDomainStatus

/**
 * Interface du repository OTP SMS dans le domaine.
 * Définit les méthodes pour vérifier l'existence d'un numéro, générer, vérifier et valider un code OTP.
 */
interface OtpSmsRepository {
    /**
     * Vérifie si un numéro de téléphone existe.
     * @param phoneNumber Numéro à vérifier
     * @return Result<BffCheckPhoneResponse> Le résultat de la vérification
     */
    suspend fun checkPhoneExists(phoneNumber: String): Result<BffCheckPhoneResponse>

    /**
     * Génère un code OTP et l'envoie par SMS.
     * @param phoneNumber Numéro destinataire
     * @param otpUseCase Le cas d'usage OTP
     * @return Result<BffGenerateOtpResponse> Le résultat de la génération
     */
    suspend fun generateOtp(
        cardNumber: String? = null,
        phoneNumber: String,
        otpUseCase: OtpUseCase
    ): Result<BffGenerateOtpResponse>

    /**
     * Vérifie le statut de validité d'un code OTP existant.
     * @param cardNumber Numéro de carte de fidélité
     * @param otpUseCase Le cas d'usage OTP
     * @return Result<OtpDomainStatus> Le statut du code OTP
     */
    suspend fun checkOtpValidity(
        cardNumber: String,
        otpUseCase: OtpUseCase
    ): Result<OtpDomainStatus>

    /**
     * Valide un code OTP.
     * @param cardNumber Numéro de carte de fidélité
     * @param otpCode Code OTP à valider
     * @param otpUseCase Le cas d'usage OTP
     * @return Result<ValidateOtpDomainStatus> Le résultat de la validation
     */
    suspend fun validateOtp(
        cardNumber: String,
        otpCode: String,
        otpUseCase: OtpUseCase
    ): Result<ValidateOtpDomainStatus>

    /**
     * Valide un code OTP dans le contexte du loyalty (fidélité).
     *
     * @param cardNumber Numéro de carte de fidélité
     * @param otpUseCase Le cas d'usage OTP
     * @return Result<ValidateLoyaltyOtpDomainStatus> Le résultat de la validation
     */
    suspend fun validateLoyaltyOtp(
        cardNumber: String,
        otpUseCase: OtpUseCase
    ): Result<ValidateLoyaltyOtpDomainStatus>
}
