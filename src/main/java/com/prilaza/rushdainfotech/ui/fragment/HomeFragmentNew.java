/*
 * Builds a home news screen from a single API response. The first three top-recent posts fill
 * three fixed image and title slots, the remaining top-recent posts become rows in a vertical
 * LinearLayout, and each category adds a block below them. Each block has a cover-flow pager
 * holding its first three posts and plain rows for the rest. Views are bound with ButterKnife in
 * onViewCreated and the API service is injected in onCreateView, so both are in place before the
 * first fetch. Pull-to-refresh reruns that fetch, and every tapped item opens NewsDetailsFragment
 * with the post stored in the view's tag.
 */
package com.prilaza.rushdainfotech.ui.fragment;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prilaza.rushdainfotech.AppController;
import com.prilaza.rushdainfotech.R;
import com.prilaza.rushdainfotech.manager.ApiService;
import com.prilaza.rushdainfotech.model.homenew.Categorywise;
import com.prilaza.rushdainfotech.model.homenew.HomeResponse1;
import com.prilaza.rushdainfotech.model.homenew.Post;
import com.prilaza.rushdainfotech.model.homenew.PostParent;
import com.prilaza.rushdainfotech.model.homenew.TopRecent;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.crosswall.lib.coverflow.CoverFlow;
import me.crosswall.lib.coverflow.core.PageItemClickListener;
import me.crosswall.lib.coverflow.core.PagerContainer;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link HomeFragmentNew#newInstance} factory method to
 * create an instance of this fragment.
 */
public class HomeFragmentNew extends Fragment {
    @Inject
    ApiService apiService;
    @BindView(R.id.newsTitle)
    TextView newsTitle;
    @BindView(R.id.topImage)
    ImageView topImage;
    @BindView(R.id.topImage2)
    ImageView imageTop2;
    @BindView(R.id.topImage3)
    ImageView imageTop3;
    @BindView(R.id.newsTitle2)
    TextView newsTitle2;
    @BindView(R.id.newsTitle3)
    TextView newsTitle3;
    @BindView(R.id.linearLayout)
    LinearLayout linearLayout;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    /**
     * Assigned in onAttach and cleared in onDetach; onButtonPressed forwards only while it is
     * non-null.
     */
    private OnFragmentInteractionListener mListener;
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private String mParam1;
    private String mParam2;


    public HomeFragmentNew() {
        // Required empty public constructor
    }

