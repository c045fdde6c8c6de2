/*
 * Shows a modal loading dialog with an arc spinner and an optional message. onCreate inflates the
 * layout and styles the spinner and message from options, if one was assigned. Then, when
 * roundedBackground is set, it paints a white rounded panel behind them.
 */
package app.loader;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorrelix.mvvideostatus.R;
import com.lorrelix.mvvideostatus.photoeditor.simplearcloader.SimpleArcLoader;

public class LoaderDialog extends Dialog{

	public LoaderOptions options;
	public boolean roundedBackground=true;

	public SimpleArcLoader loader;
	public TextView messageView;
	public LinearLayout container;

	public LoaderDialog(Context context) {
		super(context);
	}


	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);

		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// A transparent window leaves only the container's own background visible.
		getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

		setContentView(R.layout.photo_loader_layout);

		loader=findViewById(R.id.loader);
		messageView=findViewById(R.id.loadertext);
		container=findViewById(R.id.window);

		messageView.setTextColor(Color.BLACK);

		// options is read only here, so it must be assigned before the dialog is first shown.
		if(options!=null)
		{
			loader.refreshArcLoaderDrawable(options);

			// text must not be null; whitespace-only text hides the message instead of showing it.
			if(options.text.trim().length()==0)
				messageView.setVisibility(View.GONE);
			else
				messageView.setText(options.text);

			messageView.setTextColor(options.textColor);
		}

		if(roundedBackground)
		{
			GradientDrawable gd=new GradientDrawable();
			gd.setColor(Color.WHITE);
			gd.setCornerRadius(10);
			gd.setStroke(2, Color.WHITE);
			container.setBackgroundDrawable(gd);

			// White text would vanish on the white panel, so it is forced back to black.
			if(options!=null)
				if(options.textColor==Color.WHITE)
					messageView.setTextColor(Color.BLACK);
		}
	}
}
