package com.beldazo.mobile;

import android.util.SparseArray;
import android.view.View;

public class ViewHolder
{
  // caches looked-up child views in the parent view's tag
  public static View get(View paramView, int paramInt)
  {
    SparseArray localSparseArray = (SparseArray)paramView.getTag();
    if (localSparseArray == null)
    {
      localSparseArray = new SparseArray();
      paramView.setTag(localSparseArray);
    }
    View localView = (View)localSparseArray.get(paramInt);
    if (localView == null)
    {
      localView = paramView.findViewById(paramInt);
      localSparseArray.put(paramInt, localView);
    }
    return localView;
  }
}
