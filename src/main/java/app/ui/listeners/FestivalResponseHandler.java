/*
 * Fills the home screen's festival section from a Retrofit response. It writes the shared
 * BaseApp.festivalCategories list and the static Activity_Home layout, adapter and recycler.
 */
package app.ui.listeners;

import android.view.View;

import com.lorrelix.mvvideostatus.festival_post.model.FestivalModel;
import com.lorrelix.mvvideostatus.videoeditor.BaseApp;
import com.lorrelix.mvvideostatus.videoeditor.activity.Activity_Home;

import java.util.ArrayList;

import app.festival.adapter.FestivalCategoryAdapter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FestivalResponseHandler implements Callback<FestivalModel> {
    @Override
    public void onResponse(Call<FestivalModel> call, Response<FestivalModel> response) {
        try {
            // The list is reset first, so an empty body hands the adapter an empty list rather
            // than the previous categories.
            BaseApp.festivalCategories = new ArrayList<>();
            FestivalModel body = response.body();
            if (body != null) {
                BaseApp.festivalCategories = body.getData().getCategories();
            }
            Activity_Home.binding.festivalPostLayout.setVisibility(View.VISIBLE);
            Activity_Home.festivalAdapter = new FestivalCategoryAdapter(BaseApp.festivalCategories, Activity_Home.festivalRecycler.getContext());
            Activity_Home.festivalRecycler.setAdapter(Activity_Home.festivalAdapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Call<FestivalModel> call, Throwable throwable) {
    }
}
