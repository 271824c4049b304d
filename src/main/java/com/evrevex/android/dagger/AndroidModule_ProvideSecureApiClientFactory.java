/*
 * Builds a SecureApiClient from a TokenAuthenticator and an AuthenticationInterceptor: get() pulls
 * one of each from its providers, hands both to the module's provideSecureApiClient, and throws a
 * NullPointerException if the result is null. The providers are only asked inside get(), not when
 * the factory is built.
 */
package com.evrevex.android.dagger;

import com.evrevex.android.AuthenticationInterceptor;
import com.evrevex.android.TokenAuthenticator;
import com.evrevex.android.managers.SecureApiClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AndroidModule_ProvideSecureApiClientFactory implements Factory<SecureApiClient> {
  private final AndroidModule module;

  /**
   * Source of the authenticator, passed as the first argument to provideSecureApiClient.
   */
  private final Provider<TokenAuthenticator> authenticatorProvider;

  private final Provider<AuthenticationInterceptor> interceptorProvider;

  public AndroidModule_ProvideSecureApiClientFactory(
      AndroidModule module,
      Provider<TokenAuthenticator> authenticatorProvider,
      Provider<AuthenticationInterceptor> interceptorProvider) {
    this.module = module;
    this.authenticatorProvider = authenticatorProvider;
    this.interceptorProvider = interceptorProvider;
  }

  @Override
  public SecureApiClient get() {
    // Authenticator first, interceptor second, matching the parameter order of
    // provideSecureApiClient.
    return Preconditions.checkNotNull(
        module.provideSecureApiClient(authenticatorProvider.get(), interceptorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SecureApiClient> create(
      AndroidModule module,
      Provider<TokenAuthenticator> authenticatorProvider,
      Provider<AuthenticationInterceptor> interceptorProvider) {
    return new AndroidModule_ProvideSecureApiClientFactory(
        module, authenticatorProvider, interceptorProvider);
  }
}
