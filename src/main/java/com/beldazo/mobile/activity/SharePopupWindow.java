/*
 * Bottom share sheet over a grid of channels. initShareParams stores the title, text, url and
 * image, showShareWindow inflates the grid and dims the host Activity, and the caller must then
 * display it, for example with showAtLocation. Tapping a cell calls shareTo with its position,
 * which sends the stored params to a ShareSDK platform or copies the link. Closing the sheet by
 * any route restores full opacity, and the context must be an Activity because backgroundAlpha
 * casts it.
 */
package com.beldazo.mobile.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.Toast;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;

import com.beldazo.mobile.R;

public class SharePopupWindow extends PopupWindow {
    /**
     * Replaced by every showShareWindow call, and null until the first one.
     */
    public ShareGridAdapter adapter = null;

    private Context context;

    /**
     * Set only by initShareParams with non-null input. copyLink, shareTo and the QQ and QZone
     * helpers read it, so initShareParams must run before any of them.
     */
    private Platform.ShareParams shareParams;

    /**
     * Receives platform callbacks. It may be null, in which case shareTo leaves the generic
     * platforms without a listener.
     */
    private PlatformActionListener listener;

    public SharePopupWindow(Context context) {

        this.context = context;
    }

    /**
     * 复制链接
     */
    @SuppressLint("NewApi")
    private void copyLink() {
        ClipboardManager clip = (ClipboardManager) context
                .getSystemService(Context.CLIPBOARD_SERVICE);
        // Only the url is copied, not the title or text.
        clip.setText(shareParams.getUrl());

        Toast toast = Toast.makeText(context, "链接复制成功", Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER_HORIZONTAL
                | Gravity.CENTER_VERTICAL, 0, 0);
        toast.show();
    }

    /**
     * 分享到具体渠道
     * @param position 渠道列表的位置
     */
    final void shareTo(int position) {
        // Positions 2, 3 and 4 are handled first, so only other positions reach platformName. For
        // example, position 1 resolves to WechatMoments and shares the stored params unchanged.
        if (position == 2) {
            shareToQQ();
        } else if (position == 3) {
            shareToQZone();
        } else if (position == 4) {
            copyLink();
        } else {
            Platform p = ShareSDK.getPlatform(context, platformName(position));
            if (null != listener) {
                p.setPlatformActionListener(listener);
            }
            p.share(shareParams);
        }
    }

    /**
     * 各个渠道在Android端的名称
     * @param position 渠道列表的位置
     * @return Android端各个渠道名称
     */
    private String platformName(int position) {
        // Empty by default, so any position outside 0 to 4 yields an empty name.
        String name = "";
        switch (position) {
            case 0:
                name = "Wechat";
                break;
            case 1:
                name = "WechatMoments";
                break;
            case 2:
                name = "QQ";
                break;
            case 3:
                name = "QZone";
                break;
            case 4:
                name = "CopyLink";
                break;
            default:
                break;
        }
        return name;
    }

    /**
     * 分享到Qzone
     */
    private void shareToQZone() {
        // Unlike the generic path, QZone gets fresh params that add titleUrl, comment, site and
        // siteUrl, all derived from the stored title and url.
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setTitle(shareParams.getTitle());
        sp.setTitleUrl(shareParams.getUrl());
        sp.setText(shareParams.getText());
        sp.setImageUrl(shareParams.getImageUrl());
        sp.setComment("我对此分享内容的评论");
        sp.setSite(shareParams.getTitle());
        sp.setSiteUrl(shareParams.getUrl());

        Platform qzone = ShareSDK.getPlatform(context, "QZone");
        // The listener is set even when it is null, unlike in shareTo.
        qzone.setPlatformActionListener(listener);
        qzone.share(sp);
    }

    /**
     * 分享到QQ
     */
    private void shareToQQ() {
        // Uses the same field mapping as shareToQZone but sends to the QQ platform.
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setTitle(shareParams.getTitle());
        sp.setTitleUrl(shareParams.getUrl());
        sp.setText(shareParams.getText());
        sp.setImageUrl(shareParams.getImageUrl());
        sp.setComment("我对此分享内容的评论");
        sp.setSite(shareParams.getTitle());
        sp.setSiteUrl(shareParams.getUrl());

        Platform qq = ShareSDK.getPlatform(context, "QQ");
        qq.setPlatformActionListener(listener);
        qq.share(sp);
    }

    /**
     * 设置窗口背景的透明度
     * @param bgAlpha 透明度
     */
    public void backgroundAlpha(float bgAlpha) {
        // The alpha applies to the whole Activity window: 0.5 while the sheet is shown and 1 after
        // dismissal.
        WindowManager.LayoutParams lp = ((Activity) context).getWindow()
                .getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        ((Activity) context).getWindow().setAttributes(lp);
    }

    /**
     * 获取ActionListener
     */
    public PlatformActionListener getPlatformActionListener() {
        return listener;
    }

    /**
     * 初始化分享的参数
     */
    public void initShareParams(ShareParams params) {
        // Null input leaves any earlier params in place.
        if (null != params) {
            Platform.ShareParams sp = new Platform.ShareParams();

            sp.setShareType(1);
            sp.setShareType(4);

            // Only the title, text, url and image are copied into the new ShareSDK params object.
            sp.setTitle(params.getTitle());
            sp.setText(params.getText());
            sp.setUrl(params.getUrl());
            sp.setImageUrl(params.getImageUrl());

            this.shareParams = sp;
        }
    }

    /**
     * 设置ActionListener
     */
    public void setPlatformActionListener(PlatformActionListener l) {
        this.listener = l;
    }

    /**
     * 显示分享用的窗口
     */
    public void showShareWindow() {

        // Each call inflates a new content view that replaces the previous one.
        View menuView = LayoutInflater.from(context).inflate(R.layout.share_layout, null);

        GridView gridView = (GridView) menuView
                .findViewById(R.id.share_gridview);

        adapter = new ShareGridAdapter(context);
        gridView.setAdapter(adapter);

        Button cancelBtn = (Button) menuView.findViewById(R.id.btn_cancel);
        cancelBtn.setOnClickListener(new SharePopupCancelListener(this));

        this.setContentView(menuView);
        this.setWidth(LayoutParams.FILL_PARENT);
        this.setHeight(LayoutParams.WRAP_CONTENT);
        // Focusable lets the popup take touches and the back key, so it can be dismissed.
        this.setFocusable(true);
        this.setAnimationStyle(R.style.AnimBottom);
        ColorDrawable dw = new ColorDrawable(0xFFffffff);
        this.setOnDismissListener(new SharePopupDismissListener(this));
        this.setBackgroundDrawable(dw);
        // Dimming happens here, before the caller shows the popup, and the dismiss listener set
        // above undoes it.
        backgroundAlpha(0.5f);

        // This object serves both as the SharePopupWindow for shareTo and as the PopupWindow to
        // dismiss.
        gridView.setOnItemClickListener(new SharePopupItemClickListener(this, this));
    }
}
