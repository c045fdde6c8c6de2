/*
 * Holds the settings LoaderDialog hands to SimpleArcLoader and applies to its message: text,
 * colours, arc count, stroke width, speed and style.
 */
package app.loader;

import android.content.Context;
import android.graphics.Color;

import com.lorrelix.mvvideostatus.R;
import com.lorrelix.mvvideostatus.photoeditor.simplearcloader.SimpleArcLoader;

public class LoaderOptions
{
	public String text="Please Wait..";
	public int textColor=Color.WHITE;
	public int colors[]={
		Color.parseColor("#70A2FF"),
		Color.parseColor("#76E268"),
		Color.parseColor("#FFD505"),
		Color.parseColor("#F76E64")
	};
	public int arcCount=5;
	public int strokeWidth;
	public int speed=5;
	public SimpleArcLoader.ArcStyle style= SimpleArcLoader.ArcStyle.SIMPLE_ARC;
	
	
	public LoaderOptions(Context context) {
		super();
		
		// getDimension returns pixels for this device, truncated here to int.
		strokeWidth=(int)context.getResources().getDimension(R.dimen.stroke_width);
	}
	
	/**
	 * Maps picker index 0, 1, 2 to speed 1, 5, 10; any other index leaves speed unchanged.
	 */
	public void setSpeed(int index)
	{
		if(index==0)
			speed=1;
		else if (index==1)
			speed=5;
		else if (index==2)
			speed=10;
	}
}
