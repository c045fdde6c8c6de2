package app.api;

import com.lorrelix.mvvideostatus.videoeditor.model_pojo.ModelVideoListData;
import com.lorrelix.mvvideostatus.videoeditor.model_pojo.ModelVideoListDataByCategory;

import n.d_2;
import n.h0.o_2;
import n.h0.t;

public interface VideoApiService {
    @o_2("get-templates")
    d_2<ModelVideoListData> getTemplates(@t("sort_by") String sortBy);

    @o_2("get-cat-templates")
    d_2<ModelVideoListDataByCategory> getCategoryTemplates(@t("sort_by") String sortBy, @t("cat_id") String categoryId);
}
