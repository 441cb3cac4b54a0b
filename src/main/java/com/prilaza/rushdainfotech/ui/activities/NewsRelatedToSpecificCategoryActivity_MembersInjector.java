/*
 * Sets the apiService field of a NewsRelatedToSpecificCategoryActivity from a Provider.
 * injectMembers asks the stored provider for a value on every call, while the static
 * injectApiService uses a provider passed in by the caller.
 */
package com.prilaza.rushdainfotech.ui.activities;

import com.prilaza.rushdainfotech.manager.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewsRelatedToSpecificCategoryActivity_MembersInjector implements MembersInjector<NewsRelatedToSpecificCategoryActivity> {
    private final Provider<ApiService> apiServiceProvider;

    public NewsRelatedToSpecificCategoryActivity_MembersInjector(Provider<ApiService> apiServiceProvider)
    {
        this.apiServiceProvider = apiServiceProvider;
    }

    public static MembersInjector<NewsRelatedToSpecificCategoryActivity> create(Provider<ApiService> provider)
    {
        return new NewsRelatedToSpecificCategoryActivity_MembersInjector( provider);
    }

    public static void injectApiService(NewsRelatedToSpecificCategoryActivity activity, Provider<ApiService> provider)
    {
        activity.apiService = provider.get();
    }



    @Override
    public void injectMembers(NewsRelatedToSpecificCategoryActivity activity)
    {


        // A null activity fails here with an explicit message instead of failing at the field
        // write below.
        if (activity == null)
            throw new NullPointerException("Cannot inject members into a null reference");
        // Calls get once per injection, so whether activities share one ApiService depends on the
        // provider's scope.
        activity.apiService = this.apiServiceProvider.get();

    }
}
