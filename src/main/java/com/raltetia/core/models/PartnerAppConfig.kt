/*
 * Bundles app, framework, OS, SDK and device identifiers into one immutable value; only the two
 * mParticle version fields may be null.
 */
package com.raltetia.core.models

/**
 * As a data class, equality, hashing and copy cover all ten constructor fields.
 */
data class PartnerAppConfig(
    val clientPackageName: String,
    val appVersion: String,
    val roktTagId: String,
    val frameworkType: String,
    val mParticleSdkVersion: String?,
    val mParticleKitVersion: String?,
    val osVersion: String,
    val roktSdkVersion: String,
    val dcuiVersion: String,
    val deviceName: String
)
