/*
 * Builds the home screen's name-video row from a Retrofit response. It fills BaseApp.videoList and
 * binds a horizontal HomeVideoAdapter through Activity_Home's static view binding.
 */
package app.ui.listeners;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lorrelix.mvvideostatus.namevideo.model.ModelVideoResponce;
import com.lorrelix.mvvideostatus.videoeditor.BaseApp;
import com.lorrelix.mvvideostatus.videoeditor.activity.Activity_Home;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VideoListResponseHandler implements Callback<ModelVideoResponce> {
    private final Activity_Home home;

    public VideoListResponseHandler(Activity_Home home) {
        this.home = home;
    }

    @Override
    public void onResponse(Call<ModelVideoResponce> call, Response<ModelVideoResponce> response) {
        try {
            // The list is replaced before parsing, so a null body, a null code or a non-200 code
            // all leave it empty.
            BaseApp.videoList = new ArrayList<>();
            ModelVideoResponce body = response.body();
            if (body != null) {
                // A null code returns before the layout is made visible, unlike every other code.
                if (body.getCode() == null) {
                    return;
                }
                if (body.getCode().equals("200")) {
                    BaseApp.videoList.addAll(body.getMsg());
                    Activity_Home.binding.videoList.setLayoutManager(new LinearLayoutManager(this.home, LinearLayoutManager.HORIZONTAL, false));
                    Activity_Home.binding.videoList.setAdapter(new app.namevideo.home.HomeVideoAdapter(BaseApp.videoList, this.home));
                }
                // The section is shown for any non-null code. For example, a code of "500" makes
                // it visible with no new adapter set.
                Activity_Home.binding.nameMakerLayout.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            // Any exception during parsing or binding hides the whole section.
            Activity_Home.binding.nameMakerLayout.setVisibility(View.GONE);
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Call<ModelVideoResponce> call, Throwable throwable) {
    }
}
