package com.dordador.lockscreen.flashlight;

import android.view.View;

class TwoPageAdapter extends android.support.v4.view.PagerAdapter {
    final FlslActivity activity;

    TwoPageAdapter(FlslActivity flslActivity) {
        this.activity = flslActivity;
    }

    /**
     * Always exactly two pages.
     */
    @Override
    public int getCount() {
        return 2;
    }

    /**
     * Returns the existing layout view for position 0 or 1; any other position looks up id 0.
     */
    @Override
    public Object instantiateItem(View view, int i) {
        int i2 = 0;
        switch (i) {
            case 0:
                i2 = R.id.page_one;
                break;
            case 1:
                i2 = R.id.page_two;
                break;
        }
        return this.activity.findViewById(i2);
    }

    @Override
    public boolean isViewFromObject(View view, Object obj) {
        return view == ((View) obj);
    }
}
