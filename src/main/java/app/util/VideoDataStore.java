package app.util;

import com.lorrelix.mvvideostatus.videoeditor.model_pojo.ModelVideoList;
import com.lorrelix.mvvideostatus.videoeditor.model_pojo.ModelVideoListData;
import com.lorrelix.mvvideostatus.videoeditor.model_pojo.VideoCategoryData;

import java.util.ArrayList;

/**
 * Holds the last template list response: the templates, with null ad slots, and the categories.
 */
public class VideoDataStore {
    public static VideoDataStore instance;
    public ModelVideoListData listData;
    /**
     * Both lists start empty rather than null; listData stays null until it is set.
     */
    public ArrayList<ModelVideoList> templates = new ArrayList<>();
    public ArrayList<VideoCategoryData> categories = new ArrayList<>();

    /**
     * Created on the first call. The check is not synchronized, so the first call belongs on one
     * thread.
     */
    public static VideoDataStore getInstance() {
        if (instance == null) {
            instance = new VideoDataStore();
        }
        return instance;
    }
}
