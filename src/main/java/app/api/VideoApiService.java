/*
 * Declares two Retrofit POST endpoints for fetching templates, either all of them or one
 * category's, both sorted by the sort_by query value; each returns a Call that the caller must
 * execute or enqueue.
 */
package app.api;

import com.lorrelix.mvvideostatus.videoeditor.model_pojo.ModelVideoListData;
import com.lorrelix.mvvideostatus.videoeditor.model_pojo.ModelVideoListDataByCategory;

import retrofit2.Call;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface VideoApiService {
    @POST("get-templates")
    Call<ModelVideoListData> getTemplates(@Query("sort_by") String sortBy);

    @POST("get-cat-templates")
    Call<ModelVideoListDataByCategory> getCategoryTemplates(@Query("sort_by") String sortBy, @Query("cat_id") String categoryId);
}
