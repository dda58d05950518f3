/*
 * Gives adapters a per-view lookup cache, so repeated binds of a recycled view skip findViewById.
 */
package com.beldazo.mobile;

import android.util.SparseArray;
import android.view.View;

public class ViewHolder
{
  // caches looked-up child views in the parent view's tag
  public static View get(View view, int id)
  {
    // Assumes nothing else uses this view's tag; any other tag object makes the cast throw
    // ClassCastException.
    SparseArray views = (SparseArray)view.getTag();
    if (views == null)
    {
      views = new SparseArray();
      view.setTag(views);
    }
    View child = (View)views.get(id);
    // An id that is not found stores null, so the search is repeated on each call.
    if (child == null)
    {
      child = view.findViewById(id);
      views.put(id, child);
    }
    return child;
  }
}
