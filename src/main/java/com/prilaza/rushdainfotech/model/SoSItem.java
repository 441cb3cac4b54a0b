/*
 * A FastAdapter list item wrapping one Datum story. The adapter inflates
 * single_item_availabality_list and creates a ViewHolder through getViewHolder, whose constructor
 * binds the three views with Butter Knife. bindView then fills those views from datum each time a
 * row is shown.
 */
package com.prilaza.rushdainfotech.model;

import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mikepenz.fastadapter.items.AbstractItem;
import com.prilaza.rushdainfotech.R;
import com.prilaza.rushdainfotech.model.home.Datum;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * Category list row; title, date and image all come from datum, so setDatum() has to run before
 * binding.
 */
public class SoSItem extends AbstractItem<SoSItem, SoSItem.ViewHolder> {

  public Datum datum;

  public Datum getDatum() {
    return datum;
  }

  /**
   * Returns this so creation and setting chain, as in new SoSItem().setDatum(d).
   */
  public SoSItem setDatum(Datum datum) {
    this.datum = datum;
    return this;
  }

  @Override
  public int getType() {
    // The adapter tells item kinds apart by this id; every SoSItem returns the same one, so their
    // holders are recycled for each other.
    return R.id.fastadapter_sample_item_id;
  }

  @Override
  public int getLayoutRes() {
    return R.layout.single_item_availabality_list;
  }

  @Override
  public void bindView(final ViewHolder viewHolder, final List<Object> payloads) {
    // Lets the base item apply its own state to the row before the fields are filled.
    super.bindView(viewHolder, payloads);
    // Html.fromHtml turns markup in the title into styled text.
    viewHolder.tvTitle.setText(Html.fromHtml(datum.getTitle()));
    viewHolder.tvTime.setText(datum.getDate());
    // Picasso loads asynchronously and cancels an earlier request into the same ImageView, so a
    // recycled row does not show the previous story's image.
    Picasso.with(viewHolder.iv_Right.getContext()).load(datum.getFeaturedImg()).into(viewHolder.iv_Right);
  }

  @Override
  public ViewHolder getViewHolder(View v) {
    return new ViewHolder(v);
  }

  protected static class ViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.iv_Right) ImageView iv_Right;
    @BindView(R.id.tvTitle) TextView tvTitle;
    @BindView(R.id.tvTime) TextView tvTime;

    public ViewHolder(View view) {
      super(view);
      // ButterKnife.bind uses the SoSItem$ViewHolder_ViewBinding class to fill the three annotated
      // fields.
      ButterKnife.bind(this, view);
    }
  }
}
