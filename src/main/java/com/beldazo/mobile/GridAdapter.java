/*
 * Supplies six fixed tiles to a grid, and each position binds one icon and two text labels taken
 * from three parallel arrays. Views are recycled through convertView, and child lookups go through
 * ViewHolder's tag cache, so each tile's children are searched only once.
 */
package com.beldazo.mobile;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

public class GridAdapter extends BaseAdapter
{
  private Context context;
  /**
   * img_text, img_text2 and imgs are indexed together by position, and getCount uses img_text's
   * length, so the other two must be at least as long or getView throws.
   */
  public String[] img_text = { "我的店铺", "查看订单", "我的收入", "意见反馈", "关于示例", "设置中心" };
  public String[] img_text2 = { "属于自己的店铺", "已售待处理订单", "提现收入明细", "期待您的反馈", "我是有证的哦", "切换/退出账号" };

  public int[] imgs = { R.drawable.index_01, R.drawable.index_02, R.drawable.index_03, R.drawable.index_04, R.drawable.index_05, R.drawable.index_06 };

  public GridAdapter(Context context)
  {
    this.context = context;
  }

  @Override
  public int getCount()
  {
    return this.img_text.length;
  }

  @Override
  public Object getItem(int position)
  {
    // Returns the boxed position itself rather than a data object.
    return position;
  }

  @Override
  public long getItemId(int position)
  {
    return position;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent)
  {
    View view;
    if (convertView == null)
      view = LayoutInflater.from(this.context).inflate(R.layout.grid_item, parent, false);
    else
      view = convertView;
    TextView textView = (TextView)ViewHolder.get(view, R.id.tv_item);
    TextView subTextView = (TextView)ViewHolder.get(view, R.id.tv_item2);
    ((ImageView)ViewHolder.get(view, R.id.iv_item)).setBackgroundResource(this.imgs[position]);
    textView.setText(this.img_text[position]);
    subTextView.setText(this.img_text2[position]);
    return view;
  }
}
