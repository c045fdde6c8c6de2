// Stand-in for com.zomato.photofilters.utils.ThumbnailsManager (info.androidhive:imagefilters 1.0.7, not served):
// collects thumbnail items, then scales each image to the library's dimen "thumbnail_size" square and applies its
// filter.
package com.zomato.photofilters.utils;

import android.content.Context;
import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

public final class ThumbnailsManager {
    private static List<ThumbnailItem> filterThumbs = new ArrayList<>(10);
    private static List<ThumbnailItem> processedThumbs = new ArrayList<>(10);

    private ThumbnailsManager() {
    }

    public static void addThumb(ThumbnailItem thumbnailItem) {
        filterThumbs.add(thumbnailItem);
    }

    public static List<ThumbnailItem> processThumbs(Context context) {
        // the library's own resource, merged into the app's resources
        int sizeId = context.getResources().getIdentifier("thumbnail_size", "dimen", context.getPackageName());
        float size = context.getResources().getDimension(sizeId);
        for (ThumbnailItem thumb : filterThumbs) {
            thumb.image = Bitmap.createScaledBitmap(thumb.image, (int) size, (int) size, false);
            thumb.image = thumb.filter.processFilter(thumb.image);
            processedThumbs.add(thumb);
        }
        return processedThumbs;
    }

    public static void clearThumbs() {
        filterThumbs = new ArrayList<>();
        processedThumbs = new ArrayList<>();
    }
}
