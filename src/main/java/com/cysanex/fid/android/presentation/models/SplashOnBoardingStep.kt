package com.cysanex.fid.android.presentation.models

/** The steps of the first-run onboarding, in their order; the step indicator marks the first two. */
enum class SplashOnBoardingStep {
    STEP_ONE,
    STEP_TWO,
    Service,
}
