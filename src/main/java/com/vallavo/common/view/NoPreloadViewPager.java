package com.vallavo.common.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;

/**
 * ViewPager that creates only the page on screen: its neighbours are not loaded ahead.
 * setOffscreenPageLimit keeps a floor of 1, so the limit is set to 0 on the field itself.
 */
public class NoPreloadViewPager extends ViewPager {

    public NoPreloadViewPager(Context context) {
        this(context, null);
    }

    public NoPreloadViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        try {
            Field limit = ViewPager.class.getDeclaredField("mOffscreenPageLimit");
            limit.setAccessible(true);
            limit.setInt(this, 0);
        } catch (ReflectiveOperationException e) {
            e.printStackTrace();
        }
    }
}
