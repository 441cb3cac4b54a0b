/*
 * Shows one news article inside a fragment, filling the title, date, lead image and HTML body from
 * the arguments Bundle. onViewCreated injects apiService and binds the views, then tests the
 * "POST" parcelable against Post, TopRecent, Datum and Data; if none match, it falls back to
 * string extras keyed by news_id. In the parcelable cases it also requests a short link, which is
 * written into tinyUrl asynchronously and read when the share button is tapped. The options menu
 * shows item1 only for those four parcelable types, and the host context must implement
 * OnFragmentInteractionListener.
 */
package com.prilaza.rushdainfotech.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prilaza.rushdainfotech.AppController;
import com.prilaza.rushdainfotech.R;
import com.prilaza.rushdainfotech.manager.ApiService;
import com.prilaza.rushdainfotech.model.home.Datum;
import com.prilaza.rushdainfotech.model.homenew.Post;
import com.prilaza.rushdainfotech.model.homenew.TopRecent;
import com.prilaza.rushdainfotech.model.search.Data;
import com.squareup.picasso.Picasso;

import java.io.IOException;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import org.sufficientlysecure.htmltextview.HtmlTextView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NewsDetailsFragment extends Fragment {

    private ApiService service;
    /**
     * These keys are used only by newInstance and onCreate; the article content itself comes from
     * other argument keys such as "POST".
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    @BindView(R.id.contentNews)
    HtmlTextView contentNews;
    @BindView(R.id.newsTitle)
    TextView newsTitle;
    @BindView(R.id.tvDate)
    TextView tvDate;
    @BindView(R.id.topImage)
    ImageView topImage;
    @BindView(R.id.share)
    ImageView share;
    @BindView(R.id.fontSize)
    ImageView fontSize;
    /**
     * Set by getTinyUrl and read only when the share button is tapped.
     */
    private String tinyUrl;
    /**
     * Toggle state for the fontSize button; it starts false.
     */
    private boolean isSmall;
    /**
     * Set by the inject(this) call in onViewCreated and used only by getTinyUrl.
     */
    @Inject
    ApiService apiService;
    private String mParam1;
    private String mParam2;

    /**
     * Holds the host seen in onAttach and is cleared in onDetach, so the fragment keeps no
     * reference to a detached host.
     */
    private OnFragmentInteractionListener mListener;

    public NewsDetailsFragment() {
        // Required empty public constructor
    }

    /**
     * Both strings go into the arguments Bundle under ARG_PARAM1 and ARG_PARAM2, because arguments
     * are kept when the framework recreates the fragment through its empty constructor.
     */
    public static NewsDetailsFragment newInstance(String param1, String param2) {
        NewsDetailsFragment fragment = new NewsDetailsFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments can be absent when the fragment is built without newInstance; both params then
        // stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Needed so that onCreateOptionsMenu and onPrepareOptionsMenu are called for this
        // fragment.
        setHasOptionsMenu(true);
        return inflater.inflate(R.layout.fragment_news_details, container, false);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Drops items added by the host or other fragments, so only the base menu shows while this
        // detail view is up.
        menu.clear();
        inflater.inflate(R.menu.base, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        MenuItem menuItem = menu.findItem(R.id.item1);
        // Example: a Bundle whose "POST" holds a Datum shows item1, while one carrying only
        // news_id strings hides it.
        if ((getArguments().getParcelable("POST") instanceof Post) || getArguments().getParcelable("POST") instanceof TopRecent || getArguments().getParcelable("POST") instanceof Datum || getArguments().getParcelable("POST") instanceof Data) {
            menuItem.setVisible(true);
        } else {
            menuItem.setVisible(false);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((AppController) getActivity().getApplication()).getComponent().inject(this);
        // Binding must happen before the listeners below, since share and fontSize are null until
        // then. The inject call just above must likewise come before any getTinyUrl call, which
        // dereferences apiService.
        ButterKnife.bind(this, view);
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent txtIntent = new Intent(android.content.Intent.ACTION_SEND);
                txtIntent.setType("text/plain");
                txtIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, newsTitle.getText().toString());
                // tinyUrl starts as the full post URL and is replaced only if the shortening call
                // succeeds, so sharing before the reply still carries a link; on the string-extra
                // path it stays null and the title goes alone.
                txtIntent.putExtra(android.content.Intent.EXTRA_TEXT, newsTitle.getText().toString() + (tinyUrl == null ? "" : "\n" + tinyUrl));
                startActivity(Intent.createChooser(txtIntent, "Share via"));
            }
        });
        fontSize.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tap flips isSmall and changes only the horizontal scale of the body text.
                // Starting from false, the first tap sets 1.5, the second 0.66, and the values
                // keep alternating.
                if (isSmall) {
                    isSmall = false;
                    contentNews.setTextScaleX(.66f);

                } else {
                    isSmall = true;
                    contentNews.setTextScaleX(1.5f);
                }
            }
        });
        // The same "POST" key is tested against each type in turn. Every match sets the body
        // through setHtml, loads the image with Picasso, renders the title's markup through
        // Html.fromHtml and starts the short-link request.
        if (getArguments().getParcelable("POST") instanceof Post) {

            Post post = getArguments().getParcelable("POST");
            contentNews.setHtml(post.getContent());
            Picasso.with(getActivity()).load(post.getFeatured_img()).into(topImage);
            newsTitle.setText(Html.fromHtml(post.getTitle()));
            getTinyUrl(post.getUrl());
            tvDate.setText(post.getDate());
        } else if (getArguments().getParcelable("POST") instanceof TopRecent) {
            TopRecent topRecent = getArguments().getParcelable("POST");
            contentNews.setHtml(topRecent.getContent());
            Picasso.with(getActivity()).load(topRecent.getFeatured_img()).into(topImage);
            newsTitle.setText(Html.fromHtml(topRecent.getTitle()));
            tvDate.setText(topRecent.getDate());
            getTinyUrl(topRecent.getUrl());
        } else if (getArguments().getParcelable("POST") instanceof Datum) {
            Datum datum = getArguments().getParcelable("POST");
            contentNews.setHtml(datum.getContent());
            Picasso.with(getActivity()).load(datum.getFeaturedImg()).into(topImage);
            newsTitle.setText(Html.fromHtml(datum.getTitle()));
            getTinyUrl(datum.getUrl());
            tvDate.setText(datum.getDate());
        } else if (getArguments().getParcelable("POST") instanceof Data) {
            Data data = getArguments().getParcelable("POST");
            contentNews.setHtml(data.getContent());
            Picasso.with(getActivity()).load(data.getFeaturedImg()).into(topImage);
            newsTitle.setText(Html.fromHtml(data.getTitle()));
            getTinyUrl(data.getUrl());
            tvDate.setText(data.getDate());
        } else {
            // This fallback for plain string extras is used only when news_id is present;
            // otherwise the views keep what the layout inflated.
            if (getArguments().getString("news_id") != null) {

                // The description goes through setText, not setHtml, so any markup in it is shown
                // literally.
                contentNews.setText(getArguments().getString("description"));
                // The image extra is a relative path joined to the fixed static base, and
                // fit().centerCrop() scales it to fill topImage.
                Picasso.with(getActivity()).load("https://news-portal.example/static/" + getArguments().getString("image")).fit().centerCrop().into(topImage);
                newsTitle.setText(getArguments().getString("title"));
                tvDate.setText(getArguments().getString("date"));
            }
        }
    }

    /**
     * Callers pass the article's own URL, which is sent to apiService.getTinyUrl; the whole
     * response body text is then taken as the short link. onFailure does nothing, so a network
     * error keeps the value assigned on the first line.
     */
    private void getTinyUrl(String url) {
        tinyUrl = url;
        Call<ResponseBody> call = apiService.getTinyUrl(url);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // body() is null for non-success HTTP codes, which keep the long URL.
                if (!response.isSuccessful()) return;
                try {
                    // string() reads the entire body; an IOException while reading leaves the long
                    // URL in place.
                    tinyUrl = response.body().string();
                    Log.e("URL", tinyUrl);

                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        });
    }


    /**
     * Forwards to the host only while it is attached, since mListener is null before onAttach and
     * after onDetach.
     */
    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(Uri.parse("google.com"));
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Attaching to a host that lacks the interface fails at once rather than on first use.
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
