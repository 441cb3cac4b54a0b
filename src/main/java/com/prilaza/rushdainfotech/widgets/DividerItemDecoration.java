/*
 * Gives every row of a RecyclerView but the last a bottom gap as tall as the divider drawable,
 * then paints the drawable into the gap under each laid-out child. Offsets and drawing are
 * computed separately: getItemOffsets reserves the space per adapter position, and onDraw fills it
 * for the views currently attached.
 */
package com.prilaza.rushdainfotech.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.annotation.DrawableRes;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Draws the given drawable, at its own height, between each two rows of a vertical list.
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {
  private final Drawable divider;

  public DividerItemDecoration(Context context, @DrawableRes int dividerRes) {
    divider = ContextCompat.getDrawable(context, dividerRes);
  }

  @Override public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
    // With five items, positions 0 to 3 get the gap and position 4 gets none, since 4 is not below
    // 5 - 1. A view with no adapter position (-1) also gets the gap whenever the list holds at
    // least one item.
    if (parent.getChildAdapterPosition(view) < state.getItemCount() - 1) {
      outRect.set(0, 0, 0, divider.getIntrinsicHeight());
    }
  }

  @Override public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
    // The loop stops before the last attached child, so the bottom visible row gets no painted
    // divider.
    for (int i = 0; i < parent.getChildCount() - 1; i++) {
      View child = parent.getChildAt(i);
      // Adding bottomMargin places the divider below the child's margin, where getItemOffsets put
      // the gap.
      int top = child.getBottom() + ((RecyclerView.LayoutParams) child.getLayoutParams()).bottomMargin;
      divider.setBounds(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(),
          top + divider.getIntrinsicHeight());
      divider.draw(canvas);
    }
  }
}
