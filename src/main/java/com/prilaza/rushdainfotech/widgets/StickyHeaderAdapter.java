package com.prilaza.rushdainfotech.widgets;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mikepenz.fastadapter.AbstractAdapter;
import com.mikepenz.fastadapter.IItem;
import com.prilaza.rushdainfotech.model.SimpleItem;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter;

import java.util.Collections;
import java.util.List;

/**
 * The outermost adapter of a FastAdapter chain, holding no items of its own, that gives each row
 * of a SimpleItem with a header text that header as its sticky header; rows without one have none.
 */
public class StickyHeaderAdapter extends AbstractAdapter<IItem>
    implements StickyRecyclerHeadersAdapter<RecyclerView.ViewHolder> {

  /**
   * Rows with equal header text get equal ids. Different texts whose hashes match also share one
   * id.
   */
  @Override public long getHeaderId(int position) {
    IItem item = getItem(position);
    if (item instanceof SimpleItem && ((SimpleItem) item).header != null) {
      // Clearing the sign bit keeps a header id non-negative, so it never equals the -1 of rows
      // without a header.
      return ((SimpleItem) item).header.hashCode() & Integer.MAX_VALUE;
    }
    return -1;
  }

  @Override public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
    // RecyclerView.ViewHolder is abstract, hence the empty anonymous subclass around a plain
    // TextView.
    return new RecyclerView.ViewHolder(new TextView(parent.getContext())) {
    };
  }

  @Override public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {
    ((TextView) holder.itemView).setText(((SimpleItem) getItem(position)).header);
  }

  @Override public int getOrder() {
    return -100;
  }

  /**
   * This adapter holds no items, so it adds nothing to the chain's counts or lookups.
   */
  @Override public int getAdapterItemCount() {
    return 0;
  }

  @Override public List<IItem> getAdapterItems() {
    return Collections.emptyList();
  }

  @Override public IItem getAdapterItem(int position) {
    return null;
  }

  @Override public int getAdapterPosition(IItem item) {
    return -1;
  }

  @Override public int getAdapterPosition(long identifier) {
    return -1;
  }

  @Override public int getGlobalPosition(int position) {
    return -1;
  }
}
