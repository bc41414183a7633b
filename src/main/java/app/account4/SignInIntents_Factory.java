/*
 * Supplies SignInIntents to the dependency graph with no dependencies: get() and the static
 * newInstance() both end in the no-argument constructor.
 */
package app.account4;

import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.ScopeMetadata;

/**
 * create() returns the single shared factory, but every get() still constructs a fresh
 * SignInIntents.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SignInIntents_Factory implements Factory<SignInIntents> {
  @Override
  public SignInIntents get() {
    return newInstance();
  }

  public static SignInIntents_Factory create() {
    return InstanceHolder.instance();
  }

  public static SignInIntents newInstance() {
    return new SignInIntents();
  }

  /**
   * This nested holder class creates INSTANCE only when create() first reads it, and afterwards
   * always hands back that same object.
   */
  public static final class InstanceHolder {
    public static final SignInIntents_Factory INSTANCE = new SignInIntents_Factory();

    public static SignInIntents_Factory instance() {
      return INSTANCE;
    }
  }
}
