/*
 * Stores the categories from a successful festival response in the static
 * BaseApp.festivalCategories. A null body keeps the earlier value.
 */
package app.editor;

import com.lorrelix.mvvideostatus.festival_post.model.FestivalModel;
import com.lorrelix.mvvideostatus.videoeditor.BaseApp;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FestivalCallback implements Callback<FestivalModel> {


    @Override
    public void onResponse(Call<FestivalModel> call, Response<FestivalModel> response) {
         FestivalModel festivalModel = response.body();
        if (festivalModel != null) {
            BaseApp.festivalCategories = festivalModel.getData().getCategories();
        }
    }

    /**
     * A failed request leaves festivalCategories as it was.
     */
    @Override
    public void onFailure(Call<FestivalModel> call, Throwable throwable) {

    }
}
