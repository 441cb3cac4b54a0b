/*
 * Sets NewsDetailsFragment.apiService, the service that getTinyUrl calls, from a Provider kept
 * since construction. injectMembers checks for null first, while the static injectApiService
 * writes the field directly.
 */
package com.prilaza.rushdainfotech.ui.fragment;

import com.prilaza.rushdainfotech.manager.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewsDetailsFragment_MembersInjector implements MembersInjector<NewsDetailsFragment> {
  private final Provider<ApiService> apiServiceProvider;

  public NewsDetailsFragment_MembersInjector(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<NewsDetailsFragment> create(
      Provider<ApiService> apiServiceProvider) {
    return new NewsDetailsFragment_MembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(NewsDetailsFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked on every injection, so a recreated fragment gets its value from a new
    // get() call.
    instance.apiService = apiServiceProvider.get();
  }

  public static void injectApiService(
      NewsDetailsFragment instance, Provider<ApiService> apiServiceProvider) {
    instance.apiService = apiServiceProvider.get();
  }
}
