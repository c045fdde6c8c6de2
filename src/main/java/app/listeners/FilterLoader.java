package app.listeners;

import android.content.Context;
import android.graphics.Bitmap;

import com.lorrelix.mvvideostatus.R;
import com.lorrelix.mvvideostatus.photoeditor.activity.Filters_Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds one preview thumbnail per filter for the given bitmap, then refreshes the adapter and
 * main image through runOnUiThread.
 */
public class FilterLoader implements Runnable {

	public final Filters_Activity activity;
	public final Bitmap bitmap;

	public FilterLoader(Filters_Activity activity, Bitmap bitmap) {
		this.activity = activity;
		this.bitmap = bitmap;
	}

	@Override
	public void run() {
		// Both static lists are recreated on every run, and filterList is cleared, so entries from
		// an earlier bitmap never carry over into this one.
		f.q.a.d.b.a = new ArrayList<>();
		f.q.a.d.b.b = new ArrayList<>();
		activity.filterList.clear();

		//        default no effect
		//        normal
		f.q.a.d.a normal = new f.q.a.d.a();
		// The unfiltered entry goes first, so it stays at index 0 in both static lists and in
		// filterList.
		normal.b = bitmap;
		normal.a = activity.getString(R.string.filter_normal);
		f.q.a.d.b.a.add(normal);

		Context context = activity;

		// Filters collected here are appended after the normal entry in this same order.
		List<f.q.a.c.a> margedFilters = new ArrayList<f.q.a.c.a>();

		// struck
		f.q.a.c.a tempFilter = new f.q.a.c.a();
		tempFilter.b = context.getString(R.string.struck);

		// Every curve below is a list of points starting at (0,0) and ending at (255,255) with
		// rising first values; the four arguments take separate arrays and any may be null.
		f.q.a.c.c.e_2 toneCurveAction = new f.q.a.c.c.e_2(
				new f.q.a.b.a[]{
						new f.q.a.b.a(0, 0),
						new f.q.a.b.a(80, 43),
						new f.q.a.b.a(149, 102),
						new f.q.a.b.a(201, 173),
						new f.q.a.b.a(255, 255)
				},
				new f.q.a.b.a[]{
						new f.q.a.b.a(0, 0),
						new f.q.a.b.a(125, 147),
						new f.q.a.b.a(177, 199),
						new f.q.a.b.a(213, 228),
						new f.q.a.b.a(255, 255)
				},
				new f.q.a.b.a[]{
						new f.q.a.b.a(0, 0),
						new f.q.a.b.a(57, 76),
						new f.q.a.b.a(103, 130),
						new f.q.a.b.a(167, 192),
						new f.q.a.b.a(211, 229),
						new f.q.a.b.a(255, 255)
				},
				new f.q.a.b.a[]{
						new f.q.a.b.a(0, 0),
						new f.q.a.b.a(38, 62),
						new f.q.a.b.a(75, 112),
						new f.q.a.b.a(116, 158),
						new f.q.a.b.a(171, 204),
						new f.q.a.b.a(212, 233),
						new f.q.a.b.a(255, 255)
				}
		);

		tempFilter.a.add(toneCurveAction);
		margedFilters.add(tempFilter);

		tempFilter = new f.q.a.c.a(context.getString(R.string.clarendon));

		f.q.a.c.c.c_2 contrast = new f.q.a.c.c.c_2(1.5f);
		tempFilter.a.add(contrast);

		f.q.a.c.c.a brightness = new f.q.a.c.c.a(-10);
		tempFilter.a.add(brightness);

		toneCurveAction = new f.q.a.c.c.e_2(
				null,
				new f.q.a.b.a[]{
						new f.q.a.b.a(0, 0),
						new f.q.a.b.a(56, 68),
						new f.q.a.b.a(196, 206),
						new f.q.a.b.a(255, 255)
				},
				new f.q.a.b.a[]{
						new f.q.a.b.a(0, 0),
						new f.q.a.b.a(46, 77),
						new f.q.a.b.a(160, 200),
						new f.q.a.b.a(255, 255)
				},
				new f.q.a.b.a[]{
						new f.q.a.b.a(0, 0),
						new f.q.a.b.a(33, 86),
						new f.q.a.b.a(126, 220),
						new f.q.a.b.a(255, 255)
				}
		);
		tempFilter.a.add(toneCurveAction);

		margedFilters.add(tempFilter);


		//oldman
		tempFilter = new f.q.a.c.a(context.getString(R.string.oldman));

		f.q.a.c.c.a brightness2 = new f.q.a.c.c.a(30);
		tempFilter.a.add(brightness2);
		f.q.a.c.c.d_2 saturationSubFilter1 = new f.q.a.c.c.d_2(0.8f);
		tempFilter.a.add(saturationSubFilter1);

		f.q.a.c.c.c_2 contrastSubFilter1 = new f.q.a.c.c.c_2(1.3f);
		tempFilter.a.add(contrastSubFilter1);

		f.q.a.c.c.f_2 vignetteSubFilter1 = new f.q.a.c.c.f_2(context, 100);
		tempFilter.a.add(vignetteSubFilter1);


		f.q.a.c.c.b boostTheColorsSubFilter = new f.q.a.c.c.b(100, 0.2f, 0.2f, 0.1f);
		tempFilter.a.add(boostTheColorsSubFilter);

		margedFilters.add(tempFilter);

		///mars
		tempFilter = new f.q.a.c.a(context.getString(R.string.mars));

		f.q.a.c.c.c_2 contrastSubFilter2 = new f.q.a.c.c.c_2(1.5f);
		tempFilter.a.add(contrastSubFilter2);
		f.q.a.c.c.a brightnessSubFilter3 = new f.q.a.c.c.a(10);
		tempFilter.a.add(brightnessSubFilter3);

		margedFilters.add(tempFilter);

		////rise
		toneCurveAction = new f.q.a.c.c.e_2(
				null,
				new f.q.a.b.a[]{
						new f.q.a.b.a(0, 0),
						new f.q.a.b.a(45, 64),
						new f.q.a.b.a(170, 190),
						new f.q.a.b.a(255, 255)
				},
				null,
				new f.q.a.b.a[]{
						new f.q.a.b.a(0, 0),
						new f.q.a.b.a(39, 70),
						new f.q.a.b.a(150, 200),
						new f.q.a.b.a(255, 255)
				}
		);
		tempFilter = new f.q.a.c.a(context.getString(R.string.rise));
		f.q.a.c.c.c_2 contrastSubFilter3 = new f.q.a.c.c.c_2(1.9f);
		tempFilter.a.add(contrastSubFilter3);
		f.q.a.c.c.a brightnessSubFilter4 = new f.q.a.c.c.a(60);
		tempFilter.a.add(brightnessSubFilter4);
		f.q.a.c.c.f_2 vignetteSubFilter2 = new f.q.a.c.c.f_2(context, 200);
		tempFilter.a.add(vignetteSubFilter2);
		tempFilter.a.add(toneCurveAction);
		margedFilters.add(tempFilter);

		////april
		toneCurveAction = new f.q.a.c.c.e_2(
				null,
				new f.q.a.b.a[]{
						new f.q.a.b.a(0, 0),
						new f.q.a.b.a(45, 64),
						new f.q.a.b.a(170, 190),
						new f.q.a.b.a(255, 255)
				},
				null,
				new f.q.a.b.a[]{
						new f.q.a.b.a(0, 0),
						new f.q.a.b.a(39, 70),
						new f.q.a.b.a(150, 200),
						new f.q.a.b.a(255, 255)
				}
		);
		tempFilter = new f.q.a.c.a(context.getString(R.string.april));
		f.q.a.c.c.c_2 contrastSubFilter4 = new f.q.a.c.c.c_2(1.5f);
		tempFilter.a.add(contrastSubFilter4);
		f.q.a.c.c.a brightnessSubFilter5 = new f.q.a.c.c.a(5);
		tempFilter.a.add(brightnessSubFilter5);
		tempFilter.a.add(new f.q.a.c.c.f_2(context, 150));
		tempFilter.a.add(toneCurveAction);
		margedFilters.add(tempFilter);

		/**
		 * amazon
		 */
		toneCurveAction = new f.q.a.c.c.e_2(
				null,
				null,
				null,
				new f.q.a.b.a[]{
						new f.q.a.b.a(0, 0),
						new f.q.a.b.a(11, 40),
						new f.q.a.b.a(36, 99),
						new f.q.a.b.a(86, 151),
						new f.q.a.b.a(167, 209),
						new f.q.a.b.a(255, 255)
				}
		);
		tempFilter = new f.q.a.c.a(context.getString(R.string.amazon));
		f.q.a.c.c.c_2 contrastSubFilter5 = new f.q.a.c.c.c_2(1.2f);
		tempFilter.a.add(contrastSubFilter5);
		tempFilter.a.add(toneCurveAction);
		margedFilters.add(tempFilter);


		/**
		 * starlit
		 */
		toneCurveAction = new f.q.a.c.c.e_2(
				new f.q.a.b.a[]{
						new f.q.a.b.a(0, 0),
						new f.q.a.b.a(34, 6),
						new f.q.a.b.a(69, 23),
						new f.q.a.b.a(100, 58),
						new f.q.a.b.a(150, 154),
						new f.q.a.b.a(176, 196),
						new f.q.a.b.a(207, 233),
						new f.q.a.b.a(255, 255)
				},
				null,
				null,
				null
		);

		tempFilter = new f.q.a.c.a();
		tempFilter.b = context.getString(R.string.starlit);
		tempFilter.a.add(toneCurveAction);
		margedFilters.add(tempFilter);

		// These four arrays fill the four curve slots of whisper in order.
		f.q.a.b.a[] toneCurveFiveCurveOne0 = new f.q.a.b.a[]{
				new f.q.a.b.a(0, 0),
				new f.q.a.b.a(174, 109),
				new f.q.a.b.a(255, 255)
		};
		f.q.a.b.a[] toneCurveFiveCurveOne1 = new f.q.a.b.a[]{
				new f.q.a.b.a(0, 0),
				new f.q.a.b.a(70, 114),
				new f.q.a.b.a(157, 145),
				new f.q.a.b.a(255, 255)
		};

		f.q.a.b.a[] toneCurveFiveCurveOne2 = new f.q.a.b.a[]{
				new f.q.a.b.a(0, 0),
				new f.q.a.b.a(109, 138),
				new f.q.a.b.a(255, 255)
		};
		f.q.a.b.a[] toneCurveFiveCurveOne3 = new f.q.a.b.a[]{
				new f.q.a.b.a(0, 0),
				new f.q.a.b.a(113, 152),
				new f.q.a.b.a(255, 255)
		};
		tempFilter = new f.q.a.c.a();
		tempFilter.b = context.getString(R.string.whisper);
		tempFilter.a.add(new f.q.a.c.c.c_2(1.5f));
		toneCurveAction = new f.q.a.c.c.e_2(toneCurveFiveCurveOne0, toneCurveFiveCurveOne1, toneCurveFiveCurveOne2, toneCurveFiveCurveOne3);
		tempFilter.a.add(toneCurveAction);
		margedFilters.add(tempFilter);

		f.q.a.b.a[] limeCurve = new f.q.a.b.a[]{
				new f.q.a.b.a(0, 0),
				new f.q.a.b.a(165, 114),
				new f.q.a.b.a(255, 255)
		};
		tempFilter = new f.q.a.c.a();
		tempFilter.b = context.getString(R.string.lime);
		tempFilter.a.add(new f.q.a.c.c.e_2(null, null, null, limeCurve));
		margedFilters.add(tempFilter);

		f.q.a.b.a[] curveHaan = new f.q.a.b.a[]{
				new f.q.a.b.a(0, 0),
				new f.q.a.b.a(113, 142),
				new f.q.a.b.a(255, 255)
		};
		tempFilter = new f.q.a.c.a(context.getString(R.string.haan));
		tempFilter.a.add(new f.q.a.c.c.c_2(1.3f));
		tempFilter.a.add(new f.q.a.c.c.a(60));
		tempFilter.a.add(new f.q.a.c.c.f_2(context, 200));
		tempFilter.a.add(new f.q.a.c.c.e_2(null, null, curveHaan, null));
		margedFilters.add(tempFilter);

		/**
		 * blue mess
		 */
		tempFilter = new f.q.a.c.a();
		tempFilter.b = context.getString(R.string.bluemess);

		tempFilter.a.add(new f.q.a.c.c.e_2(null, new f.q.a.b.a[]{
				new f.q.a.b.a(0, 0),
				new f.q.a.b.a(86, 34),
				new f.q.a.b.a(117, 41),
				new f.q.a.b.a(146, 80),
				new f.q.a.b.a(170, 151),
				new f.q.a.b.a(200, 214),
				new f.q.a.b.a(225, 242),
				new f.q.a.b.a(255, 255)
		}, null, null));

		tempFilter.a.add(new f.q.a.c.c.a(30));
		tempFilter.a.add(new f.q.a.c.c.c_2(1.0f));

		margedFilters.add(tempFilter);


		//AdeleImageFilter
		tempFilter = new f.q.a.c.a(context.getString(R.string.adele));
		tempFilter.a.add(new f.q.a.c.c.d_2(-100));
		margedFilters.add(tempFilter);
		///CruzImageFilter
		tempFilter = new f.q.a.c.a(context.getString(R.string.cruz));
		tempFilter.a.add(new f.q.a.c.c.d_2(-100));
		tempFilter.a.add(new f.q.a.c.c.c_2(1.3f));
		tempFilter.a.add(new f.q.a.c.c.a(20));
		margedFilters.add(tempFilter);

		//MetropolisImageFilter
		tempFilter = new f.q.a.c.a(context.getString(R.string.metropolis));
		tempFilter.a.add(new f.q.a.c.c.d_2(-1));
		tempFilter.a.add(new f.q.a.c.c.c_2(1.7f));
		tempFilter.a.add(new f.q.a.c.c.a(70));
		margedFilters.add(tempFilter);

		//AudreyImageFilter
		tempFilter = new f.q.a.c.a(context.getString(R.string.audrey));
		toneCurveAction = new f.q.a.c.c.e_2(
				null,
				new f.q.a.b.a[]{
						new f.q.a.b.a(0, 0),
						new f.q.a.b.a(124, 138),
						new f.q.a.b.a(255, 255)
				},
				null,
				null
		);
		// Audrey repeats cruz's first three steps (-100, 1.3, 20) and adds one curve after them.
		tempFilter.a.add(new f.q.a.c.c.d_2(-100));
		tempFilter.a.add(new f.q.a.c.c.c_2(1.3f));
		tempFilter.a.add(new f.q.a.c.c.a(20));
		tempFilter.a.add(toneCurveAction);
		margedFilters.add(tempFilter);


		// Every named filter gets its own entry with the full-size source bitmap; the display name
		// is copied from filter.b.
		for (f.q.a.c.a filter : margedFilters) {
			f.q.a.d.a imagefilter = new f.q.a.d.a();
			imagefilter.b = bitmap;
			imagefilter.c = filter;
			imagefilter.a = filter.b;
			f.q.a.d.b.a.add(imagefilter);
		}
		List<f.q.a.d.a> filters = activity.filterList;

		// scale each source image to thumbnail size, then apply its filter
		for (f.q.a.d.a imageFilter : f.q.a.d.b.a) {
			// The dimension is truncated to whole pixels, e.g. 80.6 becomes 80, and used for both
			// sides, so non-square images are squeezed into a square.
			float valPixel = activity.getResources().getDimension(R.dimen.thumbnail_size);
			// false turns off bilinear filtering, keeping the downscale cheaper at some quality
			// cost.
			imageFilter.b = Bitmap.createScaledBitmap(imageFilter.b, (int) valPixel,
					(int) valPixel, false);
			// The filter runs on the thumbnail, not the full bitmap, so its cost depends only on
			// the thumbnail size.
			imageFilter.b = imageFilter.c.a(imageFilter.b);
			f.q.a.d.b.b.add(imageFilter);
		}
		// filterList gets the processed entries in one addAll, only after every thumbnail is done.
		filters.addAll(f.q.a.d.b.b);

		// The adapter refresh and image view update must run on the UI thread; the main view gets
		// the source bitmap passed to this loader, not a thumbnail.
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				activity.adapter.a_4.b();
				activity.imageView.setImageBitmap(bitmap);
			}
		});
	}
}
