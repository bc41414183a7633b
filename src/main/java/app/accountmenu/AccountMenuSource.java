/*
 * Contract for building the ordered account menu, which may vary with card digitization.
 */
package app.accountmenu;

import com.cysanex.fid.android.domain.models.accountmenu.AccountMenuItem;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface AccountMenuSource {
   @NotNull
   List<AccountMenuItem> getMenuItems(boolean isCardDigitized);
}
