package me.crosswall.lib.coverflow.core;

import android.view.View;

/**
 * Stand-in for the coverflow library's listener: told which page view and position was tapped.
 */
public interface PageItemClickListener {
  void onItemClick(View view, int position);
}
