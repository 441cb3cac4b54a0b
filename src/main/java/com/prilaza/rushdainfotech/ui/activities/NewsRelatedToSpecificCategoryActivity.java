/*
 * Shows news for one category. The category name from the launching intent selects a numeric id,
 * and one API request fetches that category's posts. The first three posts fill fixed
 * image-and-title slots and the rest become rows in a list. onCreate must inject apiService and
 * bind the views before fetchDataFromRemote runs, because that method uses both. The swipe layout
 * serves only as a loading indicator: it is switched on before the request and off in both
 * callbacks.
 */
package com.prilaza.rushdainfotech.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.IAdapter;
import com.mikepenz.fastadapter.adapters.FooterAdapter;
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter;
import com.mikepenz.fastadapter_extensions.items.ProgressItem;
import com.prilaza.rushdainfotech.AppController;
import com.prilaza.rushdainfotech.R;
import com.prilaza.rushdainfotech.manager.ApiService;
import com.prilaza.rushdainfotech.model.SimpleItem;
import com.prilaza.rushdainfotech.model.SoSItem;
import com.prilaza.rushdainfotech.model.home.HomeResponse;
import com.prilaza.rushdainfotech.ui.fragment.NewsDetailsFragmentAcitivity;
import com.prilaza.rushdainfotech.widgets.DividerItemDecoration;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NewsRelatedToSpecificCategoryActivity extends AppCompatActivity
{

    /**
     * Filled by the Dagger component in onCreate through
     * NewsRelatedToSpecificCategoryActivity_MembersInjector; it is null until that call.
     */
    @Inject
    ApiService apiService;


    int currentItems;


    /**
     * Holds the posts from index 3 onward of the response; the first three posts go to the slot
     * views, not to this adapter.
     */
    private FastItemAdapter<SoSItem> fastItemAdapter;
    private FastItemAdapter<SimpleItem> fastItemAdapter1;

    /**
     * Wraps fastItemAdapter for the RecyclerView; this class never adds items to it.
     */
    private FooterAdapter<ProgressItem> footerAdapter;


    @BindView(R.id.newsTitle)
    TextView newsTitle;
    @BindView(R.id.toolbar) protected Toolbar mToolbar;
    @BindView(R.id.topImage)
    ImageView topImage;


    @BindView(R.id.topCategory)
    TextView topCategory;

    @BindView(R.id.topImage2)
    ImageView imageTop2;

    @BindView(R.id.topImage3)
    ImageView imageTop3;

    @BindView(R.id.newsTitle2)
    TextView newsTitle2;

    @BindView(R.id.newsTitle3)
    TextView newsTitle3;

    private SwipeRefreshLayout swipeLayout;

    int totalitems,scrolloutitems;
    /**
     * Set when a finger drag begins and cleared when the scroll listener acts, so each drag can
     * trigger its action at most once.
     */
    private Boolean isScrolling = false;


    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        ((AppController)getApplication()).getComponent().inject(this);
        setContentView(R.layout.activity_main);
        // Fills the @BindView fields from activity_main; fetchDataFromRemote writes to topCategory
        // and the slot views, so this must come first.
        ButterKnife.bind(this);
         setSupportActionBar(mToolbar);
        // getSupportActionBar returns the bound toolbar only because setSupportActionBar ran on
        // the line before; the up arrow is handled in onSupportNavigateUp.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);



        // No refresh listener is attached in this class, so a pull gesture does not start a new
        // request.
        swipeLayout = (SwipeRefreshLayout) findViewById(R.id.swipeLayout);
      fastItemAdapter = new FastItemAdapter<>();

      fastItemAdapter.withSelectable(true);

        footerAdapter = new FooterAdapter<>();

        // Shows the post title as a toast; returning false leaves the click unconsumed.
        fastItemAdapter.withOnClickListener(new FastAdapter.OnClickListener<SoSItem>() {
            @Override
            public boolean onClick(View view, IAdapter<SoSItem> adapter, SoSItem item, int position)
            {
                Toast.makeText(view.getContext(), item.getDatum().getTitle(), Toast.LENGTH_LONG).show();
                return false;
            }
        });

        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.linearLayoutToAddItems);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // The list shows fastItemAdapter's rows followed by footerAdapter's items, joined through
        // wrap.
        recyclerView.setAdapter(footerAdapter.wrap(fastItemAdapter));
        recyclerView.addItemDecoration(new DividerItemDecoration(this, R.drawable.recyclerview_divider));
        // The request is asynchronous, so the lines after this one run before any rows or slot
        // contents arrive.
        fetchDataFromRemote();
        // Restores adapter state such as selections from the saved bundle; selection was enabled
        // above with withSelectable(true).
        fastItemAdapter.withSavedInstanceState(savedInstanceState);
        // This listener opens the detail screen for the tapped row; returning true marks the click
        // as handled.
        fastItemAdapter.withOnClickListener(new FastAdapter.OnClickListener<SoSItem>() {
            @Override
            public boolean onClick(View view, IAdapter<SoSItem> adapter, SoSItem item, int position) {
                Bundle bundle = new Bundle();
                // The post is stored under "POST" inside the bundle, and the bundle itself goes
                // under "POST" in the intent, so the receiver must unwrap both levels.
                bundle.putParcelable("POST", item.getDatum());
                startActivity(new Intent(NewsRelatedToSpecificCategoryActivity.this, NewsDetailsFragmentAcitivity.class).putExtra("POST", bundle));
                return true;
            }
        });



        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener()
        {
            @Override
            public void onScrollStateChanged(RecyclerView view, int newState)
            {
                super.onScrollStateChanged(view, newState);
                // Only a finger drag sets the flag; a fling that continues after release or a
                // programmatic scroll does not set it by itself.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING)
                    isScrolling = true;
            }

            @Override
            public void onScrolled(RecyclerView view, int dx, final int dy)
            {

                super.onScrolled(view, dx, dy);
                currentItems = new LinearLayoutManager(getApplicationContext()).getChildCount();
                totalitems = new LinearLayoutManager(getApplicationContext()).getItemCount();
                scrolloutitems = new LinearLayoutManager(getApplicationContext()).findFirstVisibleItemPosition();

                if ((isScrolling) && (currentItems + scrolloutitems == totalitems))
                {
                    isScrolling = false;

                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            for (int i = 1 ; i < 16 ; i++) {
                                fastItemAdapter1.add(fastItemAdapter1.getAdapterItemCount(), new SimpleItem().withName("Item " + i + " Page "+(dy)));
                                fastItemAdapter1.notifyAdapterDataSetChanged();
                            }
                        }
                    }, 5000);
                }
            }
        });



    }

    @Override
    public boolean onSupportNavigateUp()
    {
        // Toolbar up behaves exactly like Back; returning true tells the framework the navigation
        // was handled.
        onBackPressed();
        return true;
    }


    private void fetchDataFromRemote()
    {
        // This is the header text used when the intent has no "CAT_NAME" extra; it matches no name
        // in setCatId, so it yields id 0.
        String catName = "أخبار حول العالم العربي";



        // keep the default title when no category name was passed
        if (getIntent() != null && getIntent().getStringExtra("CAT_NAME") != null)
            catName = getIntent().getStringExtra("CAT_NAME");

        // For "Health" the header shows the more_news string instead, but the raw name still
        // reaches setCatId and maps to 8.
        if (catName.equals("Health")){
            topCategory.setText(R.string.more_news);
        }else {
            topCategory.setText(catName);
        }


        // Example: "Sports" gives 14, "Karnataka" gives 11, and any name not in the list gives 0.
        int catId = setCatId(catName);




        swipeLayout.setRefreshing(true);
        // On Android, Retrofit delivers these callbacks on the main thread, which lets them touch
        // the views directly.
        apiService.getNewsForCategory(" ",catId).enqueue(new Callback<HomeResponse>()
        {
            @Override
            public void onFailure(Call<HomeResponse> call, Throwable t)
            {
                // On failure only the spinner stops; the slots keep their layout defaults and the
                // list stays empty.
                swipeLayout.setRefreshing(false);
            }

            @Override
            public void onResponse(Call<HomeResponse> call, final Response<HomeResponse> response)
            {
                swipeLayout.setRefreshing(false);
                // An unsuccessful HTTP status, or a body whose success flag is false, skips to the
                // log line below.
                if ((response.isSuccessful()) && (response.body().getSuccess())) {
                    // An empty data list returns without touching the slots or the list.
                    if (response.body().getData().size() > 0) {
                        // Entry 0 always fills the first slot; entries 1 and 2 fill theirs only
                        // when the reply holds them.
                        Picasso.with(NewsRelatedToSpecificCategoryActivity.this).load(response.body().getData().get(0).getFeaturedImg()).fit().centerCrop().into(topImage);
                        newsTitle.setText(response.body().getData().get(0).getTitle());

                        topImage.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Bundle bundle = new Bundle();
                                // The handler keeps a reference to the final response and reads
                                // index 0 from it again on every tap.
                                bundle.putParcelable("POST", response.body().getData().get(0));
                                startActivity(new Intent(NewsRelatedToSpecificCategoryActivity.this, NewsDetailsFragmentAcitivity.class).putExtra("POST", bundle));
                            }
                        });

                        //TOP IMAGE 2
                        if (response.body().getData().size() > 1) {

                            Picasso.with(NewsRelatedToSpecificCategoryActivity.this).load(response.body().getData().get(1).getFeaturedImg()).fit().centerCrop().into(imageTop2);
                            newsTitle2.setText(response.body().getData().get(1).getTitle());
                            // The tag also holds the post, but the click handler below does not
                            // read it; it re-reads the response instead.
                            imageTop2.setTag(response.body().getData().get(1));
                            imageTop2.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    Bundle bundle = new Bundle();
                                    bundle.putParcelable("POST", response.body().getData().get(1));
                                    startActivity(new Intent(NewsRelatedToSpecificCategoryActivity.this, NewsDetailsFragmentAcitivity.class).putExtra("POST", bundle));
                                }
                            });
                        }

                        // TOP image 3
                        if (response.body().getData().size() > 2) {
                            Picasso.with(NewsRelatedToSpecificCategoryActivity.this).load(response.body().getData().get(2).getFeaturedImg()).fit().centerCrop().into(imageTop3);
                            newsTitle3.setText(response.body().getData().get(2).getTitle());
                            imageTop3.setTag(response.body().getData().get(2));
                            imageTop3.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    Bundle bundle = new Bundle();
                                    bundle.putParcelable("POST", response.body().getData().get(2));
                                    startActivity(new Intent(NewsRelatedToSpecificCategoryActivity.this, NewsDetailsFragmentAcitivity.class).putExtra("POST", bundle));
                                }
                            });
                        }

                        List<SoSItem> items = new ArrayList<>();

                        // Worked example: 10 posts give 3 slot posts and 7 rows, taken from
                        // indices 3 to 9; a reply with 3 or fewer posts adds no rows.
                        for (int i = 3;  i < response.body().getData().size(); i++) {
                            items.add(new SoSItem().setDatum(response.body().getData().get(i)));
                        }


                        // Rows are appended rather than replaced, so each call to
                        // fetchDataFromRemote adds to what is already there; onCreate calls it
                        // once.
                        fastItemAdapter.add(items);
                    }
                    return;
                }
                swipeLayout.setRefreshing(false);

                Log.d(NewsRelatedToSpecificCategoryActivity.class.getSimpleName(), "ELSE");

            }
        });
    }

    /**
     * Compares exact, case-sensitive English names, so "sports" would fall through to 0 just like
     * an unknown name.
     */
    private int setCatId(String catName) {
        if (catName.equals("Sports")) {
            return 14;
        }else if (catName.equals("Entertainment")) {
            return 9;
        }else  if (catName.equals("India")) {
            return 4;
        }else if (catName.equals("World")) {
            return 5;
        }else if (catName.equals("Science")) {
            return 15;
        }else if (catName.equals("Health")) {
            return 8;
        }  else if (catName.equals("Videos")) {
            return 17;
        }else if (catName.equals("Photos")) {
            return 18;
        }else if (catName.equals("City")) {
            return 10;
        }else if (catName.equals("Karnataka")) {
            return 11;
        }
        else
        {
            return 0;
        }

    }


}
