// Stand-in for com.zomato.photofilters.geometry.Point (info.androidhive:imagefilters 1.0.7, not served): a curve knot.
package com.zomato.photofilters.geometry;

public class Point {
    public float x;
    public float y;

    public Point(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
