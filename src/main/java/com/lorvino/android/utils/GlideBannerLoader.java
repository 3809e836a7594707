/*
 * Feeds images to the banner widget by loading each path with Glide into the ImageView, caching
 * the transformed result on disk and showing banner_placeholder until it arrives.
 */
package com.lorvino.android.utils;

import android.content.Context;
import android.widget.ImageView;

import com.lorvino.android.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.youth.banner.loader.ImageLoader;

/**
 * 描述 图片加载
 */

public class GlideBannerLoader extends ImageLoader {
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
         com.bumptech.glide.DrawableTypeRequest request=Glide.with(context)
                .load(path);
        request.diskCacheStrategy(DiskCacheStrategy.RESULT);
        request.placeholder(R.mipmap.banner_placeholder);
        request.into(imageView);
    }
}
