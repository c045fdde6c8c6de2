/*
 * Retrofit endpoint for one GET of festival_data.json, resolved against the client's base URL and
 * parsed into FestivalModel.
 */
package com.lorrelix.mvvideostatus.festival_post.Retrofit;

import com.lorrelix.mvvideostatus.festival_post.model.FestivalModel;

import retrofit2.Call;
import retrofit2.http.GET;

public interface UserService {
    @GET("festival_data.json")
    Call<FestivalModel> getFestival();
}