    /**
     * The values go into the arguments Bundle rather than into fields. The framework keeps
     * arguments across recreation, and onCreate reads them back from there.
     */
    public static HomeFragmentNew newInstance(String param1, String param2) {
        HomeFragmentNew fragment = new HomeFragmentNew();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        ((AppController) getActivity().getApplication()).getComponent().inject(this);
        // Needed for onCreateOptionsMenu to be called for this fragment.
        setHasOptionsMenu(true);
        return inflater.inflate(R.layout.fragment_home_fragment_new, container, false);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Removes every item already in the menu, including the host's own items, while this
        // fragment takes part in building it.
        menu.clear();

        super.onCreateOptionsMenu(menu, inflater);
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding has to come before fetchDataFromRemote, which touches swipeLayout and the other
        // bound views at once.
        ButterKnife.bind(this, view);
        fetchDataFromRemote();
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                fetchDataFromRemote();
            }
        });
    }

    private void fetchDataFromRemote() {
        // Shows the spinner for the first load too; each response or failure hides it again.
        swipeLayout.setRefreshing(true);
        // The response must carry at least three top-recent posts, because indexes 0, 1 and 2 are
        // read directly for the fixed slots. Each fixed image keeps its post as its tag for
        // openNewsDetailFragment.
        apiService.getHomeTopNewsData1().enqueue(new Callback<HomeResponse1>() {
            @Override
            public void onResponse(Call<HomeResponse1> call, Response<HomeResponse1> response) {
                swipeLayout.setRefreshing(false);
                // A reply that arrives after the fragment left its activity has no screen to fill.
                if (getActivity() == null) return;
                if (response.isSuccessful()) {
                    Picasso.with(getActivity()).load(response.body().getTopRecent().get(0).getFeatured_img()).fit().centerCrop().into(topImage);
                    newsTitle.setText(Html.fromHtml(response.body().getTopRecent().get(0).getTitle()));
                    topImage.setTag(response.body().getTopRecent().get(0));
                    topImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            openNewsDetailFragment(view);
                        }
                    });
                    Picasso.with(getActivity()).load(response.body().getTopRecent().get(1).getFeatured_img()).fit().centerCrop().into(imageTop2);
                    newsTitle2.setText(Html.fromHtml(response.body().getTopRecent().get(1).getTitle()));
                    imageTop2.setTag(response.body().getTopRecent().get(1));
                    imageTop2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            openNewsDetailFragment(view);
                        }
                    });
                    Picasso.with(getActivity()).load(response.body().getTopRecent().get(2).getFeatured_img()).fit().centerCrop().into(imageTop3);
                    newsTitle3.setText(Html.fromHtml(response.body().getTopRecent().get(2).getTitle()));
                    imageTop3.setTag(response.body().getTopRecent().get(2));
                    imageTop3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            openNewsDetailFragment(view);
                        }
                    });

                    // Order matters here: addDataToLinearLayout clears linearLayout before adding
                    // rows, and the category blocks are then appended to that same layout. A
                    // refresh therefore replaces both parts instead of duplicating the category
                    // blocks.
                    addDataToLinearLayout(response.body().getTopRecent());
                    addOtherCategoriesData(response.body().getCategorywise());
                }
            }

            @Override
            public void onFailure(Call<HomeResponse1> call, Throwable t) {
                // Only the spinner is reset on failure; whatever content was shown before stays in
                // place.
                swipeLayout.setRefreshing(false);
            }
            });
    }

    /**
     * Adds one row per post from index 3 onward, because indexes 0 to 2 are already shown in the
     * fixed slots. For example, five posts give rows for indexes 3 and 4, while three or fewer
     * give an empty list. Calling removeAllViews first keeps a refresh from stacking duplicate
     * rows.
     */
    private void addDataToLinearLayout(List<TopRecent> topRecent) {
        linearLayout.removeAllViews();
        for (int i=3; i<topRecent.size(); i++){
            LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View child = inflater.inflate(R.layout.single_item_availabality_list, null);
            ImageView imageView = (ImageView) child.findViewById(R.id.iv_Right);
            Picasso.with(getActivity()).load(topRecent.get(i).getFeatured_img()).into(imageView);
            TextView tvTitle = (TextView) child.findViewById(R.id.tvTitle);
            tvTitle.setText(Html.fromHtml(topRecent.get(i).getTitle()));
            TextView tvTime = (TextView) child.findViewById(R.id.tvTime);
            tvTime.setText(Html.fromHtml(topRecent.get(i).getDate())) ;
            // The tag carries the post to openNewsDetailFragment when the row is tapped.
            child.setTag(topRecent.get(i));
            child.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    openNewsDetailFragment(view);
                }
            });

            linearLayout.addView(child);
        }
    }

    /**
     * Builds one block per category and appends it to linearLayout after the top-recent rows.
     * Posts 0 to 2 go into the pager and posts from 3 onward become rows inside the block. For
     * example, five posts give a three-page pager and two rows, while two posts give a two-page
     * pager and no rows.
     */
    private void addOtherCategoriesData(List<Categorywise> categorywise) {
        for (int i = 0; i<categorywise.size(); i++){
            LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View child = inflater.inflate(R.layout.single_item_news_home_below_top, null);

            LinearLayout llMain = (LinearLayout) child.findViewById(R.id.linearLayoutToAddItems);

            TextView tvCategoryName = (TextView) child.findViewById(R.id.topCategory);
            tvCategoryName.setText(categorywise.get(i).getCatName());

            PagerContainer mContainer = (PagerContainer)child.findViewById(R.id.pager_container);
            ViewPager pager = mContainer.getViewPager();

            // the first three posts go into the cover flow pager
            ArrayList<Post> postArrayList = new ArrayList<>();

            for (int j = 0; j<3; j++){
                Log.e("first", categorywise.get(i).getPosts().size() + " ");
                // The bound check keeps categories with fewer than three posts from indexing past
                // the end.
                if (j < categorywise.get(i).getPosts().size()) {
                    postArrayList.add(categorywise.get(i).getPosts().get(j));
                }

            }

            MyPagerAdapter adapter = new MyPagerAdapter(postArrayList);
            pager.setAdapter(adapter);
            // These settings let side pages show outside the pager's bounds, keep both neighbours
            // of the middle page loaded, and start on page 1 so a page is visible on each side.
            pager.setClipChildren(false);
            pager.setOffscreenPageLimit(2);
            pager.setCurrentItem(1);
            // The view passed here is expected to carry its post as a tag, which
            // MyPagerAdapter.instantiateItem sets, because openNewsDetailFragment reads it.
            mContainer.setPageItemClickListener(new PageItemClickListener() {
                @Override
                public void onItemClick(View v, int position) {
                    openNewsDetailFragment(v);
                }
            });
            // Applies the cover-flow scaling and spacing to this pager, using the pager_margin
            // dimension as the page margin.
            new CoverFlow.Builder()
                    .with(pager)
                    .scale(0.3f)
                    .pagerMargin(getResources().getDimensionPixelSize(R.dimen.pager_margin))
                    .spaceSize(0.1f)
                    .build();


            for (int k = 3; k<categorywise.get(i).getPosts().size(); k++) {
                LayoutInflater inflaterI = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View childI = inflaterI.inflate(R.layout.single_item_availabality_list, null);
                ImageView imageView = (ImageView) childI.findViewById(R.id.iv_Right);
                Picasso.with(getActivity()).load(categorywise.get(i).getPosts().get(k).getFeatured_img()).fit().centerCrop().into(imageView);
                TextView tvTitle = (TextView) childI.findViewById(R.id.tvTitle);
                tvTitle.setText(Html.fromHtml(categorywise.get(i).getPosts().get(k).getTitle() ));
                TextView tvTime = (TextView) childI.findViewById(R.id.tvTime);
                tvTime.setText(Html.fromHtml(categorywise.get(i).getPosts().get(k).getDate()));
                childI.setTag(categorywise.get(i).getPosts().get(k));
                childI.setTag(categorywise.get(i).getPosts().get(k));
                childI.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openNewsDetailFragment(view);
                    }
                });

                llMain.addView(childI);
            }

            linearLayout.addView(child);
        }

    }
    /**
     * The view's tag is cast to PostParent, so every tag set on a clickable view here must be of
     * that type. The fragment is added on top and pushed onto the back stack, so pressing Back
     * returns to this screen.
     */
    private void openNewsDetailFragment(final View view) {
        Bundle bundle = new Bundle();
        Fragment fragment = new NewsDetailsFragment();
        fragment.setArguments(bundle);
        bundle.putParcelable("POST",(PostParent) view.getTag());
        getActivity().getSupportFragmentManager().beginTransaction()
                .addToBackStack(NewsDetailsFragment.class.getName())
                .add(R.id.containerLayout, fragment, NewsDetailsFragment.class.getName()).commit();
    }

    /**
     * Pages the posts of one category: one inflated card per post, with the card itself used as
     * the page key.
     */
    private class MyPagerAdapter extends PagerAdapter {

        private ArrayList<Post> postArrayList;
        public MyPagerAdapter(ArrayList<Post> postArrayList) {

            this.postArrayList = postArrayList;
        }

        @Override
        public int getCount() {
            return postArrayList.size();
        }

        @Override
        public boolean isViewFromObject(final View view, final Object object) {
            // instantiateItem returns the page view itself, so the key matches its view only by
            // identity.
            return view == object;
        }

        @Override
        public Object instantiateItem(final ViewGroup container, final int position) {
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_cover, null);
            Picasso.with(getActivity()).load(postArrayList.get(position).getFeatured_img()).fit().centerCrop().into((ImageView)view.findViewById(R.id.image_cover));
            TextView tvTitle = (TextView) view.findViewById(R.id.tvTitle);
            tvTitle.setText(Html.fromHtml(postArrayList.get(position).getTitle()));
            container.addView(view);
            // The tag lets both the card's own click listener and the container's item click
            // listener find the post.
            view.setTag(postArrayList.get(position));
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    openNewsDetailFragment(view);
                }
            });

            return view;
        }

        @Override
        public void destroyItem(final ViewGroup container, final int position, final Object object) {
            // Removes the view that instantiateItem added, using the object returned there as the
            // key.
            container.removeView((View) object);
        }

    }

    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        // Asks the runtime for a garbage collection when the system reports low memory.
        System.gc();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity is the only listener accepted; any other context throws at attach
        // time.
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
