/*
 * Supplies AuthenticationInterceptor by calling the module's provideAuthenticationInterceptor on
 * every get(); nothing is cached here, so whether one instance is shared depends on that module
 * method. A null result fails with a NullPointerException carrying the message below.
 */
package com.evrevex.android.dagger;

import com.evrevex.android.AuthenticationInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AndroidModule_ProvideAuthenticationInterceptorFactory
    implements Factory<AuthenticationInterceptor> {
  private final AndroidModule module;

  public AndroidModule_ProvideAuthenticationInterceptorFactory(AndroidModule module) {
    this.module = module;
  }

  @Override
  public AuthenticationInterceptor get() {
    return Preconditions.checkNotNull(
        module.provideAuthenticationInterceptor(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AuthenticationInterceptor> create(AndroidModule module) {
    return new AndroidModule_ProvideAuthenticationInterceptorFactory(module);
  }
}
