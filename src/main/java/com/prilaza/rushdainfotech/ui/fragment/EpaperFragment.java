/*
 * Injects ApiService when its view is inflated, then chooses one of four e-paper calls from the
 * edition name. On a successful reply it wraps each page in an EpaperItem and gives the pager an
 * EpaperItem adapter built from that list. Failures are only logged and leave the pager empty.
 */
package com.prilaza.rushdainfotech.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prilaza.rushdainfotech.AppController;
import com.prilaza.rushdainfotech.R;
import com.prilaza.rushdainfotech.manager.ApiService;
import com.prilaza.rushdainfotech.model.EpaperItem;
import com.prilaza.rushdainfotech.model.home.EpaperData;
import com.prilaza.rushdainfotech.model.homenew.EpaperResponse;

import java.util.ArrayList;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Shows the e-paper edition named by the "CAT_NAME" argument (Bangalore, Hubli, Kalaburgi or
 * Weekly) as a pager with one zoomable page image each.
 */
public class EpaperFragment extends Fragment {
    /**
     * Set by the inject call in onCreateView and null before it, so nothing earlier may use it.
     */
    @Inject
    ApiService apiService;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ((AppController) getActivity().getApplication()).getComponent().inject(this);
        return inflater.inflate(R.layout.fragment_epaper, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Final so the callback can set the adapter when the reply arrives.
        final ViewPager pager = (ViewPager) view.findViewById(R.id.epaperPager);
        // The argument is required; HomeActivity sets it to the drawer row's text.
        String edition = getArguments().getString("CAT_NAME");
        // Matching is exact and case-sensitive. For example, "Weekly" calls getEpaperWeekly, while
        // "Bangalore" or any unmatched text falls through to getEpaperBangalore.
        Call<EpaperResponse> call = edition.equals("Hubli") ? apiService.getEpaperHubli()
                : edition.equals("Kalaburgi") ? apiService.getEpaperKalaburgi()
                : edition.equals("Weekly") ? apiService.getEpaperWeekly()
                : apiService.getEpaperBangalore();
        call.enqueue(new Callback<EpaperResponse>() {
            @Override
            public void onResponse(Call<EpaperResponse> call, Response<EpaperResponse> response) {
                // getActivity() is null once the fragment is detached, so a reply that arrives
                // after the user has left is dropped instead of building an adapter without a
                // context.
                if (response.isSuccessful() && getActivity() != null) {
                    ArrayList<EpaperItem> pages = new ArrayList<>();
                    for (EpaperData data : response.body().getData()) {
                        // Each page becomes a bare EpaperItem holding its data; the list then
                        // feeds the EpaperItem built with the activity as the pager's adapter.
                        pages.add(new EpaperItem().setEpaperData(data));
                    }
                    pager.setAdapter(new EpaperItem(getActivity(), pages));
                }
            }

            @Override
            public void onFailure(Call<EpaperResponse> call, Throwable t) {
                // Only logged at debug level; the user sees an empty pager.
                Log.d(EpaperFragment.class.getSimpleName(), String.valueOf(t));
            }
        });
    }
}
