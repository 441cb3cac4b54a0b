/*
 * Shows a scrolling news list: a RecyclerView whose adapter is a chain of FastAdapter layers, with
 * sticky section headers drawn by a decoration. onViewCreated injects the API service, builds that
 * adapter chain, starts two network requests and wires the scroll and click listeners. Items from
 * the first request are turned into SimpleItem rows and added to the header layer. Tapping an item
 * opens NewsDetailsFragment on top of this one, passing the item's data in the arguments. The host
 * activity must implement OnFragmentInteractionListener, or attaching throws.
 */
package com.prilaza.rushdainfotech.ui.fragment;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.IAdapter;
import com.mikepenz.fastadapter.adapters.FooterAdapter;
import com.mikepenz.fastadapter.adapters.HeaderAdapter;
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter;
import com.mikepenz.fastadapter_extensions.items.ProgressItem;
import com.mikepenz.fastadapter_extensions.scroll.EndlessRecyclerOnScrollListener;
import com.prilaza.rushdainfotech.AppController;
import com.prilaza.rushdainfotech.R;
import com.prilaza.rushdainfotech.manager.ApiService;
import com.prilaza.rushdainfotech.model.SimpleItem;
import com.prilaza.rushdainfotech.model.home.HomeResponse;
import com.prilaza.rushdainfotech.model.homenew.HomeResponse1;
import com.prilaza.rushdainfotech.widgets.StickyHeaderAdapter;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomeFragment extends Fragment {
    /**
     * Set in onAttach and cleared in onDetach, so it is null whenever the fragment is detached;
     * onButtonPressed checks for that.
     */
    private OnFragmentInteractionListener mListener;
    @Inject
    ApiService apiService;

    private static final String[] headers = {
            "Thur, 11 July 2017",
            "Wed, 12 July 2017",
            "Fri, 13 July 2017",
            "Sat, 14 July 2017",
            "A, 15 July 2017",
            "K,16 July 2017",
            "L,17 July 2017",
            "M,18 July 2017"
    };

    private FastItemAdapter fastItemAdapter;
    private FooterAdapter<ProgressItem> footerAdapter;


    private static Calendar startTimeCalendar, endTimeCalendar;
    private static String startTime, endTime;



    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.availability_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((AppController) getActivity().getApplication()).getComponent().inject(this);
        fastItemAdapter = new FastItemAdapter<>();
        fastItemAdapter.withSelectable(true);

        StickyHeaderAdapter modelAdapter = new StickyHeaderAdapter();
        HeaderAdapter headerAdapter = new HeaderAdapter();

        fastItemAdapter.setHasStableIds(true);
        footerAdapter = new FooterAdapter<>();

        RecyclerView recyclerView  = (RecyclerView) view.findViewById(R.id.rv);

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
        // Each wrap call layers one adapter over the next: footer over the item adapter, header
        // over that, and the sticky header adapter outermost. Only the outermost layer is handed
        // to the RecyclerView.
        recyclerView.setAdapter(modelAdapter.wrap(headerAdapter.wrap(footerAdapter.wrap(fastItemAdapter))));



// Decorator
        final StickyRecyclerHeadersDecoration headersDecor = new StickyRecyclerHeadersDecoration(modelAdapter);
        // The decoration takes its header views and positions from modelAdapter, so headers follow
        // whatever the outer layer reports.
        recyclerView.addItemDecoration(headersDecor);

        // The call is enqueued, so the callbacks run later and can arrive in any order relative to
        // the second request below.
        apiService.getHomeTopNewsData("top_recent","10","1").enqueue(new Callback<HomeResponse>() {
            @Override
            public void onResponse(Call<HomeResponse> call, Response<HomeResponse> response) {
                // Rows are built only when the HTTP status is a success and the body's own success
                // flag is also true.
                if (response.isSuccessful() && response.body().getSuccess()) {
                    List<SimpleItem> simpleItems = new ArrayList<SimpleItem>();
                    for (int i = 0; i < response.body().getData().size(); i++) {
                        // Each datum becomes one row showing its title and featured image, and
                        // keeps the datum itself so the click handler can pass it on.
                        simpleItems.add(new SimpleItem()
                                .withZone(response.body().getData().get(i).getTitle())
                                .withImage(response.body().getData().get(i).getFeaturedImg())
                                .withItem(response.body().getData().get(i))
                        );
                    }
                    //set the items to the ItemAdapter
                    headerAdapter.add(simpleItems);

                }else{
                    // an unsuccessful response has no body
                    Log.d(HomeFragment.class.getSimpleName(), response.body() != null
                            ? response.body().getSuccess() + "" : "" + response.code());

                }
            }

            @Override
            public void onFailure(Call<HomeResponse> call, Throwable t) {
                // getMessage() may be null for some throwables, which Log.d does not accept as a
                // message, so it goes through String.valueOf.
                Log.d(HomeFragment.class.getSimpleName(), String.valueOf(t.getMessage()));

            }
        });

        apiService.getHomeTopNewsData1().enqueue(new Callback<HomeResponse1>() {
            @Override
            public void onResponse(Call<HomeResponse1> call, Response<HomeResponse1> response) {
                if (response.isSuccessful()) {


                }
            }

            @Override
            public void onFailure(Call<HomeResponse1> call, Throwable t) {

            }
        });


        // register a adapter data observer to stick headers to top, filling gap
        modelAdapter.registerAdapterDataObserver(new  RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                // The decoration caches header views, so it must drop them whenever the adapter's
                // data changes; otherwise stale headers stay stuck at the top.
                headersDecor.invalidateHeaders();
            }
        });


        // Restores the adapter state that onSaveInstanceState stored in the bundle. A null bundle
        // means a fresh start.
        fastItemAdapter.withSavedInstanceState(savedInstanceState);

        // The listener is given footerAdapter, the layer where a loading row belongs, and calls
        // onLoadMore with a page number as the list nears its end.
        recyclerView.addOnScrollListener(new EndlessRecyclerOnScrollListener(footerAdapter) {
            @Override
            public void onLoadMore(int currentPage) {

            }
        });
        fastItemAdapter.withOnClickListener(new FastAdapter.OnClickListener<SimpleItem>() {
            @Override
            public boolean onClick(View v, IAdapter<SimpleItem> adapter, SimpleItem item, int position) {



                // The item's data travels under the key "POST", which the detail fragment reads.
                Fragment fragment = NewsDetailsFragment.newInstance("","");
                Bundle bundle = new Bundle();
                bundle.putParcelable("POST", item.datum);
                fragment.setArguments(bundle);
                // The detail fragment is added over this one rather than replacing it, and goes on
                // the back stack, so pressing Back removes it and shows this list again.
                getActivity().getSupportFragmentManager().beginTransaction()
                        .addToBackStack(NewsDetailsFragment.class.getName())
                        .add(R.id.containerLayout, fragment, NewsDetailsFragment.class.getName()).commit();

                return true;
            }
        });


    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The adapter writes its state into outState and returns the bundle, which then goes to
        // the superclass. This keeps the adapter state together with the fragment's own saved
        // state.
        super.onSaveInstanceState(fastItemAdapter.saveInstanceState(outState));
    }

    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity is the only listener this fragment uses, so any other context fails
        // fast here at attach time.
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
