/*
 * Fills the apiService field of a HomeFragment from a Provider kept since construction. create()
 * is a static factory for the same object. Both injectMembers() and injectApiService() set the
 * field by calling the provider's get() at the moment of the call.
 */
package com.prilaza.rushdainfotech.ui.fragment;

import com.prilaza.rushdainfotech.manager.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<ApiService> apiServiceProvider;

  public HomeFragment_MembersInjector(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<HomeFragment> create(Provider<ApiService> apiServiceProvider) {
    return new HomeFragment_MembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // Rejects a null target up front with a descriptive message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.apiService = apiServiceProvider.get();
  }

  public static void injectApiService(
      HomeFragment instance, Provider<ApiService> apiServiceProvider) {
    instance.apiService = apiServiceProvider.get();
  }
}
