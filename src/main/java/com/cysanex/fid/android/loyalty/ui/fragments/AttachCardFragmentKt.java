package com.cysanex.fid.android.loyalty.ui.fragments;

/**
 * Holds the Kotlin file-level constants of the attach-card screen. Private, so only that file can
 * use them.
 */
public final class AttachCardFragmentKt {
  /** Number of digits composing the loyalty card number. */
  private static final int SIZE_CARD_NUMBER = 16;
}
