/*
 * Two POST endpoints resolved against the caller's base URL, each sending a JsonObject as the JSON
 * body and parsing the reply with Gson. getAllCategory returns the category list; getCatVideo
 * returns items for the category named by the body's cat value.
 */
package com.lorrelix.mvvideostatus.namevideo.Retrofit;

import com.lorrelix.mvvideostatus.namevideo.model.ModelCategoryResponse;
import com.lorrelix.mvvideostatus.namevideo.model.ModelVideoResponce;

import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface UserService {
    @POST("getallcategory.php")
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    Call<ModelCategoryResponse> getAllCategory(@Body JsonObject data);

    @POST("getdatacategorywise.php")
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    Call<ModelVideoResponce> getCatVideo(@Body JsonObject data);
}
