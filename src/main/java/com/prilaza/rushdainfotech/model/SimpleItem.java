/*
 * FastAdapter list item for one news entry, backed by a home Datum; the row shows the entry's HTML
 * title, its date and an image. Builder methods store values and return this. bindView reads title
 * and date from datum but the image from imageUrl, so datum (via setDatum or withItem) and
 * withImage must both be set before binding. Name, description, zone, header and availability are
 * stored but not drawn here.
 */
package com.prilaza.rushdainfotech.model;

import android.content.Context;
import android.support.annotation.StringRes;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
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
import com.prilaza.rushdainfotech.model.home.Datum;
import com.squareup.picasso.Picasso;

import java.util.List;

public class SimpleItem extends AbstractItem<SimpleItem, SimpleItem.ViewHolder>
    implements IDraggable<SimpleItem, IItem> {

  public StringHolder name;
  public StringHolder description;
  public String imageUrl;
  public String zone;
  public String header;
  /**
   * Set only through withAvalibalityStatus and not read by this class.
   */
  public boolean availabilityStatus;
  public Datum datum;
  private boolean mIsDraggable = true;

  public SimpleItem withHeader(String header) {

    this.header = header;
    return this;
  }

  public SimpleItem withName(String name) {

    this.name = new StringHolder(name);
    return this;
  }

  public SimpleItem withImage(String imageUrl) {

    this.imageUrl = imageUrl;
    return this;
  }

  public Datum getDatum() {
    return datum;
  }

  public SimpleItem setDatum(Datum datum) {
    this.datum = datum;
    return this;
  }

  /**
   * Any non-zero integer string means available: "2" gives true and "0" gives false. Non-numeric
   * or null input throws NumberFormatException, which is logged, and the status becomes false.
   */
  public SimpleItem withAvalibalityStatus(String isAvail) {

    try {
      this.availabilityStatus = Integer.parseInt(isAvail) != 0;
    } catch (NumberFormatException e) {
      e.printStackTrace();
      this.availabilityStatus = false;
    }
    return this;
  }

  public SimpleItem withZone(String zone) {

    this.zone = zone;
    return this;
  }

  public SimpleItem withName(@StringRes int nameRes) {

    this.name = new StringHolder(nameRes);
    return this;
  }

  public SimpleItem withDescription(String description) {

    this.description = new StringHolder(description);
    return this;
  }

  public SimpleItem withDescription(@StringRes int descriptionRes) {

    this.description = new StringHolder(descriptionRes);
    return this;
  }

  /**
   * Has the same effect as setDatum; both only assign datum.
   */
  public SimpleItem withItem(Datum datum) {
    this.datum = datum;
    return this;
  }

  //The unique ID for this type of item
  @Override
  public int getType() {
    // The same id as SearchItem, so rows of either kind can be recycled into each other.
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
    Context ctx = viewHolder.itemView.getContext();
    //set the background for the item
    UIUtils.setBackground(viewHolder.view, FastAdapterUIUtils.getSelectableBackground(ctx,
        ContextCompat.getColor(viewHolder.itemView.getContext(), R.color.colorAppLightGray), true));
    // Html.fromHtml turns tags and entities in the title into styled text; the date is shown as
    // received.
    viewHolder.tvTitle.setText(Html.fromHtml(datum.getTitle()));
    viewHolder.tvTime.setText(datum.getDate());

    // Unlike SearchItem, the image comes from imageUrl rather than datum and is loaded without fit
    // or cropping.
    Picasso.with(viewHolder.iv_Right.getContext()).load(imageUrl).into(viewHolder.iv_Right);
  }

  @Override
  public void unbindView(ViewHolder holder) {
    // Only the parent's unbind runs, so the row keeps its old text and image until the next bind
    // overwrites them.
    super.unbindView(holder);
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
  public SimpleItem withIsDraggable(boolean draggable) {
    this.mIsDraggable = draggable;
    return this;
  }

  // Create Viewholder
  protected static class ViewHolder extends RecyclerView.ViewHolder {
    /**
     * Filled by ButterKnife in the constructor; all three ids must exist in the row layout.
     */
    @BindView(R.id.iv_Right) ImageView iv_Right;
    @BindView(R.id.tvTitle) TextView tvTitle;
    @BindView(R.id.tvTime) TextView tvTime;
    protected View view;

    public ViewHolder(View view) {
      super(view);
      ButterKnife.bind(this, view);
      this.view = view;
    }
  }
}
