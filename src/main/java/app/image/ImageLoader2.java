/*
 * Sets up Picasso once, when the class loads, with an OkHttpDownloader over the app cache dir,
 * while load itself draws images through Glide. AppContext must hold a context before this class
 * is first touched.
 */
package app.image;

import android.text.TextUtils;
import android.widget.ImageView;

import app.config.AppContext;

import com.bumptech.glide.Glide;
import com.bumptech.glide.DrawableTypeRequest;
import com.squareup.picasso.Picasso;

public class ImageLoader2 {

    static {

        Picasso.Builder builder = new Picasso.Builder(AppContext.getContext());
        builder.downloader(new OkHttpDownloader(AppContext.getContext().getCacheDir()));
        // Picasso accepts only one singleton setting and throws if its singleton was already
        // built.
        Picasso.setSingletonInstance(builder.build());
    }
    public static void load(String url, ImageView view) {

        // A null or empty URL leaves the view unchanged.
        if (!TextUtils.isEmpty(url)) {
            DrawableTypeRequest request = Glide.with((AppContext.getContext())).load(url);
            request.crossFade();
            request.into(view);
        }
    }
}
