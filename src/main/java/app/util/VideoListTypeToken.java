package app.util;

import com.lorrelix.mvvideostatus.videoeditor.model_pojo.videoinfo;

import java.util.ArrayList;

public class VideoListTypeToken extends f.h.d.b0.a<ArrayList<videoinfo>> {
}
