/*
 * Loads the home screen data into the shared VideoDataStore and builds the two horizontal lists on
 * Activity_Home. onResponse stores the body, rebuilds the templates list with optional null ad
 * slots and copies the categories. It then creates each adapter only when the home activity has
 * none or has an empty one. The status layout is shown only when neither existing adapter caused
 * an early return. Everything after the body is stored runs inside one try, so a missing body or
 * data field is printed and stops the rest of the setup.
 */
package app.ui.listeners;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.settings.RemoteConfig;
import app.ui.adapter.HomeCategoryListAdapter;
import app.ui.adapter.HomeVideoAdapter;
import app.util.VideoDataStore;

import com.lorrelix.mvvideostatus.videoeditor.activity.Activity_Home;
import com.lorrelix.mvvideostatus.videoeditor.model_pojo.ModelVideoList;
import com.lorrelix.mvvideostatus.videoeditor.model_pojo.ModelVideoListData;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Builds the home category list + template list from the response. */
public class HomeVideoListCallback implements Callback<ModelVideoListData> {

    /**
     * The activity whose categoryAdapter and videoAdapter fields are checked here and replaced
     * when they are missing or empty.
     */
    public final Activity_Home  home;
    public final RecyclerView categoryList;
    public final RecyclerView templateList;

    public HomeVideoListCallback(Activity_Home home,
                                 RecyclerView categoryList,
                                 RecyclerView templateList) {
        this.home = home;
        this.categoryList = categoryList;
        this.templateList = templateList;
    }

    @Override
    public void onResponse(Call<ModelVideoListData> call,
                           Response<ModelVideoListData> response) {
        // The body is stored before any checks, so a null body replaces earlier data in the store
        // and then throws inside the try.
        VideoDataStore.getInstance().listData = response.body();

        // Clearing the list first stops repeated responses from appending duplicates; the list is
        // rebuilt below in response order.
        VideoDataStore.getInstance().templates.clear();
        try {
            ArrayList<ModelVideoList> temp = VideoDataStore.getInstance().listData.getData().getTemplatesList();
            for (int i = 0; i < temp.size(); i++) {
                // When both ad prefs are on, a null slot goes before each template whose index mod
                // nativeAdInterval equals nativeAdPosition. For example, with a nativeAdInterval of 5 and a nativeAdPosition
                // of 2, nulls go before indices 2, 7 and 12.
                if (i % RemoteConfig.nativeAdInterval == RemoteConfig.nativeAdPosition) {
                    if (RemoteConfig.getBooleanPref(RemoteConfig.admobStatusKey)
                            && RemoteConfig.getBooleanPref(RemoteConfig.admobNativeListStatusKey)) {
                        VideoDataStore.getInstance().templates.add(null);
                    }
                    // The template is added in both branches, so only the ad slot depends on the
                    // index and the prefs.
                    VideoDataStore.getInstance().templates.add(temp.get(i));
                } else {
                    VideoDataStore.getInstance().templates.add(temp.get(i));
                }
            }
            VideoDataStore.getInstance().categories =
                    VideoDataStore.getInstance().listData.getData().getCategoriesList();

            if (VideoDataStore.getInstance().categories != null
                    && VideoDataStore.getInstance().categories.size() > 0) {
                // An existing non-empty category adapter returns early. This skips the template
                // list and the statusLayout reveal.
                if (home.categoryAdapter == null || home.categoryAdapter.getItemCount() <= 0) {
                    // A new horizontal layout manager is set each time a category adapter is
                    // created.
                    categoryList.setLayoutManager(new LinearLayoutManager(home, LinearLayoutManager.HORIZONTAL, false));
                    home.categoryAdapter = new HomeCategoryListAdapter(home,
                            VideoDataStore.getInstance().categories,
                            Activity_Home.rectDrawables, home);
                    categoryList.setAdapter(home.categoryAdapter);
                } else {
                    return;
                }
            }

            if (VideoDataStore.getInstance().templates != null
                    && VideoDataStore.getInstance().templates.size() > 0) {
                // A populated template adapter is kept, and the method returns before
                // statusLayout is shown.
                if (home.videoAdapter == null || home.videoAdapter.getItemCount() <= 0) {
                    templateList.setLayoutManager(new LinearLayoutManager(home, LinearLayoutManager.HORIZONTAL, false));
                    // Null ad slots are filtered out here, so the adapter gets only real
                    // templates; for example, a store holding [null, A, B] gives [A, B].
                    ArrayList<ModelVideoList> datum = new ArrayList<>();
                    for (int j = 0; j < VideoDataStore.getInstance().templates.size(); j++) {
                        if (VideoDataStore.getInstance().templates.get(j) != null) {
                            datum.add(VideoDataStore.getInstance().templates.get(j));
                        }
                    }
                    home.videoAdapter = new HomeVideoAdapter(datum, home, home);
                    templateList.setAdapter(home.videoAdapter);
                    // If the new adapter still reports zero items, the same filtering runs again
                    // and a fresh layout manager and adapter are set.
                    if (home.videoAdapter.getItemCount() == 0 && VideoDataStore.getInstance().templates != null) {
                        datum = new ArrayList<>();
                        for (int j = 0; j < VideoDataStore.getInstance().templates.size(); j++) {
                            if (VideoDataStore.getInstance().templates.get(j) != null) {
                                datum.add(VideoDataStore.getInstance().templates.get(j));
                            }
                        }
                        templateList.setLayoutManager(new LinearLayoutManager(home, LinearLayoutManager.HORIZONTAL, false));
                        home.videoAdapter = new HomeVideoAdapter(datum, home, home);
                        templateList.setAdapter(home.videoAdapter);
                    }
                } else {
                    return;
                }
            }
            // Reached when each list was either empty and skipped, or had no populated adapter and
            // was built in this call.
            Activity_Home.binding.statusLayout.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Call<ModelVideoListData> call, Throwable t) {
        // A failed request only cancels the call, so the store and both lists keep whatever they
        // held before.
        call.cancel();
    }
}
