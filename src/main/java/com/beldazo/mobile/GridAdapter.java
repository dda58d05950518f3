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
  public String[] img_text = { "我的店铺", "查看订单", "我的收入", "意见反馈", "关于示例", "设置中心" };
  public String[] img_text2 = { "属于自己的店铺", "已售待处理订单", "提现收入明细", "期待您的反馈", "我是有证的哦", "切换/退出账号" };

  public int[] imgs = { R.drawable.index_01, R.drawable.index_02, R.drawable.index_03, R.drawable.index_04, R.drawable.index_05, R.drawable.index_06 };

  public GridAdapter(Context paramContext)
  {
    this.context = paramContext;
  }

  @Override
  public int getCount()
  {
    return this.img_text.length;
  }

  @Override
  public Object getItem(int paramInt)
  {
    return Integer.valueOf(paramInt);
  }

  @Override
  public long getItemId(int paramInt)
  {
    return paramInt;
  }

  @Override
  public View getView(int paramInt, View paramView, ViewGroup paramViewGroup)
  {
    View localView;
    if (paramView == null)
      localView = LayoutInflater.from(this.context).inflate(R.layout.grid_item, paramViewGroup, false);
    else
      localView = paramView;
    TextView localTextView1 = (TextView)ViewHolder.get(localView, R.id.tv_item);
    TextView localTextView2 = (TextView)ViewHolder.get(localView, R.id.tv_item2);
    ((ImageView)ViewHolder.get(localView, R.id.iv_item)).setBackgroundResource(this.imgs[paramInt]);
    localTextView1.setText(this.img_text[paramInt]);
    localTextView2.setText(this.img_text2[paramInt]);
    return localView;
  }
}
