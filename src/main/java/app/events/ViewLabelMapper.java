/*
 * Maps a `ViewGroup` to a label string through a name provider. With `flag` set, a non-null stored
 * label overrides the resolved name. With `flag` clear, the label acts as a name to suppress. The
 * provider's name must be non-null in that branch, because `equals` is called on it.
 */
package app.events;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import androidx.annotation.Nullable;

import kotlin.jvm.functions.Function1;

public final class ViewLabelMapper implements Function1 {

  public final boolean flag;
  @Nullable public final String label;
  @NonNull public final Function1<ViewGroup, String> nameProvider;

  public ViewLabelMapper(boolean flag, @Nullable String label, @NonNull ViewNameResolver nameProvider) {
    this.flag = flag;
    this.label = label;
    this.nameProvider = nameProvider;
  }

  @Override
  public final Object invoke(Object arg) {
    ViewGroup viewGroup = (ViewGroup) arg;
    String name = (String) this.nameProvider.invoke(viewGroup);
    if (this.flag) {
      String label = this.label;
      return label != null ? label : name;
    } else {
      // For example, with label "list", a resolved name "list" gives null and "grid" gives "grid".
      // A null label never matches, so the name is returned.
      return name.equals(this.label) ? null : name;
    }
  }
}
