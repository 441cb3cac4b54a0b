/*
 * Implements AppComponent by wiring objects directly. The builder supplies an HttpModule, or
 * creates one if none was set. initialize wraps the module's two factory methods in caching
 * providers and hands the ApiService provider to each screen's members injector. Every inject call
 * therefore gets the same ApiService, built on first use over the same OkHttpClient. The
 * constructor is private, so instances come only from builder().build().
 */
package com.prilaza.rushdainfotech.di.components;

import com.prilaza.rushdainfotech.di.modules.HttpModule;
import com.prilaza.rushdainfotech.manager.ApiService;
import com.prilaza.rushdainfotech.ui.activities.NewsRelatedToSpecificCategoryActivity;
import com.prilaza.rushdainfotech.ui.activities.NewsRelatedToSpecificCategoryActivity_MembersInjector;
import com.prilaza.rushdainfotech.ui.fragment.EpaperFragment;
import com.prilaza.rushdainfotech.ui.fragment.EpaperFragment_MembersInjector;
import com.prilaza.rushdainfotech.ui.fragment.HomeFragment;
import com.prilaza.rushdainfotech.ui.fragment.HomeFragmentNew;
import com.prilaza.rushdainfotech.ui.fragment.HomeFragmentNew_MembersInjector;
import com.prilaza.rushdainfotech.ui.fragment.HomeFragment_MembersInjector;
import com.prilaza.rushdainfotech.ui.fragment.NewsDetailsFragment;
import com.prilaza.rushdainfotech.ui.fragment.NewsDetailsFragment_MembersInjector;
import com.prilaza.rushdainfotech.ui.fragment.NewsRelatedToSpecificCategoryFragment;
import com.prilaza.rushdainfotech.ui.fragment.NewsRelatedToSpecificCategoryFragment_MembersInjector;
import com.prilaza.rushdainfotech.ui.fragment.SearchResultFragment;
import com.prilaza.rushdainfotech.ui.fragment.SearchResultFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * AppComponent's implementation in the shape Dagger generates: singleton providers from
 * HttpModule, handed to the checked-in members injectors.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Caches one OkHttpClient; the ApiService provider is its only reader here.
   */
  private Provider<OkHttpClient> provideHttpLoggingProvider;
  /**
   * Lazily builds and caches the single ApiService that every members injector hands out.
   */
  private Provider<ApiService> provideApiServiceProvider;
  /**
   * One injector per AppComponent.inject overload; all of them share provideApiServiceProvider.
   */
  private MembersInjector<HomeFragment> homeFragmentMembersInjector;
  private MembersInjector<HomeFragmentNew> homeFragmentNewMembersInjector;
  private MembersInjector<NewsDetailsFragment> newsDetailsFragmentMembersInjector;
  private MembersInjector<NewsRelatedToSpecificCategoryFragment> newsRelatedToSpecificCategoryFragmentMembersInjector;
  private MembersInjector<NewsRelatedToSpecificCategoryActivity> newsRelatedToSpecificCategoryActivityMembersInjector;
  private MembersInjector<SearchResultFragment> searchResultFragmentMembersInjector;
  private MembersInjector<EpaperFragment> epaperFragmentMembersInjector;

  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: the injectors capture provideApiServiceProvider when they are created, so it
   * must be assigned before them or they would hold null.
   */
  private void initialize(final Builder builder) {
    // DoubleCheck runs the inner get at most once and returns the cached client afterwards, even
    // when several threads ask first at the same time.
    this.provideHttpLoggingProvider = DoubleCheck.provider(new Provider<OkHttpClient>() {
      @Override public OkHttpClient get() {
        return builder.httpModule.provideHttpLogging();
      }
    });
    this.provideApiServiceProvider = DoubleCheck.provider(new Provider<ApiService>() {
      @Override public ApiService get() {
        // Asking the client through its caching provider makes the ApiService reuse the one
        // OkHttpClient instead of building another.
        return builder.httpModule.provideApiService(provideHttpLoggingProvider.get());
      }
    });
    this.homeFragmentMembersInjector = HomeFragment_MembersInjector.create(provideApiServiceProvider);
    this.homeFragmentNewMembersInjector = HomeFragmentNew_MembersInjector.create(provideApiServiceProvider);
    this.newsDetailsFragmentMembersInjector = NewsDetailsFragment_MembersInjector.create(provideApiServiceProvider);
    this.newsRelatedToSpecificCategoryFragmentMembersInjector =
        NewsRelatedToSpecificCategoryFragment_MembersInjector.create(provideApiServiceProvider);
    this.newsRelatedToSpecificCategoryActivityMembersInjector =
        NewsRelatedToSpecificCategoryActivity_MembersInjector.create(provideApiServiceProvider);
    this.searchResultFragmentMembersInjector = SearchResultFragment_MembersInjector.create(provideApiServiceProvider);
    this.epaperFragmentMembersInjector = EpaperFragment_MembersInjector.create(provideApiServiceProvider);
  }

  /**
   * Each inject overload only delegates to the injector built in initialize.
   */
  @Override public void inject(HomeFragment fragment) {
    homeFragmentMembersInjector.injectMembers(fragment);
  }

  @Override public void inject(HomeFragmentNew fragment) {
    homeFragmentNewMembersInjector.injectMembers(fragment);
  }

  @Override public void inject(NewsDetailsFragment fragment) {
    newsDetailsFragmentMembersInjector.injectMembers(fragment);
  }

  @Override public void inject(NewsRelatedToSpecificCategoryFragment fragment) {
    newsRelatedToSpecificCategoryFragmentMembersInjector.injectMembers(fragment);
  }

  @Override public void inject(NewsRelatedToSpecificCategoryActivity activity) {
    newsRelatedToSpecificCategoryActivityMembersInjector.injectMembers(activity);
  }

  @Override public void inject(SearchResultFragment fragment) {
    searchResultFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * EpaperFragment's injector throws NullPointerException when given null.
   */
  @Override public void inject(EpaperFragment fragment) {
    epaperFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Collects the optional HttpModule. Because build supplies a default, AppController's explicit
   * httpModule(new HttpModule()) gives the same wiring as build alone.
   */
  public static final class Builder {
    private HttpModule httpModule;

    private Builder() {
    }

    public AppComponent build() {
      if (httpModule == null) {
        this.httpModule = new HttpModule();
      }
      return new DaggerAppComponent(this);
    }

    /**
     * Passing null is allowed; build then replaces it with a new HttpModule.
     */
    public Builder httpModule(HttpModule httpModule) {
      this.httpModule = httpModule;
      return this;
    }
  }
}
