/*
 * Supplies ApiManager instances to Dagger, building each one from a SecureApiClient taken from the
 * held provider.
 */
package com.evrevex.android.managers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApiManager_Factory implements Factory<ApiManager> {
    private final Provider<SecureApiClient> apiClientProvider;

    public ApiManager_Factory(Provider<SecureApiClient> apiClientProvider) {
        this.apiClientProvider = apiClientProvider;
    }

    @Override
    public ApiManager get() {
        // The client is fetched on each call rather than at construction, so every call builds a
        // new manager.
        return new ApiManager(apiClientProvider.get());
    }

    public static Factory<ApiManager> create(Provider<SecureApiClient> apiClientProvider) {
        return new ApiManager_Factory(apiClientProvider);
    }
}
