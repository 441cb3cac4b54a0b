/*
 * Pager adapter whose pages each show one zoomable image; the class also serves as the list entry
 * type that carries an EpaperData. The two-argument constructor sets up an adapter over a list of
 * such entries, and each entry needs only its epaperData set. instantiateItem inflates a page on
 * demand and uses that entry's filename as the image URI. destroyItem removes the page again.
 */
package com.prilaza.rushdainfotech.model;

import android.content.Context;
import android.net.Uri;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prilaza.rushdainfotech.R;
import com.prilaza.rushdainfotech.model.home.EpaperData;

import java.util.ArrayList;

import me.relex.photodraweeview.PhotoDraweeView;

public class EpaperItem extends PagerAdapter {

    public EpaperData epaperData;
    @BindView(R.id.my_image_view) PhotoDraweeView imageView;
    private Context context;
    private ArrayList<EpaperItem> imagesFilename;
    private LayoutInflater inflater;

    public EpaperItem(Context mContext, ArrayList<EpaperItem> images) {
        context = mContext;
        imagesFilename = images;
        inflater = LayoutInflater.from(context);
    }

  /**
   * Used for list entries: context, list and inflater stay null here, so only instances built with
   * the two-argument form can serve pages.
   */
  public EpaperItem() {
    super();
  }

  @Override public int getCount() {
        return imagesFilename.size();
    }

  public EpaperData getEpaperData() {
    return epaperData;
  }

  public EpaperItem setEpaperData(EpaperData epaperData) {
    this.epaperData = epaperData;
    return this;
  }

  @Override public Object instantiateItem(ViewGroup container, int position) {

        final View myImageLayout = inflater.inflate(R.layout.fragment_getepaper, container, false);
        // imageView is rebound on every call, so the field always points at the page inflated most
        // recently.
        ButterKnife.bind(this, myImageLayout);

        // Every entry at a served position must have epaperData set, because its filename is
        // parsed into the image URI.
        imageView.setPhotoUri(Uri.parse(imagesFilename.get(position).epaperData.getFilename()));
        imageView.setMaximumScale(10);
        // The inflated view is itself the page key returned to the pager, which is why
        // isViewFromObject compares by equality.
        container.addView(myImageLayout, 0);
        return myImageLayout;
    }


    @Override public void restoreState(Parcelable state, ClassLoader loader) {
    }

    @Override public boolean isViewFromObject(View view, Object object) {
        return view.equals(object);
    }

    @Override public void destroyItem(ViewGroup container, int position, Object object) {
        View view = (View) object;
        container.removeView(view);


    }

    /**
     * No state is saved, and restoreState ignores whatever it is given.
     */
    @Override public Parcelable saveState() {
        return null;
    }
}
