/*
 * Injects ApiService in onCreateView, binds views in onViewCreated, attaches a FastItemAdapter to
 * the list, then starts the search for the query argument. When the reply arrives, each Data hit
 * becomes a SearchItem row and the count label shows how many arrived. A click puts the hit on the
 * clicked view's tag and asks HomeActivity to open it.
 */
package com.prilaza.rushdainfotech.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.IAdapter;
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter;
import com.prilaza.rushdainfotech.AppController;
import com.prilaza.rushdainfotech.R;
import com.prilaza.rushdainfotech.manager.ApiService;
import com.prilaza.rushdainfotech.model.SearchItem;
import com.prilaza.rushdainfotech.model.search.Data;
import com.prilaza.rushdainfotech.model.search.SearchResponse;
import com.prilaza.rushdainfotech.ui.activities.HomeActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Shows the stories found for the "QUERY" argument: the query, how many were found, and a row for
 * each that opens it.
 */
public class SearchResultFragment extends Fragment {
    /**
     * Null until the inject call in onCreateView.
     */
    @Inject
    ApiService apiService;
    @BindView(R.id.tvResult)
    TextView tvResult;
    @BindView(R.id.tvResultCount)
    TextView tvResultCount;
    @BindView(R.id.linearLayoutToAddItems)
    RecyclerView recyclerView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ((AppController) getActivity().getApplication()).getComponent().inject(this);
        return inflater.inflate(R.layout.fragment_search_result, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding happens here, after inflation, so the three views are set before the callback
        // below can touch them.
        ButterKnife.bind(this, view);
        final FastItemAdapter<SearchItem> fastItemAdapter = new FastItemAdapter<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(fastItemAdapter);
        // The cast means this fragment works only inside HomeActivity; returning true marks the
        // click as consumed.
        fastItemAdapter.withOnClickListener(new FastAdapter.OnClickListener<SearchItem>() {
            @Override
            public boolean onClick(View v, IAdapter<SearchItem> adapter, SearchItem item, int position) {
                // The row view is recycled, so its tag is overwritten with the current hit on
                // every click.
                v.setTag(item.getDatum());
                ((HomeActivity) getActivity()).openNewsDetailFragment(v);
                return true;
            }
        });

        // HomeActivity sets this to the submitted search text.
        String query = getArguments().getString("QUERY");
        tvResult.setText(query);
        // Retrofit on Android delivers both callbacks on the main thread, so they may update the
        // views directly.
        apiService.getSearchResult(" ", query).enqueue(new Callback<SearchResponse>() {
            @Override
            public void onResponse(Call<SearchResponse> call, Response<SearchResponse> response) {
                // A non-2xx reply leaves the list empty and the count label unchanged, with
                // nothing logged.
                if (response.isSuccessful()) {
                    List<SearchItem> items = new ArrayList<>();
                    for (Data data : response.body().getData()) {
                        items.add(new SearchItem().setDatum(data));
                    }
                    // The count is the number of rows built; for example, 7 hits show "7".
                    tvResultCount.setText(String.valueOf(items.size()));
                    // Adds all rows in one update to the adapter attached above.
                    fastItemAdapter.add(items);
                }
            }

            @Override
            public void onFailure(Call<SearchResponse> call, Throwable t) {
                // Only logged; the screen keeps the query with no count and no rows.
                Log.d(SearchResultFragment.class.getSimpleName(), String.valueOf(t));
            }
        });
    }
}
