/*
 * A GridView whose measured height covers all of its rows, so the grid itself never needs to
 * scroll.
 */
package com.beldazo.mobile;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridView;

public class MyGridView extends GridView
{
  public MyGridView(Context context)
  {
    super(context);
  }

  public MyGridView(Context context, AttributeSet attrs)
  {
    super(context, attrs);
  }

  public MyGridView(Context context, AttributeSet attrs, int defStyle)
  {
    super(context, attrs, defStyle);
  }

  /**
   * With AT_MOST, the grid takes only as much of that bound as its rows need, whatever height
   * constraint the parent passed in.
   */
  @Override
  public void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
  {
    // measure at most the largest height so every row is shown
    super.onMeasure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(536870911, View.MeasureSpec.AT_MOST));
  }
}
