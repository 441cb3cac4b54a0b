/*
 * Shows one news article as a standalone screen, using the same layout as NewsDetailsFragment and
 * reading everything from a Bundle stored in the launching intent under "POST". When that Bundle
 * carries news_id, the screen is first filled from its string extras and then refreshed by a
 * detail request through a Retrofit instance built right here. Otherwise a Post, TopRecent or
 * Datum parcelable under the inner "POST" key supplies the content. The share button sends an app
 * download link rather than the article, and the toolbar's up arrow acts as Back.
 */
package com.prilaza.rushdainfotech.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.GsonBuilder;
import com.prilaza.rushdainfotech.R;
import com.prilaza.rushdainfotech.di.modules.HttpModule;
import com.prilaza.rushdainfotech.manager.ApiService;
import com.prilaza.rushdainfotech.model.home.Datum;
import com.prilaza.rushdainfotech.model.home.NewsResponse;
import com.prilaza.rushdainfotech.model.homenew.Post;
import com.prilaza.rushdainfotech.model.homenew.TopRecent;
import com.squareup.picasso.Picasso;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class NewsDetailsFragmentAcitivity extends AppCompatActivity {

    /**
     * This field is typed as a plain TextView here, so the content is set through Html.fromHtml
     * rather than setHtml.
     */
    @BindView(R.id.contentNews)
    TextView contentNews;
    @BindView(R.id.newsTitle)
    TextView newsTitle;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tvDate)
    TextView tvDate;
    @BindView(R.id.topImage)
    ImageView topImage;
    @BindView(R.id.share)
    ImageView share;
    private ApiService service;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_news_details);
        ButterKnife.bind(this);
        // A toolbar becomes the action bar with an up arrow only when the layout provides one;
        // onSupportNavigateUp handles the tap.
        if (mToolbar != null) {
            setSupportActionBar(mToolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        if (getIntent() != null) {
            // Expects the extras Bundle under "POST"; the same key name is reused inside it for
            // the parcelable.
            Bundle bundle = getIntent().getBundleExtra("POST");
            String news_id=bundle.getString("news_id");
            if (news_id != null) {
                // The title comes from the "message" extra here, while the fragment's fallback
                // reads "title".
                contentNews.setText(bundle.getString("description"));
                Picasso.with(this).load("https://news-portal.example/static/" + bundle.getString("image")).fit().centerCrop().into(topImage);
                newsTitle.setText(bundle.getString("message"));
                tvDate.setText(bundle.getString("date"));
                // A separate Retrofit instance is built on each launch. It uses lenient Gson so
                // loosely formed JSON still parses, and the OkHttp client from
                // HttpModule.provideHttpLogging.
                HttpModule module = new HttpModule();
                Retrofit retrofit = new Retrofit.Builder()

                        .baseUrl("https://news-portal.example/api/")
                        .addConverterFactory(GsonConverterFactory.create(new GsonBuilder()
                                .setLenient()
                                .create()))
                        .client(module.provideHttpLogging()) // <-- using the logging interceptor
                        .build();
                service = retrofit.create(ApiService.class);
                // The prefilled views stay visible while this request is in flight and after a
                // failure, which is only logged.
                Call<NewsResponse> call = service.getNewsDetail(news_id);
                call.enqueue(new Callback<NewsResponse>() {
                    @Override
                    public void onResponse(Call<NewsResponse> call, Response<NewsResponse> response) {
                        Log.e("FCM RESPONSE", "success:" + response.body());
                        // response.body() is null on non-success HTTP codes; without a story the
                        // fields from the extras stay.
                        if (response.body() == null || response.body().getData() == null) return;
                        // Example: a reply whose content is "<p>Hi</p>" shows "Hi" as styled text,
                        // and its featured image replaces the one loaded from the extras.
                        Datum post = response.body().getData();

                        contentNews.setText(Html.fromHtml(post.getContent()));
                        Picasso.with(NewsDetailsFragmentAcitivity.this).load(post.getFeaturedImg()).fit().centerCrop().into(topImage);
                        newsTitle.setText(Html.fromHtml(post.getTitle()));
                        tvDate.setText(post.getDate());
                    }

                    @Override
                    public void onFailure(Call<NewsResponse> call, Throwable t) {
                        Log.e("FCM RESPONSE", "error:" + t.toString());

                    }
                });
            } else {
                // These are independent checks on the same key rather than else-if. A Data
                // parcelable, or a value of any other type, leaves the views as inflated.
                if ((bundle.getParcelable("POST") instanceof Post)) {
                    Post post = bundle.getParcelable("POST");
                    contentNews.setText(Html.fromHtml(post.getContent()));
                    Picasso.with(this).load(post.getFeatured_img()).fit().centerCrop().into(topImage);
                    newsTitle.setText(Html.fromHtml(post.getTitle()));
                    tvDate.setText(post.getDate());
                }
                if (bundle.getParcelable("POST") instanceof TopRecent) {
                    TopRecent topRecent = bundle.getParcelable("POST");
                    contentNews.setText(Html.fromHtml(topRecent.getContent()));
                    Picasso.with(this).load(topRecent.getFeatured_img()).fit().centerCrop().into(topImage);
                    newsTitle.setText(Html.fromHtml(topRecent.getTitle()));
                    tvDate.setText(topRecent.getDate());

                }
                if (bundle.getParcelable("POST") instanceof Datum) {
                    Datum datum = bundle.getParcelable("POST");
                    contentNews.setText(Html.fromHtml(datum.getContent()));
                    Picasso.with(this).load(datum.getFeaturedImg()).fit().centerCrop().into(topImage);
                    newsTitle.setText(Html.fromHtml(datum.getTitle()));
                    tvDate.setText(datum.getDate());

                }
            }

        }

        // Shares a fixed promotional message with a store link built from this app's package name,
        // not the article's title or link.
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent txtIntent = new Intent(android.content.Intent.ACTION_SEND);
                txtIntent.setType("text/plain");
                String shareBody = "hey! I found an amazing app for news. Download here http://market.android.com/details?id=" + getPackageName();
                txtIntent.putExtra(Intent.EXTRA_SUBJECT, "Example Media Labs");
                txtIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                startActivity(Intent.createChooser(txtIntent, "Share via"));
            }
        });
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
