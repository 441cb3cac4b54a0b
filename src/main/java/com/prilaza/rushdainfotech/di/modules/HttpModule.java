/*
 * Supplies the graph's network objects: one OkHttpClient with a logging interceptor, and a
 * Retrofit ApiService on a fixed base URL. The ApiService parses JSON with Gson and sends its
 * calls through that client.
 */
package com.prilaza.rushdainfotech.di.modules;

import com.prilaza.rushdainfotech.manager.ApiService;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

@Module
public class HttpModule {

  /**
   * A client that logs every request and response.
   */
  @Provides @Singleton public OkHttpClient provideHttpLogging() {
    HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
    // BODY logs the headers and full bodies of every request and response.
    logging.setLevel(HttpLoggingInterceptor.Level.BODY);
    return new OkHttpClient.Builder().addInterceptor(logging).build();
  }

  /**
   * The graph fills client from provideHttpLogging. The base URL ends in '/', which Retrofit needs
   * in order to resolve relative endpoint paths.
   */
  @Provides @Singleton public ApiService provideApiService(OkHttpClient client) {
    return new Retrofit.Builder()
        .baseUrl("https://news-portal.example/api/")
        .addConverterFactory(GsonConverterFactory.create())
        .client(client)
        .build()
        .create(ApiService.class);
  }
}
