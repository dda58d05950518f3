package com.beldazo.mobile.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.beldazo.mobile.R;
import com.beldazo.mobile.ViewHolder;

/**
 * 分享渠道列表，顺序与SharePopupWindow.shareTo的位置一致
 */
public class ShareGridAdapter extends BaseAdapter
{
  private Context context;
  public String[] names = { "微信好友", "微信朋友圈", "QQ", "QQ空间", "复制链接" };

  public int[] imgs = { R.drawable.share_wechat, R.drawable.share_moments, R.drawable.share_qq, R.drawable.share_qzone, R.drawable.share_link };

  public ShareGridAdapter(Context paramContext)
  {
    this.context = paramContext;
  }

  @Override
  public int getCount()
  {
    return this.names.length;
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
    ((ImageView)ViewHolder.get(localView, R.id.iv_item)).setBackgroundResource(this.imgs[paramInt]);
    ((TextView)ViewHolder.get(localView, R.id.tv_item)).setText(this.names[paramInt]);
    return localView;
  }
}
