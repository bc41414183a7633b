/*
 * Builds the account menu as a read-only list in a fixed order, split into three groups by two
 * DIVIDER entries. The only part that varies is the card entry, which is added to the first group
 * only when the card is digitized.
 */
package app.accountmenu;

import androidx.compose.runtime.internal.StabilityInferred;

import com.cysanex.fid.android.domain.models.accountmenu.AccountMenuItem;

import java.util.List;

import javax.inject.Inject;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(
     parameters = 1
)
public final class DefaultAccountMenuSource implements AccountMenuSource {
   public static final int $stable = 0;

   @Inject
   public DefaultAccountMenuSource() {
   }

   @Override
   @NotNull
   public List<AccountMenuItem> getMenuItems(boolean isCardDigitized) {
      List<AccountMenuItem> items = CollectionsKt.createListBuilder();
      items.add(AccountMenuItem.ORDERS);
      items.add(AccountMenuItem.MY_CARREFOUR_CLUB);
      // With true the list has 12 items and the card entry is third; with false it has 11 items
      // and the divider moves up to third place.
      if (isCardDigitized) {
         items.add(AccountMenuItem.SHOW_FID_CARD);
      }

      items.add(AccountMenuItem.DIVIDER);
      items.add(AccountMenuItem.PERSONAL_DATA);
      items.add(AccountMenuItem.USER_CONSENTS);
      items.add(AccountMenuItem.PAYMENT);
      items.add(AccountMenuItem.DIVIDER);
      items.add(AccountMenuItem.COMMUNITY);
      items.add(AccountMenuItem.HELP);
      items.add(AccountMenuItem.SERVICES);
      items.add(AccountMenuItem.LEGALS);
      // build seals the builder, so the returned list is read-only and cannot be added to.
      return CollectionsKt.build(items);
   }
}
