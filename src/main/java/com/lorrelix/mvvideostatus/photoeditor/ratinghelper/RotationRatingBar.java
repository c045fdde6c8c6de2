/*
 * Updates each clip view of the rating bar in a staggered sequence, emptying those above the
 * rounded-up rating at once and filling the rest on a shared handler 15 ms apart.
 */
package com.lorrelix.mvvideostatus.photoeditor.ratinghelper;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.AnimationUtils;

import com.lorrelix.mvvideostatus.R;

import app.core.base.feature.rating.BaseRatingBar;
import app.ui.progress.ClipProgressView;

public class RotationRatingBar extends BaseRatingBar {
    public RotationRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Static, so all instances share it and one bar's setRating cancels pending updates of any
     * other.
     */
    public static android.os.Handler handler = new android.os.Handler();

    @Override
    public void setRating (float rating) {
        handler.removeCallbacksAndMessages(null);
        int delay = 0;
        for (final ClipProgressView clip : clipViews) {
            final int id = clip.getId();
            // For 2.5, ceiled is 3: ids above 3 empty now, ids up to 3 post at 15, 30, 45 ms in
            // loop order, id 3 fills partially, and none rotates since no id equals 2.5.
            final double ceiled = Math.ceil(rating);
            if (id > ceiled) {
                clip.filledView.setImageLevel(0);
                clip.emptyView.setImageLevel(10000);
            } else {
                // Each filled star is updated and rotated a little after the previous one
                delay = delay + 15;
                handler.postDelayed(new Runnable() {
                    @Override public void run() {
                        if (id == ceiled) {
                            clip.setPartialFilled(rating);
                        } else {
                            clip.filledView.setImageLevel(10000);
                            clip.emptyView.setImageLevel(0);
                        }
                        if (id == rating) {
                            clip.startAnimation(
                                    AnimationUtils.loadAnimation(getContext(), R.anim.rotation));
                        }
                    }
                }, delay);

            }
        }
    }
}
