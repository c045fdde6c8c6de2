// Stand-in for Fast Android Networking (com.amitshekhar.android:android-networking): the one JSON GET the app makes,
// handed on to OkHttp.
package com.androidnetworking;

import com.androidnetworking.common.ANRequest;

public class AndroidNetworking {

    public static ANRequest.GetRequestBuilder get(String url) {
        return new ANRequest.GetRequestBuilder(url);
    }
}
