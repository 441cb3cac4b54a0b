/*
 * Declares the singleton-scoped Dagger graph built from HttpModule, with one inject method per
 * screen that has @Inject fields. Each call fills those fields of the given instance from the
 * graph's shared objects.
 */
package com.prilaza.rushdainfotech.di.components;

import com.prilaza.rushdainfotech.di.modules.HttpModule;
import com.prilaza.rushdainfotech.ui.activities.NewsRelatedToSpecificCategoryActivity;
import com.prilaza.rushdainfotech.ui.fragment.EpaperFragment;
import com.prilaza.rushdainfotech.ui.fragment.HomeFragment;
import com.prilaza.rushdainfotech.ui.fragment.HomeFragmentNew;
import com.prilaza.rushdainfotech.ui.fragment.NewsDetailsFragment;
import com.prilaza.rushdainfotech.ui.fragment.NewsRelatedToSpecificCategoryFragment;
import com.prilaza.rushdainfotech.ui.fragment.SearchResultFragment;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = HttpModule.class)
public interface AppComponent {
  void inject(HomeFragment fragment);

  void inject(HomeFragmentNew fragment);

  void inject(NewsDetailsFragment fragment);

  void inject(NewsRelatedToSpecificCategoryFragment fragment);

  void inject(NewsRelatedToSpecificCategoryActivity activity);

  void inject(SearchResultFragment fragment);

  void inject(EpaperFragment fragment);
}
