package app.editor;

import com.lorrelix.mvvideostatus.videoeditor.model_pojo.ModelVideoList;
import com.lorrelix.mvvideostatus.videoeditor.model_pojo.ModelVideoListData;

import java.util.ArrayList;

import app.settings.RemoteConfig;
import app.main.core.editor.data.VideoDataStore;
import n.a0;
import n.d_2;
import n.f_2;

// ModelVideoListData 表示模板列表数据的封装类
public class TemplateListCallback implements f_2<ModelVideoListData> {
    @Override
    public void a(d_2<ModelVideoListData> call, a0<ModelVideoListData> response) {
        VideoDataStore.getInstance().videoListData = response.b;
        // Cleared before parsing, so a failure below leaves the list empty or partly filled.
        VideoDataStore.getInstance().templateList.clear();
        try {
            ArrayList<ModelVideoList> videoDataList = VideoDataStore.getInstance().videoListData.getData().getTemplatesList();
            for (int i = 0; i < videoDataList.size(); i++) {
                // With both ad flags on, a null slot goes before each matching item; e.g. pageSize
                // 6 and retryLimit 3 put nulls before items 3, 9 and 15. A pageSize of 0 throws
                // here.
                if (i % RemoteConfig.pageSize == RemoteConfig.retryLimit) {
                    // leave a null slot for an ad when both ad flags are on
                    if (RemoteConfig.getBooleanPref(RemoteConfig.admobStatusKey) && RemoteConfig.getBooleanPref(RemoteConfig.admobNativeListStatusKey)) {
                        VideoDataStore.getInstance().templateList.add(null);
                    }
                    VideoDataStore.getInstance().templateList.add(videoDataList.get(i));
                } else {
                    VideoDataStore.getInstance().templateList.add(videoDataList.get(i));
                }
            }
            VideoDataStore.getInstance().categoryList = VideoDataStore.getInstance().videoListData.getData().getCategoriesList();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void b(d_2<ModelVideoListData> call, Throwable t) {
        // On failure the call is cancelled and the stored data is left as it was.
        call.cancel();
    }
}
