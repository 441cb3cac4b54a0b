/*
 * FastAdapter list item for one search result; it holds a search Data record and shows its title
 * and featured image in a row. Builder methods set fields and return this for chaining. bindView
 * draws the row only from datum, so setDatum must be called before the item is bound. unbindView
 * clears the text and image so a recycled row starts empty. Zone, id and header are stored but not
 * drawn here.
 */
package com.prilaza.rushdainfotech.model;

import android.content.Context;
import android.support.annotation.StringRes;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mikepenz.fastadapter.IDraggable;
import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.commons.utils.FastAdapterUIUtils;
import com.mikepenz.fastadapter.items.AbstractItem;
import com.mikepenz.materialize.holder.StringHolder;
import com.mikepenz.materialize.util.UIUtils;
import com.prilaza.rushdainfotech.R;
import com.prilaza.rushdainfotech.model.search.Data;
import com.squareup.picasso.Picasso;

import java.util.List;

public class SearchItem extends AbstractItem<SearchItem, SearchItem.ViewHolder>
    implements IDraggable<SearchItem, IItem> {

  public StringHolder zone;
  public String header;
  public StringHolder id;
  public Data datum;
  public String date;
  /**
   * Items start draggable until withIsDraggable sets otherwise.
   */
  private boolean mIsDraggable = true;

  public Data getDatum() {
    return datum;
  }

  public SearchItem setDatum(Data datum) {
    this.datum = datum;
    return this;
  }

  public SearchItem withHeader(String header) {

    this.header = header;
    return this;
  }

  public SearchItem withZone(String zone) {

    this.zone = new StringHolder(zone);
    return this;
  }

  public SearchItem withZone(@StringRes int nameRes) {

    this.zone = new StringHolder(nameRes);
    return this;
  }

  public SearchItem withid(String name) {

    this.id = new StringHolder(name);
    return this;
  }

  public SearchItem withid(@StringRes int nameRes) {

    this.id = new StringHolder(nameRes);
    return this;
  }

  //The unique ID for this type of item
  @Override
  public int getType() {
    // SimpleItem returns the same type id and layout, so the adapter treats both items as one view
    // type.
    return R.id.fastadapter_sample_item_id;
  }

  //The layout to be used for this type of item
  @Override
  public int getLayoutRes() {
    return R.layout.single_item_availabality_list;
  }

  //The logic to bind your data to the view
  @Override
  public void bindView(final ViewHolder viewHolder, final List<Object> payloads) {
    super.bindView(viewHolder, payloads);
    // The background is set again on every bind because the row view may be recycled from another
    // item.
    Context ctx = viewHolder.itemView.getContext();
    //set the background for the item
    UIUtils.setBackground(viewHolder.view, FastAdapterUIUtils.getSelectableBackground(ctx,
        ContextCompat.getColor(viewHolder.itemView.getContext(), R.color.colorAppLightGray), true));

    // fit and centerCrop need the target's measured size, so Picasso waits for layout and then
    // crops the image to fill the view.
    Picasso.with(viewHolder.iv_Right.getContext())
        .load(datum.getFeaturedImg())
        .fit()
        .centerCrop()
        .into(viewHolder.iv_Right);

    viewHolder.tvTitle.setText(datum.getTitle());
  }

  //reset the view here
  @Override
  public void unbindView(ViewHolder holder) {
    super.unbindView(holder);

    holder.tvTitle.setText(null);
    // Clearing the drawable stops a recycled row from showing the previous result's image while
    // the next one loads.
    holder.iv_Right.setImageDrawable(null);
  }

  //Init the viewHolder for this Item
  @Override
  public ViewHolder getViewHolder(View v) {
    return new ViewHolder(v);
  }

  @Override
  public boolean isDraggable() {
    return mIsDraggable;
  }

  /**
   * set if this item is draggable
   *
   * @param draggable
   * @return this
   */
  @Override
  public SearchItem withIsDraggable(boolean draggable) {
    this.mIsDraggable = draggable;
    return this;
  }

  // Create Viewholder
  protected static class ViewHolder extends RecyclerView.ViewHolder {

    /**
     * Filled by ButterKnife in the constructor; the binding throws if either id is missing from
     * the layout.
     */
    @BindView(R.id.tvTitle) TextView tvTitle;
    @BindView(R.id.iv_Right) ImageView iv_Right;
    protected View view;

    public ViewHolder(View view) {
      super(view);
      ButterKnife.bind(this, view);
      this.view = view;
    }
  }
}
