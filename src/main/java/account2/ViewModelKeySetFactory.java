/*
 * Supplies the string key that ViewModelKeyModule adds to the Hilt view model key set. newInstance
 * calls the module's static provider and rejects a null result. create returns the one stateless
 * instance held by InstanceHolder instead of allocating a new factory.
 */
package account2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import dagger.internal.Preconditions;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ViewModelKeySetFactory implements Factory<String> {
  @Override
  public String get() {
    // Each call returns the key from ViewModelKeyModule, passed through Preconditions.checkNotNullFromProvides.
    return newInstance();
  }

  public static ViewModelKeySetFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String newInstance() {
    return Preconditions.checkNotNullFromProvides(ViewModelModule.ViewModelKeyModule.provideViewModelKey());
  }

  public static final class InstanceHolder {
    /**
     * Created when InstanceHolder is first loaded, so every create call returns this same object.
     */
    public static final ViewModelKeySetFactory INSTANCE = new ViewModelKeySetFactory();

    public static ViewModelKeySetFactory getInstance() {
      return INSTANCE;
    }
  }
}
