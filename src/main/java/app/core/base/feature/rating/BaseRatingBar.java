/*
 * A horizontal row of five star views whose fill follows a float rating. The constructor builds
 * the stars with ids 1 to 5 and equal widths, then clears them with setRating(0). setRating picks
 * each star's fill by comparing its id with the rating. Lifting a finger anywhere on the row sets
 * the rating from the finger's position.
 */
package app.core.base.feature.rating;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import app.ui.progress.ClipProgressView;

/**
 * A row of five stars (ids 1 to 5). A touch sets the rating to the star under the finger; setRating fills the stars
 * up to the rating, the last one partly.
 */
public class BaseRatingBar extends LinearLayout {
    public static final int NUM_STARS = 5;
    public List<ClipProgressView> clipViews = new ArrayList<>();
    public float rating;

    public BaseRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        // Ids start at 1, so star i counts as full whenever i <= rating, with no offset
        // arithmetic.
        for (int i = 1; i <= NUM_STARS; i++) {
            ClipProgressView star = new ClipProgressView(context);
            star.setId(i);
            star.setFilledDrawable(context.getResources().getDrawable(android.R.drawable.btn_star_big_on));
            star.setEmptyDrawable(context.getResources().getDrawable(android.R.drawable.btn_star_big_off));
            // Width 0 with weight 1 gives each star an equal fifth of the row.
            addView(star, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            clipViews.add(star);
        }
        setRating(0);
    }

    public void setRating(float rating) {
        this.rating = rating;
        for (ClipProgressView star : clipViews) {
            int id = star.getId();
            // For rating 2.5: stars 1 and 2 are full, star 3 takes the partial branch because 2 <
            // 2.5, and stars 4 and 5 are empty. 10000 is the top drawable level.
            if (id <= rating) {
                star.filledView.setImageLevel(10000);
                star.emptyView.setImageLevel(0);
            } else if (id - 1 < rating) {
                star.setPartialFilled(rating);
            } else {
                star.filledView.setImageLevel(0);
                star.emptyView.setImageLevel(10000);
            }
        }
    }

    public float getRating() {
        return rating;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP && getWidth() > 0) {
            // The x position is clamped to a fraction 0..1 of the width, times 5, then rounded up,
            // so touches give whole ratings. For example, x 130 on a width of 500 gives 0.26 × 5 =
            // 1.3, which becomes 2. The width check avoids dividing by zero.
            setRating((float) Math.ceil(Math.max(0f, Math.min(1f, event.getX() / getWidth())) * NUM_STARS));
        }
        // Consuming every event, ACTION_DOWN included, keeps the gesture here so that ACTION_UP
        // arrives.
        return true;
    }
}
