package com.zensarel.mehandidesigns87;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * One page for each design in the array, in array order, so page i shows imageArra[i]. It is also
 * the pager's page-change listener; the screens need nothing from those callbacks.
 */
public class ViewPagerAdapter extends PagerAdapter implements ViewPager.OnPageChangeListener {

    private final Context context;
    private final int[] imageArra;

    public ViewPagerAdapter(Context context, int[] imageArra) {
        this.context = context;
        this.imageArra = imageArra;
    }

    @Override
    public int getCount() {
        return imageArra.length;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView page = new ImageView(context);
        page.setImageResource(imageArra[position]);
        page.setScaleType(ImageView.ScaleType.FIT_CENTER);
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
