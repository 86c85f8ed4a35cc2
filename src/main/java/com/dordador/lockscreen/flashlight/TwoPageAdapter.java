/*
 * Supplies a fixed count of two pages to the pager. It returns the existing page_one and page_two
 * views found with findViewById rather than creating new ones.
 */
package com.dordador.lockscreen.flashlight;

import android.view.View;

class TwoPageAdapter extends android.support.v4.view.PagerAdapter {
    final FlslActivity activity;

    TwoPageAdapter(FlslActivity flslActivity) {
        this.activity = flslActivity;
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public Object instantiateItem(View view, int position) {
        int pageId = 0;
        switch (position) {
            case 0:
                pageId = R.id.page_one;
                break;
            case 1:
                pageId = R.id.page_two;
                break;
        }
        return this.activity.findViewById(pageId);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // This identity check works because instantiateItem returns the page view itself as the
        // key object.
        return view == object;
    }
}
