/*
 * Turns a PromotionsType into analytics parameters, always under the "page_blocks" key with one
 * value per type. The chosen pair is passed to g1_2.k and the result is returned.
 */
package com.cysanex.fid.android.promotion.presentation.analytics;

import com.cysanex.fid.android.promotion.presentation.models.PromotionsType;

import java.util.Map;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.collections.g1_2;
import kotlin.j1_2;

public final class PromotionsAnalyticsKt {
   static final Map<String, String> mapToPromotionsTypeAnalytics(PromotionsType type) {
      Pair pair;
      // A null type throws NullPointerException at this switch, before any branch runs.
      switch (type) {
         case FULL_PERSONALIZED:
            pair = j1_2.a("page_blocks", "promo_full_perso");
            break;
         case NON_PERSONALIZED:
            pair = j1_2.a("page_blocks", "promo_non_perso");
            break;
         case MIX:
            pair = j1_2.a("page_blocks", "promo_mix");
            break;
         case NONE:
            // NONE keeps the key but sends an empty value.
            pair = j1_2.a("page_blocks", "");
            break;
         default:
            // Only reachable if PromotionsType gains a constant without a matching case here.
            throw new NoWhenBranchMatchedException();
      }

      return g1_2.k(pair);
   }
}
