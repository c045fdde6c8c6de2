package app.editor;

import com.lorrelix.mvvideostatus.videoeditor.model_pojo.ModelVideoList;
import com.lorrelix.mvvideostatus.videoeditor.model_pojo.ModelVideoListData;

import java.util.ArrayList;

import app.settings.RemoteConfig;
import app.util.VideoDataStore;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

// ModelVideoListData 表示模板列表数据的封装类
public class TemplateListCallback implements Callback<ModelVideoListData> {
    @Override
    public void onResponse(Call<ModelVideoListData> call, Response<ModelVideoListData> response) {
        VideoDataStore.getInstance().listData = response.body();
        // Cleared before parsing, so a failure below leaves the list empty or partly filled.
        VideoDataStore.getInstance().templates.clear();
        try {
            ArrayList<ModelVideoList> videoDataList = VideoDataStore.getInstance().listData.getData().getTemplatesList();
            for (int i = 0; i < videoDataList.size(); i++) {
                // With both ad flags on, a null slot goes before each matching item; e.g. nativeAdInterval
                // 6 and nativeAdPosition 3 put nulls before items 3, 9 and 15. A nativeAdInterval of 0 throws
                // here.
                if (i % RemoteConfig.nativeAdInterval == RemoteConfig.nativeAdPosition) {
                    // leave a null slot for an ad when both ad flags are on
                    if (RemoteConfig.getBooleanPref(RemoteConfig.admobStatusKey) && RemoteConfig.getBooleanPref(RemoteConfig.admobNativeListStatusKey)) {
                        VideoDataStore.getInstance().templates.add(null);
                    }
                    VideoDataStore.getInstance().templates.add(videoDataList.get(i));
                } else {
                    VideoDataStore.getInstance().templates.add(videoDataList.get(i));
                }
            }
            VideoDataStore.getInstance().categories = VideoDataStore.getInstance().listData.getData().getCategoriesList();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Call<ModelVideoListData> call, Throwable t) {
        // On failure the call is cancelled and the stored data is left as it was.
        call.cancel();
    }
}
