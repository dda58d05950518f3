/*
 * Click handler that closes its AboutActivity on any click, whichever view was clicked.
 */
package com.beldazo.mobile.activity;

import android.view.View;

class AboutClickListener implements View.OnClickListener {
    final AboutActivity activity;

    AboutClickListener(AboutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.close();
    }
}
