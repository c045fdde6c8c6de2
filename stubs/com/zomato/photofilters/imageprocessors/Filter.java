// Stand-in for com.zomato.photofilters.imageprocessors.Filter (info.androidhive:imagefilters 1.0.7, not served):
// a named list of sub-filters applied in order.
package com.zomato.photofilters.imageprocessors;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

public class Filter {
    private String name;
    private final List<SubFilter> subFilters = new ArrayList<>();

    public Filter() {
    }

    public Filter(String name) {
        this.name = name;
    }

    public void addSubFilter(SubFilter subFilter) {
        subFilters.add(subFilter);
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Bitmap processFilter(Bitmap inputImage) {
        Bitmap outputImage = inputImage;
        if (outputImage != null) {
            for (SubFilter subFilter : subFilters) {
                // The library retries a sub-filter once after OutOfMemoryError; here that error
                // reaches the caller.
                outputImage = subFilter.process(outputImage);
            }
        }
        return outputImage;
    }
}
