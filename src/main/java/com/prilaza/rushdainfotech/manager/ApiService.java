/*
 * Declares the app's HTTP calls for Retrofit. Each method returns an unexecuted Call that the
 * caller must execute or enqueue. Relative paths resolve against the Retrofit instance's base URL,
 * and methods annotated with a full URL ignore it. Form-encoded posts send action and paging
 * fields, and the contact form and device registration go as request bodies.
 */
package com.prilaza.rushdainfotech.manager;

import com.prilaza.rushdainfotech.model.fcm.FCMResponse;
import com.prilaza.rushdainfotech.model.fcm.JsonFcm;
import com.prilaza.rushdainfotech.model.home.ContactForm;
import com.prilaza.rushdainfotech.model.home.HomeResponse;
import com.prilaza.rushdainfotech.model.home.NewsResponse;
import com.prilaza.rushdainfotech.model.homenew.EpaperResponse;
import com.prilaza.rushdainfotech.model.homenew.HomeResponse1;
import com.prilaza.rushdainfotech.model.search.SearchResponse;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ApiService {
  /**
   * All three fields are strings, so callers must turn page sizes and page numbers into text
   * before calling.
   */
  @FormUrlEncoded
  @POST("login/") Call<HomeResponse> getHomeTopNewsData(@Field("action")
                                                            String action, @Field("posts_per_page") String postsPerPage, @Field("paged") String pagination);

  /**
   * The "." path posts to the base URL itself.
   */
  @FormUrlEncoded @POST(".") Call<HomeResponse> getNewsData(@Field("action") String action,
                                                      @Field("posts_per_page") String postPerPage, @Field("paged") String pagination);

  /**
   * The ContactForm is written by the Retrofit converter as the whole request body, not as form
   * fields.
   */
  @POST("contact/") Call<FCMResponse> contactAdmin(@Body ContactForm contactForm);

  /**
   * Posts only the cat_array field, to the base URL itself.
   */
  @FormUrlEncoded @POST(".") Call<HomeResponse> getCategoryData(@Field("cat_array") String categoryTitle);



  /**
   * The full URL bypasses the base URL, and Retrofit appends offset and query as parameters after
   * it.
   */
  @GET("http://newsportal.example/api/news/search/?")
  Call<SearchResponse> getSearchResult(@Query("offset") String offset, @Query("query") String query);

  @GET("http://newsportal.example/api/news/posts/?")
  Call<HomeResponse> getNewsForCategory(@Query("offset") String whichPage,
                                                        @Query("category") int category_id);


  @GET("news.php")
  Call<NewsResponse> getNewsDetail(@Query("news_id") String newsId);

  /**
   * The url parameter is the link to shorten; the raw body is returned because it is not parsed
   * into a model.
   */
  @GET("http://tinyurl.com/api-create.php?")
  Call<ResponseBody> getTinyUrl(@Query("url") String url);

  @POST("device") Call<FCMResponse> registerDevice(@Body JsonFcm jsonFcm);

  /**
   * The four epaper endpoints take no parameters and share one response type, differing only in
   * URL.
   */
  @GET("https://www.newsportal.example/epaper/newsadmin/api/getepaper")
  Call<EpaperResponse> getEpaperBangalore();

  @GET("https://www.newsportal.example/epaper/newsadmin/api/epaper_hubli.php")
  Call<EpaperResponse> getEpaperHubli();

  @GET("https://www.newsportal.example/epaper/newsadmin/api/epaper_kalaburgi.php")
  Call<EpaperResponse> getEpaperKalaburgi();

  @GET("https://www.newsportal.example/epaper/newsadmin/api/epaper_weekly.php")
  Call<EpaperResponse> getEpaperWeekly();

  /**
   * The offset is fixed inside the URL, so this call fetches the same page every time.
   */
  @GET("https://newsportal.example/api/news/posts/?offset=' '")
  Call<HomeResponse1> getHomeTopNewsData1();

  /**
   * Relative to the base URL, with base sent as a query parameter; the raw body is returned
   * unparsed.
   */
  @GET("latest")
  Call<ResponseBody> getCurrency(@Query("base") String base);


}
