/*
 * Opens Activity_TiktokPlayer for one template row when its card is tapped. It passes the row
 * position and routes the start through AdsHelper, using the Activity_Tiktokvideo that owns the
 * adapter's listener.
 */
package app.ui.adapter;

import android.content.Intent;
import android.view.View;

import com.lorrelix.mvvideostatus.videoeditor.activity.Activity_TiktokPlayer;
import com.lorrelix.mvvideostatus.videoeditor.activity.Activity_Tiktokvideo;

import java.util.Objects;

import app.pelratia.AdsHelper;

public class TiktokClickListener implements View.OnClickListener {

    public final VideoTemplateAdapter adapter;
    /**
     * Fixed when the listener is created during binding, and sent as the position extra.
     */
    public final int position;

    public void onClick(View view) {

        VideoTemplateAdapter.VideoTemplateListener listener = this.adapter.listener;
        int i = this.position;
        Activity_Tiktokvideo.VideoClickHandler clickHandler = (Activity_Tiktokvideo.VideoClickHandler) listener;
        // Throws NullPointerException when the adapter has no listener; a non-null listener of
        // another type already fails on the cast above.
        Objects.requireNonNull(clickHandler);
        Intent intent = new Intent(clickHandler.outer.activity, Activity_TiktokPlayer.class);
        intent.putExtra("position", i);
        Activity_Tiktokvideo tiktokvideo = clickHandler.outer;
        Objects.requireNonNull(tiktokvideo);
        AdsHelper.showAdThenStart(intent, tiktokvideo);
    }

    public TiktokClickListener(VideoTemplateAdapter videoTemplateAdapter, int position) {
        this.adapter = videoTemplateAdapter;
        this.position = position;
    }
}
