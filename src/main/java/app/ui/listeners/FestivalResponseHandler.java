package app.ui.listeners;

import android.view.View;

import com.lorrelix.mvvideostatus.festival_post.model.FestivalModel;
import com.lorrelix.mvvideostatus.videoeditor.BaseApp;
import com.lorrelix.mvvideostatus.videoeditor.activity.Activity_Home;

import java.util.ArrayList;

import n.a0;
import n.d_2;
import n.f_2;

/**
 * Stores the festival categories and reveals the festival section on the home screen.
 */
public class FestivalResponseHandler implements f_2<FestivalModel> {
    @Override
    public void a(d_2<FestivalModel> call, a0<FestivalModel> response) {
        try {
            // The list is reset before the body is read, so a null body leaves it empty rather
            // than holding the previous categories.
            BaseApp.festivalCategories = new ArrayList<>();
            FestivalModel body = response.b;
            if (body != null) {
                BaseApp.festivalCategories = body.getData().getCategories();
            }
            // The section is made visible even when the category list is empty.
            Activity_Home.binding.festivalLayout.setVisibility(View.VISIBLE);
            Activity_Home.festivalRecycler.setAdapter(Activity_Home.festivalAdapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void b(d_2<FestivalModel> call, Throwable throwable) {
    }
}
