/*
 * Fills GridAdapter's three parallel arrays for the share grid: index i gives one share target's
 * label, its second label and its icon.
 */
package com.beldazo.mobile.activity;

import android.content.Context;

import com.beldazo.mobile.GridAdapter;
import com.beldazo.mobile.R;

/**
 * 分享渠道列表，顺序与SharePopupWindow.shareTo的位置一致
 */
public class ShareGridAdapter extends GridAdapter
{
  public ShareGridAdapter(Context context)
  {
    super(context);
    // All three arrays must keep five entries in the same order, since one grid position indexes
    // each of them.
    this.img_text = new String[] { "微信好友", "微信朋友圈", "QQ", "QQ空间", "复制链接" };
    this.img_text2 = new String[] { "", "", "", "", "" };
    this.imgs = new int[] { R.drawable.share_wechat, R.drawable.share_moments, R.drawable.share_qq, R.drawable.share_qzone, R.drawable.share_link };
  }
}
