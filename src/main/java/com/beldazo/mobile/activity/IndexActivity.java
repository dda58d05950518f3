/*
 * Home screen with a banner, an optional loading image and a grid of entries. onCreate sizes the
 * banner from the screen width, shows the loading image and starts a SplashThread only when the
 * intent's flag extra is 1, and then fills the grid from a GridAdapter. hideLoading hides that
 * image, so it needs flag 1 to have set loadingView first. The back key sends the whole task to
 * the background instead of closing the screen.
 */
package com.beldazo.mobile.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.beldazo.mobile.GridAdapter;
import com.beldazo.mobile.MyGridView;
import com.beldazo.mobile.R;

public class IndexActivity extends BaseActivity {
	private Handler handler = new IndexHandler(this);
	private ImageView loadingView;
	private MyGridView gridView;
	private ImageView bannerView;
	
	/**
	 * loadingView is assigned only on the flag == 1 path, so this must not be called otherwise.
	 */
	final void hideLoading() {
		loadingView.setVisibility(ImageView.GONE);
	}

	@Override
	public Handler getHandler() {
		return this.handler;
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.index);
		
        Intent intent = getIntent();
        // When the extra is absent the flag defaults to 0, and the loading image and SplashThread
        // are skipped.
        int flag = intent.getIntExtra("flag", 0);

		int defaultWidth = this.getWindowManager().getDefaultDisplay()
				.getWidth();
		bannerView = (ImageView) findViewById(R.id.banner);
		ViewGroup.LayoutParams params = bannerView.getLayoutParams();
		// The height follows the screen width, for example 1080 / 1.38 = 782.6, which the int cast
		// truncates to 782 pixels.
		params.height = (int) (defaultWidth / 1.38);
		bannerView.setLayoutParams(params);

		if (flag == 1) {
			loadingView = (ImageView) findViewById(R.id.loading);
			loadingView.setVisibility(ImageView.VISIBLE);
			new SplashThread(this).start();
		}
		
		gridView = (MyGridView) findViewById(R.id.gridview);

		GridAdapter adapter = new GridAdapter(this);
		gridView.setAdapter(adapter);
		gridView.setOnItemClickListener(new IndexItemClickListener(this));
	}
	
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
            // Only the first back press is handled; repeats from a held key and all other keys
            // return false.
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                    // do not call super, to prevent invoking finish() method.
                    moveTaskToBack(true);
                    return true;
            }
            return false;
    }
}
