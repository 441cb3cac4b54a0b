/*
 * Shows one news item full-screen from a "POST" bundle in the launching intent. If the bundle
 * carries a "news_id" string, its extras fill the screen at once, and a detail request for that id
 * then overwrites them. Otherwise a parcelled post of one of three model types fills the same four
 * views. A share button sends fixed text with a store link for this package.
 */
package com.prilaza.rushdainfotech.ui.activities;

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

public class NotificationNews extends AppCompatActivity
{

    @BindView(R.id.newsTitle)
    TextView newsTitle;

    @BindView(R.id.contentNews)
    TextView contentNews;

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.topImage)
    ImageView topImage;
    /**
     * Built locally in onCreate with its own Retrofit instance rather than injected, and created
     * only on the news_id path.
     */
    private ApiService service;

    @BindView(R.id.tvDate)
    TextView tvDate;
    @BindView(R.id.share)
    ImageView share;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_news_details);
        ButterKnife.bind(this);
        if (mToolbar != null)
        {
            setSupportActionBar(mToolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        if (getIntent() != null)
        {
            // The news_id path and the parcel path both read this same bundle, under the intent
            // key "POST".
            Bundle extras = getIntent().getBundleExtra("POST");
            String newsId = extras.getString("news_id");

            if (newsId != null){

                Log.d("NOTINEWS"," "+ extras.getString("description"));
                // The description is parsed as HTML, while the message and date extras are set as
                // plain text.
                contentNews.setText(Html.fromHtml(extras.getString("description")));
                // The image extra is treated as a relative path appended to a fixed base address.
                Picasso.with(this).load("https://newsdesk.example/static/" + extras.getString("image")).fit().centerCrop().into(topImage);
                newsTitle.setText(extras.getString("message"));
                tvDate.setText(extras.getString("date"));




                HttpModule module = new HttpModule();
                // Lenient Gson accepts slightly malformed JSON; the HTTP client comes from
                // HttpModule.provideHttpLogging. Retrofit requires the base address to end in '/'
                // so that relative endpoint paths resolve against it.
                Retrofit retrofit = new Retrofit.Builder().baseUrl("https://newsdesk.example/api/").addConverterFactory(GsonConverterFactory.create(new GsonBuilder().setLenient().create())).client(module.provideHttpLogging()).build();
                service = retrofit.create(ApiService.class);
                // The request is asynchronous; until it returns, the extras set above stay on
                // screen.
                service.getNewsDetail(newsId).enqueue(new Callback<NewsResponse>()
                {
                    @Override
                    public void onFailure(Call<NewsResponse> call, Throwable t)
                    {
                        Log.e("FCM RESPONSE", "error:" + t.toString());
                    }

                    @Override
                    public void onResponse(Call<NewsResponse> call, Response<NewsResponse> response)
                    {
                        Log.e("FCM RESPONSE", "success:" + response.body());
                        // A reply with no body, such as an error status, or no data keeps the
                        // push's own fields on screen.
                        if (response.body() == null || response.body().getData() == null) return;
                        Datum datum = response.body().getData();
                        // Unlike the extras path, the title here also goes through Html.fromHtml.
                        contentNews.setText(Html.fromHtml(datum.getContent()));
                        Picasso.with(NotificationNews.this).load(datum.getFeaturedImg()).fit().centerCrop().into(topImage);
                        newsTitle.setText(Html.fromHtml(datum.getTitle()));
                        tvDate.setText(datum.getDate());
                    }
                });
            }
            else
            {
                // Each check reads the parcelable again; a parcel that is none of the three types
                // leaves the layout defaults in place.
                if ((extras.getParcelable("POST") instanceof Post))
                {
                    Post post = extras.getParcelable("POST");
                    contentNews.setText(Html.fromHtml(post.getContent()));
                    Picasso.with(this).load(post.getFeatured_img()).fit().centerCrop().into(topImage);
                    newsTitle.setText(Html.fromHtml(post.getTitle()));
                    tvDate.setText(post.getDate());
                }
                if ((extras.getParcelable("POST") instanceof TopRecent))
                {
                    TopRecent post = extras.getParcelable("POST");
                    contentNews.setText(Html.fromHtml(post.getContent()));
                    Picasso.with(this).load(post.getFeatured_img()).fit().centerCrop().into(topImage);
                    newsTitle.setText(Html.fromHtml(post.getTitle()));
                    tvDate.setText(post.getDate());
                }
                if ((extras.getParcelable("POST") instanceof Datum))
                {
                    Datum datum = extras.getParcelable("POST");
                    contentNews.setText(Html.fromHtml(datum.getContent()));
                    Picasso.with(this).load(datum.getFeaturedImg()).fit().centerCrop().into(topImage);
                    newsTitle.setText(Html.fromHtml(datum.getTitle()));
                    tvDate.setText(datum.getDate());
                }
            }

        }
        // The share listener is attached on every path, including when the intent is null.
        share.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                // The link is built from getPackageName, so it follows whatever application id is
                // installed.
                String shareBody = "hey! I found an amazing app for news. Download here http://market.android.com/details?id=" + getPackageName();
                intent.putExtra(Intent.EXTRA_SUBJECT, "Newsroom");
                intent.putExtra(Intent.EXTRA_TEXT, shareBody);
                startActivity(Intent.createChooser(intent, "Share via"));
            }
        });
    }

    @Override
    public boolean onSupportNavigateUp()
    {
        // Toolbar up behaves exactly like Back; true reports the navigation as handled.
        onBackPressed();
        return true;
    }
}
