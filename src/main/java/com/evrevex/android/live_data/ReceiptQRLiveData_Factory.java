/*
 * Creates ReceiptQRLiveData objects: each get() builds a new instance from a Context and an
 * ApiManager obtained from their providers at that moment, then runs the members injector over it
 * and returns the same object. No instance is cached, so every caller of get() receives its own.
 */
package com.evrevex.android.live_data;

import android.content.Context;

import com.evrevex.android.managers.ApiManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ReceiptQRLiveData_Factory implements Factory<ReceiptQRLiveData> {
  private final MembersInjector<ReceiptQRLiveData> receiptQRLiveDataMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<ApiManager> apiManagerProvider;

  public ReceiptQRLiveData_Factory(
      MembersInjector<ReceiptQRLiveData> receiptQRLiveDataMembersInjector,
      Provider<Context> contextProvider,
      Provider<ApiManager> apiManagerProvider) {
    this.receiptQRLiveDataMembersInjector = receiptQRLiveDataMembersInjector;
    this.contextProvider = contextProvider;
    this.apiManagerProvider = apiManagerProvider;
  }

  @Override
  public ReceiptQRLiveData get() {
    // Construction happens before member injection, so the constructor cannot rely on injected
    // members; they are set only afterwards.
    return MembersInjectors.injectMembers(
        receiptQRLiveDataMembersInjector,
        new ReceiptQRLiveData(contextProvider.get(), apiManagerProvider.get()));
  }

  public static Factory<ReceiptQRLiveData> create(
      MembersInjector<ReceiptQRLiveData> receiptQRLiveDataMembersInjector,
      Provider<Context> contextProvider,
      Provider<ApiManager> apiManagerProvider) {
    return new ReceiptQRLiveData_Factory(
        receiptQRLiveDataMembersInjector, contextProvider, apiManagerProvider);
  }
}
