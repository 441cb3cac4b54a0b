/*
 * Supplies the fragment's ApiService. It keeps a Provider, and each injectMembers call writes a
 * new provider.get() result into the fragment's apiService field, which every request there reads.
 */
package com.prilaza.rushdainfotech.ui.fragment;

import com.prilaza.rushdainfotech.manager.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewsRelatedToSpecificCategoryFragment_MembersInjector implements MembersInjector<NewsRelatedToSpecificCategoryFragment> {
  private final Provider<ApiService> apiServiceProvider;

  public NewsRelatedToSpecificCategoryFragment_MembersInjector(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<NewsRelatedToSpecificCategoryFragment> create(Provider<ApiService> apiServiceProvider) {
    return new NewsRelatedToSpecificCategoryFragment_MembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(NewsRelatedToSpecificCategoryFragment instance) {
    // A null fragment fails with NullPointerException before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.apiService = apiServiceProvider.get();
  }

  /**
   * Static form that sets the same field without an injector instance and without the null check.
   */
  public static void injectApiService(NewsRelatedToSpecificCategoryFragment instance, Provider<ApiService> apiServiceProvider) {
    instance.apiService = apiServiceProvider.get();
  }
}
