// Stand-in for com.zomato.photofilters.imageprocessors.SubFilter (info.androidhive:imagefilters 1.0.7, not served).
package com.zomato.photofilters.imageprocessors;

import android.graphics.Bitmap;

public interface SubFilter {
    Bitmap process(Bitmap inputImage);
}
