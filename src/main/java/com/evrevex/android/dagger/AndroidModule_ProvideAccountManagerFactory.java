/*
 * Supplies AccountManager by delegating each get() to the module's provideAccountManager, and
 * throws a NullPointerException if that returns null.
 */
package com.evrevex.android.dagger;

import android.accounts.AccountManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AndroidModule_ProvideAccountManagerFactory implements Factory<AccountManager> {
  private final AndroidModule module;

  public AndroidModule_ProvideAccountManagerFactory(AndroidModule module) {
    this.module = module;
  }

  @Override
  public AccountManager get() {
    return Preconditions.checkNotNull(
        module.provideAccountManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as the constructor; each call yields a new factory over the given module.
   */
  public static Factory<AccountManager> create(AndroidModule module) {
    return new AndroidModule_ProvideAccountManagerFactory(module);
  }
}
