/*
 * Dagger members injector that sets EpaperFragment's apiService field from a provider;
 * DaggerAppComponent creates one with its cached ApiService provider.
 */
package com.prilaza.rushdainfotech.ui.fragment;

import com.prilaza.rushdainfotech.manager.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EpaperFragment_MembersInjector implements MembersInjector<EpaperFragment> {
  private final Provider<ApiService> apiServiceProvider;

  public EpaperFragment_MembersInjector(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<EpaperFragment> create(Provider<ApiService> apiServiceProvider) {
    return new EpaperFragment_MembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(EpaperFragment instance) {
    // Fails fast with a clear message instead of a bare dereference.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get runs at each injection; with the caching provider it returns the same ApiService every
    // time.
    instance.apiService = apiServiceProvider.get();
  }

  /**
   * The same assignment without the null check, for callers that hold only a provider.
   */
  public static void injectApiService(EpaperFragment instance, Provider<ApiService> apiServiceProvider) {
    instance.apiService = apiServiceProvider.get();
  }
}
