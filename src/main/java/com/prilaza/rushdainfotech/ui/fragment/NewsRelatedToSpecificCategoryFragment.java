/*
 * Shows the news for one category, chosen by the CAT_NAME argument. The first three stories of
 * page one fill fixed image-and-title slots, and the rest become rows in a RecyclerView with a
 * progress footer below. onViewCreated wires the adapters and requests page one through
 * fetchDataFromRemote. It also attaches an endless-scroll listener that loads later pages through
 * updateRecyclerView, which only appends. Both requests turn the category name into a numeric id
 * with setCatId and use the ApiService injected in onCreateView, so injection must happen before
 * any fetch. Taps on rows or on the top slots hand the story on to HomeActivity or to a new
 * NewsDetailsFragment.
 */
package com.prilaza.rushdainfotech.ui.fragment;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.mikepenz.fastadapter_extensions.scroll.EndlessRecyclerOnScrollListener;
import com.prilaza.rushdainfotech.AppController;
import com.prilaza.rushdainfotech.R;
import com.prilaza.rushdainfotech.manager.ApiService;
import com.prilaza.rushdainfotech.model.SoSItem;
import com.prilaza.rushdainfotech.model.home.HomeResponse;
import com.prilaza.rushdainfotech.ui.activities.HomeActivity;
import com.prilaza.rushdainfotech.widgets.DividerItemDecoration;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A simple {@link Fragment} subclass.
 * Activities that contain this fragment must implement the
 * {@link NewsDetailsFragment.OnFragmentInteractionListener} interface
 * to handle interaction events.
 */
public class NewsRelatedToSpecificCategoryFragment extends Fragment {
    /**
     * Holds the story rows shown below the top three; a page-one load clears it and later pages
     * append to it.
     */
    private FastItemAdapter<SoSItem> fastItemAdapter;
    /**
     * Wraps fastItemAdapter so the scroll listener can put a progress row after the last story.
     */
    private FooterAdapter<ProgressItem> footerAdapter;
    /**
     * Kept in a field so the refresh listener can reset its page counter; it is assigned in
     * onViewCreated just after the first fetch is queued.
     */
    private EndlessRecyclerOnScrollListener endlessRecyclerOnScrollListener;

    @BindView(R.id.newsTitle)
    TextView newsTitle;
    @BindView(R.id.newsTitle2)
    TextView newsTitle2;
    @BindView(R.id.newsTitle3)
    TextView newsTitle3;
    @BindView(R.id.topImage)
    ImageView topImage;
    @BindView(R.id.topImage2)
    ImageView imageTop2;
    @BindView(R.id.topImage3)
    ImageView imageTop3;
    @BindView(R.id.topCategory)
    TextView topCategory;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    /**
     * Set by the injection call in onCreateView; every request in this fragment goes through it.
     */
    @Inject
    ApiService apiService;

    @BindView(R.id.linearLayoutToAddItems)
    protected RecyclerView recyclerView;

    private NewsDetailsFragment.OnFragmentInteractionListener mListener;

    int posts_per_page = 100;
    /**
     * Used when the fragment has no arguments; whenever arguments are present it is replaced by
     * whatever they hold under CAT_NAME.
     */
    String catName = "أخبار حول العالم العربي";

    public NewsRelatedToSpecificCategoryFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    LinearLayoutManager manager = new LinearLayoutManager(getActivity());

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        ((AppController) getActivity().getApplication()).getComponent().inject(this);
        // Without this, onCreateOptionsMenu below is not called for this fragment.
        setHasOptionsMenu(true);
        return inflater.inflate(R.layout.activity_main, container, false);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Clearing first removes any entries already in the menu, so while this fragment shows,
        // the menu holds only the entries from R.menu.base.
        menu.clear();
        inflater.inflate(R.menu.base, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must run before any line below touches the bound views, including the RecyclerView the
        // adapters are attached to.
        ButterKnife.bind(this, view);
        fastItemAdapter = new FastItemAdapter<>();
        fastItemAdapter.withSelectable(true);
        footerAdapter = new FooterAdapter<ProgressItem>();

        fastItemAdapter.withOnClickListener(new FastAdapter.OnClickListener<SoSItem>() {
            @Override
            public boolean onClick(View v, IAdapter<SoSItem> adapter, SoSItem item, int position) {
                Toast.makeText(v.getContext(), item.getDatum().getTitle(), Toast.LENGTH_LONG).show();
                return false;
            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // The RecyclerView is given the footer adapter wrapped around the item adapter, so a
        // progress row can follow the stories.
        recyclerView.setAdapter(footerAdapter.wrap(fastItemAdapter));
        recyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), R.drawable.recyclerview_divider));

        // With arguments, CAT_NAME sets the category: the name Health shows the more_news string
        // as its heading, and any other name is shown as given.
        if (getArguments() != null) {
            catName = getArguments().getString("CAT_NAME");
            if ((catName != null && catName.equals("Health"))) {
                topCategory.setText(R.string.more_news);
            } else
                topCategory.setText(catName);
        }
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh reloads page one, which clears the list and redraws the three
                // top stories; the scroll listener counts its pages from page one again.
                endlessRecyclerOnScrollListener.resetPageCount(1);
                fetchDataFromRemote(catName);
            }
        });


        // Restores the adapter's saved selection state when the fragment is recreated.
        fastItemAdapter.withSavedInstanceState(savedInstanceState);

        // Loads page one at once; its reply replaces what the list holds and redraws the top
        // slots.
        fetchDataFromRemote(catName);

        // Assigned inline so the refresh listener above can reach it later.
        recyclerView.addOnScrollListener(endlessRecyclerOnScrollListener = new EndlessRecyclerOnScrollListener(footerAdapter) {
            @Override
            public void onLoadMore(final int currentPage) {
                // resetPageCount(1) asks for page one, which fetchDataFromRemote loads itself.
                if (currentPage == 1) return;
                footerAdapter.clear();
                // Waits 7000 ms on the main thread, then removes the footer rows and appends the
                // page; currentPage goes through unchanged as the requested page number.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        footerAdapter.clear();
                        updateRecyclerView(catName, currentPage);
                    }
                }, 7000);
            }
        });

        fastItemAdapter.withOnClickListener(new FastAdapter.OnClickListener<SoSItem>() {
            @Override
            public boolean onClick(View v, IAdapter<SoSItem> adapter, SoSItem item, int position) {
                // The row's story is put in the clicked view's tag before the view goes to
                // HomeActivity. The cast assumes the host is HomeActivity, and any other host
                // throws ClassCastException. Returning true marks the click as handled.
                v.setTag(item.getDatum());

                ((HomeActivity) getActivity()).openNewsDetailFragment(v);
                return true;
            }
        });
    }


    /**
     * Requests the first page for catName, sending a single space as the page argument. Indexes 0,
     * 1 and 2 of the reply fill the three top slots, and indexes 3 and up become list rows. For
     * example, a reply of five stories fills all three slots and adds two rows. A reply of two
     * fills slots one and two, leaves slot three with its old content and adds no rows. Retrofit
     * delivers these callbacks on the main thread, so they touch views directly.
     */
    public void fetchDataFromRemote(String catName) {
        // The spinner stays on until a reply or a failure arrives.
        swipeLayout.setRefreshing(true);
        int catId = setCatId(catName);

        Call<HomeResponse> call = apiService.getNewsForCategory(" ", catId);
        call.enqueue(new Callback<HomeResponse>() {
            @Override
            public void onResponse(Call<HomeResponse> call, final Response<HomeResponse> response) {
                swipeLayout.setRefreshing(false);
                // A reply that arrives after the fragment left its activity has no screen to fill.
                if (getActivity() == null) return;
                if (response.isSuccessful()) {
                    // The list is cleared before the size check, so a successful but empty reply
                    // still empties it while the top slots stay unchanged.
                    fastItemAdapter.clear();
                    if (response.body().getData().size() > 0) {
                        Picasso.with(getActivity()).load(response.body().getData().get(0).getFeaturedImg())
                                .fit()
                                .centerCrop()
                                .into(topImage);
                        newsTitle.setText
                                (Html.fromHtml
                                        (response.body()
                                                .getData()
                                                .get(0)
                                                .getTitle()));
                        // The first story opens differently from the other two. A new
                        // NewsDetailsFragment gets the story under the POST key and is added over
                        // containerLayout with a back-stack entry, so Back returns here. The other
                        // slots go through HomeActivity.
                        topImage.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Bundle bundle = new Bundle();

                                bundle.putParcelable("POST", response.body().getData().get(0));
                                NewsDetailsFragment fragobj = new NewsDetailsFragment();
                                v.setTag(response.body().getData().get(0));
                                fragobj.setArguments(bundle);
                                getActivity().getSupportFragmentManager().beginTransaction()
                                        .addToBackStack(NewsDetailsFragment.class.getName())
                                        .add(R.id.containerLayout, fragobj, NewsDetailsFragment.class.getName())
                                        .commit();
                            }
                        });

                        if (response.body().getData().size() > 1) {
                            Picasso.with(getActivity()).load(response.body().getData().get(1).getFeaturedImg())
                                    .fit()
                                    .centerCrop()
                                    .into(imageTop2);

                            newsTitle2.setText
                                    (Html.fromHtml
                                            (response.body().getData().get(1)
                                                    .getTitle()));
                            // The tag is set both now and on each click, so the view carries the
                            // second story either way.
                            imageTop2.setTag(response.body().getData().get(1));
                            imageTop2.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    v.setTag(response.body().getData().get(1));
                                    ((HomeActivity) getActivity()).openNewsDetailFragment(v);
                                }
                            });
                        }

                        if (response.body().getData().size() > 2) {
                            Picasso.with(getActivity()).load(response.body().getData().get(2).getFeaturedImg())
                                    .fit()
                                    .centerCrop()
                                    .into(imageTop3);

                            newsTitle3.setText
                                    (Html.fromHtml
                                            (response.body()
                                                    .getData().get(2)
                                                    .getTitle()));

                            imageTop3.setTag(response.body()
                                    .getData().get(2));
                            imageTop3.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    v.setTag(response.body().getData().get(2));
                                    ((HomeActivity) getActivity()).openNewsDetailFragment(v);
                                }
                            });
                        }
                        // Only stories after the first three become rows; with three or fewer, the
                        // loop adds nothing.
                        List<SoSItem> datumList = new ArrayList<>();
                        for (int i = 3; i < response.body().getData().size(); i++) {
                            SoSItem item = new SoSItem().setDatum(response.body().getData().get(i));

                            datumList.add(item);
                        }
                        fastItemAdapter.add(datumList);
                    }
                } else {
                    // A non-success HTTP reply only stops the spinner and logs, and the list and
                    // top slots keep their previous content.
                    swipeLayout.setRefreshing(false);
                    Log.d(NewsRelatedToSpecificCategoryFragment.class.getSimpleName(), "ELSE");
                }
            }

            @Override
            public void onFailure(Call<HomeResponse> call, Throwable t) {
                // A network or parsing failure only stops the spinner; nothing is shown to the
                // user and the current content stays.
                swipeLayout.setRefreshing(false);
            }
        });
    }

    /**
     * Requests page current_Page for catName and appends every story of the reply after the
     * existing rows, index 0 included; nothing goes to the top slots and the list is never
     * cleared. An empty, unsuccessful or failed reply adds nothing and only stops the spinner.
     */
    private void updateRecyclerView(final String catName, final int current_Page) {
        swipeLayout.setRefreshing(true);
        int catId;


        catId = setCatId(catName);

        // The page number goes to the service as text, so page 3 is sent as "3".
        Call<HomeResponse> call = apiService.getNewsForCategory(String.valueOf(current_Page), catId);
        call.enqueue(new Callback<HomeResponse>() {
            @Override
            public void onResponse(Call<HomeResponse> call, Response<HomeResponse> response) {
                swipeLayout.setRefreshing(false);
                if (response.isSuccessful()) {
                    if (response.body().getData().size() > 0) {
                        List<SoSItem> datumList = new ArrayList<>();
                        for (int i = 0; i < response.body().getData().size(); i++) {
                            SoSItem item = new SoSItem().setDatum(response.body().getData().get(i));
                            datumList.add(item);
                        }
                        fastItemAdapter.add(datumList);
                        fastItemAdapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onFailure(Call<HomeResponse> call, Throwable t) {
                swipeLayout.setRefreshing(false);
            }
        });
    }

    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(Uri.parse("google.com"));
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement NewsDetailsFragment's listener interface; attaching to any other
        // context fails at once with a RuntimeException naming that context.
        if (context instanceof NewsDetailsFragment.OnFragmentInteractionListener) {
            mListener = (NewsDetailsFragment.OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropped so the fragment keeps no reference to the activity after leaving it.
        mListener = null;
    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }

    /**
     * Maps a category name to the numeric id sent to the service using exact, case-sensitive
     * matches. For example, "Sports" gives 14, while "sports" or any unlisted name gives 0.
     * catName must not be null, or the first comparison throws NullPointerException.
     */
    private int setCatId(String catName) {
        if (catName.equals("Sports")) {
            return 14;
        } else if (catName.equals("Entertainment")) {
            return 9;
        }else if (catName.equals("India")) {
           return 4;
       }else if (catName.equals("World")) {
           return 5;
       }else if (catName.equals("Science")) {
            return 15;
        } else if (catName.equals("Health")) {
            return 8;
        } else if (catName.equals("Videos")) {
            return 17;
        } else if (catName.equals("Photos")) {
            return 18;
        } else if (catName.equals("City")) {
            return 10;
        } else if (catName.equals("Karnataka")) {
            return 11;
        } else {
            return 0;
        }
    }
}
