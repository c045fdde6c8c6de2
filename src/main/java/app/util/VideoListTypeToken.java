/*
 * Concrete TypeToken that lets Gson read JSON into ArrayList<videoinfo>, keeping the element type.
 */
package app.util;

import com.lorrelix.mvvideostatus.videoeditor.model_pojo.videoinfo;

import java.util.ArrayList;

public class VideoListTypeToken extends com.google.gson.reflect.TypeToken<ArrayList<videoinfo>> {
}
