package app.editor;

import com.lorrelix.mvvideostatus.festival_post.model.FestivalModel;
import com.lorrelix.mvvideostatus.videoeditor.BaseApp;

import n.a0;
import n.d_2;
import n.f_2;

public class FestivalCallback implements f_2<FestivalModel> {


    @Override
    public void a(d_2<FestivalModel> call, a0<FestivalModel> response) {
         FestivalModel festivalModel = response.b;
        // Only a non-null body replaces festivalCategories.
        if (festivalModel != null) {
            BaseApp.festivalCategories = festivalModel.getData().getCategories();
        }
    }

    @Override
    public void b(d_2<FestivalModel> call, Throwable throwable) {

    }
}
