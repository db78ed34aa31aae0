// Stand-in for the image loading library com.image.loader: sets a drawable resource on a view.
package com.image.loader;

import android.content.Context;
import android.widget.ImageView;

public class ImageLoader {
    private Integer resId;

    public static ImageLoader with(Context context) {
        return new ImageLoader();
    }

    public ImageLoader load(Integer resId) {
        this.resId = resId;
        return this;
    }

    public void into(ImageView imageView) {
        imageView.setImageResource(resId);
    }
}
