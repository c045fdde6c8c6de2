/*
 * Builds a fixed set of named colour filters for a Filters_Activity and fills its filter strip.
 * run() empties the static ThumbnailsManager lists and the activity's filterList. It then
 * registers one unfiltered entry and one entry per filter, all sharing the same source bitmap, and
 * has ThumbnailsManager render every entry into filterList. Only after that does it post to the UI
 * thread to refresh the adapter and show the source bitmap, so the adapter is never told about a
 * half-built list.
 */
package app.listeners;

import android.content.Context;
import android.graphics.Bitmap;

import com.lorrelix.mvvideostatus.R;
import com.lorrelix.mvvideostatus.photoeditor.activity.Filters_Activity;
import com.zomato.photofilters.geometry.Point;
import com.zomato.photofilters.imageprocessors.Filter;
import com.zomato.photofilters.imageprocessors.subfilters.BrightnessSubFilter;
import com.zomato.photofilters.imageprocessors.subfilters.ColorOverlaySubFilter;
import com.zomato.photofilters.imageprocessors.subfilters.ContrastSubFilter;
import com.zomato.photofilters.imageprocessors.subfilters.SaturationSubfilter;
import com.zomato.photofilters.imageprocessors.subfilters.ToneCurveSubFilter;
import com.zomato.photofilters.imageprocessors.subfilters.VignetteSubFilter;
import com.zomato.photofilters.utils.ThumbnailItem;
import com.zomato.photofilters.utils.ThumbnailsManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Views are touched only inside the block passed to runOnUiThread, so run() can be called from a
 * worker thread.
 */
public class FilterLoader implements Runnable {

	/**
	 * Owner of filterList, adapter and imageView, all of which run() writes to.
	 */
	public final Filters_Activity activity;
	/**
	 * Source image for every entry, including the unfiltered one; imageView also ends up showing
	 * it.
	 */
	public final Bitmap bitmap;

	public FilterLoader(Filters_Activity activity, Bitmap bitmap) {
		this.activity = activity;
		this.bitmap = bitmap;
	}

	@Override
	public void run() {
		// Both thumbnail lists are recreated on every run, and filterList is cleared, so entries from
		// an earlier bitmap never carry over into this one.
		ThumbnailsManager.clearThumbs();
		activity.filterList.clear();

		//        default no effect
		//        normal
		ThumbnailItem normal = new ThumbnailItem();
		// The unfiltered entry goes first, so it stays at index 0 in both thumbnail lists and in
		// filterList.
		normal.image = bitmap;
		// Only a name and an image are set, with no filter, so this entry renders the bitmap
		// unchanged.
		normal.filterName = activity.getString(R.string.filter_normal);
		ThumbnailsManager.addThumb(normal);

		Context context = activity;

		// Filters are added in the order they appear after the unfiltered entry.
		List<Filter> margedFilters = new ArrayList<Filter>();

		// struck
		Filter tempFilter = new Filter();
		tempFilter.setName(context.getString(R.string.struck));

		// The four knot arrays are the combined RGB curve, then the red, green and blue curves.
		// Each maps an input level to an output level over 0..255 and is pinned at (0,0) and
		// (255,255), so black and white stay put. For example, the red knot (125,147) raises a red
		// value of 125 to 147.
		ToneCurveSubFilter toneCurveAction = new ToneCurveSubFilter(
				new Point[]{
						new Point(0, 0),
						new Point(80, 43),
						new Point(149, 102),
						new Point(201, 173),
						new Point(255, 255)
				},
				new Point[]{
						new Point(0, 0),
						new Point(125, 147),
						new Point(177, 199),
						new Point(213, 228),
						new Point(255, 255)
				},
				new Point[]{
						new Point(0, 0),
						new Point(57, 76),
						new Point(103, 130),
						new Point(167, 192),
						new Point(211, 229),
						new Point(255, 255)
				},
				new Point[]{
						new Point(0, 0),
						new Point(38, 62),
						new Point(75, 112),
						new Point(116, 158),
						new Point(171, 204),
						new Point(212, 233),
						new Point(255, 255)
				}
		);

		// Sub-filters run in the order they are added, each working on the previous one's output.
		tempFilter.addSubFilter(toneCurveAction);
		margedFilters.add(tempFilter);

		// Same as new Filter() followed by setName().
		tempFilter = new Filter(context.getString(R.string.clarendon));

		tempFilter.addSubFilter(new ContrastSubFilter(1.5f));

		tempFilter.addSubFilter(new BrightnessSubFilter(-10));

		// A null knot array leaves that channel on the straight identity line. Here only red,
		// green and blue are reshaped, and the combined RGB curve is not.
		toneCurveAction = new ToneCurveSubFilter(
				null,
				new Point[]{
						new Point(0, 0),
						new Point(56, 68),
						new Point(196, 206),
						new Point(255, 255)
				},
				new Point[]{
						new Point(0, 0),
						new Point(46, 77),
						new Point(160, 200),
						new Point(255, 255)
				},
				new Point[]{
						new Point(0, 0),
						new Point(33, 86),
						new Point(126, 220),
						new Point(255, 255)
				}
		);
		tempFilter.addSubFilter(toneCurveAction);

		margedFilters.add(tempFilter);


		//oldman
		tempFilter = new Filter(context.getString(R.string.oldman));

		// Stacks brightness, saturation, contrast, a vignette and a colour overlay. Swapping the
		// order changes the result, because each step works on the output of the one before.
		tempFilter.addSubFilter(new BrightnessSubFilter(30));
		tempFilter.addSubFilter(new SaturationSubfilter(0.8f));

		tempFilter.addSubFilter(new ContrastSubFilter(1.3f));

		tempFilter.addSubFilter(new VignetteSubFilter(context, 100));


		// The arguments are the overlay depth followed by the red, green and blue weights.
		ColorOverlaySubFilter boostTheColorsSubFilter = new ColorOverlaySubFilter(100, 0.2f, 0.2f, 0.1f);
		tempFilter.addSubFilter(boostTheColorsSubFilter);

		margedFilters.add(tempFilter);

		///mars
		tempFilter = new Filter(context.getString(R.string.mars));

		tempFilter.addSubFilter(new ContrastSubFilter(1.5f));
		tempFilter.addSubFilter(new BrightnessSubFilter(10));

		margedFilters.add(tempFilter);

		////rise
		toneCurveAction = new ToneCurveSubFilter(
				null,
				new Point[]{
						new Point(0, 0),
						new Point(45, 64),
						new Point(170, 190),
						new Point(255, 255)
				},
				null,
				new Point[]{
						new Point(0, 0),
						new Point(39, 70),
						new Point(150, 200),
						new Point(255, 255)
				}
		);
		tempFilter = new Filter(context.getString(R.string.rise));
		tempFilter.addSubFilter(new ContrastSubFilter(1.9f));
		tempFilter.addSubFilter(new BrightnessSubFilter(60));
		tempFilter.addSubFilter(new VignetteSubFilter(context, 200));
		tempFilter.addSubFilter(toneCurveAction);
		margedFilters.add(tempFilter);

		////april
		toneCurveAction = new ToneCurveSubFilter(
				null,
				new Point[]{
						new Point(0, 0),
						new Point(45, 64),
						new Point(170, 190),
						new Point(255, 255)
				},
				null,
				new Point[]{
						new Point(0, 0),
						new Point(39, 70),
						new Point(150, 200),
						new Point(255, 255)
				}
		);
		tempFilter = new Filter(context.getString(R.string.april));
		tempFilter.addSubFilter(new ContrastSubFilter(1.5f));
		tempFilter.addSubFilter(new BrightnessSubFilter(5));
		tempFilter.addSubFilter(new VignetteSubFilter(context, 150));
		tempFilter.addSubFilter(toneCurveAction);
		margedFilters.add(tempFilter);

		/**
		 * amazon
		 */
		toneCurveAction = new ToneCurveSubFilter(
				null,
				null,
				null,
				new Point[]{
						new Point(0, 0),
						new Point(11, 40),
						new Point(36, 99),
						new Point(86, 151),
						new Point(167, 209),
						new Point(255, 255)
				}
		);
		tempFilter = new Filter(context.getString(R.string.amazon));
		tempFilter.addSubFilter(new ContrastSubFilter(1.2f));
		tempFilter.addSubFilter(toneCurveAction);
		margedFilters.add(tempFilter);


		/**
		 * starlit
		 */
		toneCurveAction = new ToneCurveSubFilter(
				new Point[]{
						new Point(0, 0),
						new Point(34, 6),
						new Point(69, 23),
						new Point(100, 58),
						new Point(150, 154),
						new Point(176, 196),
						new Point(207, 233),
						new Point(255, 255)
				},
				null,
				null,
				null
		);

		tempFilter = new Filter();
		tempFilter.setName(context.getString(R.string.starlit));
		tempFilter.addSubFilter(toneCurveAction);
		margedFilters.add(tempFilter);

		// These four arrays are passed in RGB, red, green, blue order in the ToneCurveSubFilter
		// call below.
		Point[] whisperRgbCurve = new Point[]{
				new Point(0, 0),
				new Point(174, 109),
				new Point(255, 255)
		};
		Point[] whisperRedCurve = new Point[]{
				new Point(0, 0),
				new Point(70, 114),
				new Point(157, 145),
				new Point(255, 255)
		};

		Point[] whisperGreenCurve = new Point[]{
				new Point(0, 0),
				new Point(109, 138),
				new Point(255, 255)
		};
		Point[] whisperBlueCurve = new Point[]{
				new Point(0, 0),
				new Point(113, 152),
				new Point(255, 255)
		};
		tempFilter = new Filter();
		tempFilter.setName(context.getString(R.string.whisper));
		tempFilter.addSubFilter(new ContrastSubFilter(1.5f));
		toneCurveAction = new ToneCurveSubFilter(whisperRgbCurve, whisperRedCurve, whisperGreenCurve, whisperBlueCurve);
		tempFilter.addSubFilter(toneCurveAction);
		margedFilters.add(tempFilter);

		Point[] limeCurve = new Point[]{
				new Point(0, 0),
				new Point(165, 114),
				new Point(255, 255)
		};
		tempFilter = new Filter();
		tempFilter.setName(context.getString(R.string.lime));
		// limeCurve fills only the blue slot, so blue 165 maps to 114 and blue drops in the upper
		// mid-tones.
		tempFilter.addSubFilter(new ToneCurveSubFilter(null, null, null, limeCurve));
		margedFilters.add(tempFilter);

		Point[] curveHaan = new Point[]{
				new Point(0, 0),
				new Point(113, 142),
				new Point(255, 255)
		};
		tempFilter = new Filter(context.getString(R.string.haan));
		tempFilter.addSubFilter(new ContrastSubFilter(1.3f));
		tempFilter.addSubFilter(new BrightnessSubFilter(60));
		tempFilter.addSubFilter(new VignetteSubFilter(context, 200));
		// curveHaan goes in the third slot, so only green is reshaped, with 113 raised to 142.
		tempFilter.addSubFilter(new ToneCurveSubFilter(null, null, curveHaan, null));
		margedFilters.add(tempFilter);

		/**
		 * blue mess
		 */
		tempFilter = new Filter();
		tempFilter.setName(context.getString(R.string.bluemess));

		// Red-only curve that pulls red down hard in the shadows (86 becomes 34) while the top
		// stays at 255.
		tempFilter.addSubFilter(new ToneCurveSubFilter(null, new Point[]{
				new Point(0, 0),
				new Point(86, 34),
				new Point(117, 41),
				new Point(146, 80),
				new Point(170, 151),
				new Point(200, 214),
				new Point(225, 242),
				new Point(255, 255)
		}, null, null));

		tempFilter.addSubFilter(new BrightnessSubFilter(30));
		tempFilter.addSubFilter(new ContrastSubFilter(1.0f));

		margedFilters.add(tempFilter);


		//AdeleImageFilter
		tempFilter = new Filter(context.getString(R.string.adele));
		// Saturation on its own. Cruz below uses the same value and adds contrast 1.3 and
		// brightness 20.
		tempFilter.addSubFilter(new SaturationSubfilter(-100));
		margedFilters.add(tempFilter);
		///CruzImageFilter
		tempFilter = new Filter(context.getString(R.string.cruz));
		tempFilter.addSubFilter(new SaturationSubfilter(-100));
		tempFilter.addSubFilter(new ContrastSubFilter(1.3f));
		tempFilter.addSubFilter(new BrightnessSubFilter(20));
		margedFilters.add(tempFilter);

		//MetropolisImageFilter
		tempFilter = new Filter(context.getString(R.string.metropolis));
		// Saturation -1 here, against -100 in adele, cruz and audrey.
		tempFilter.addSubFilter(new SaturationSubfilter(-1));
		tempFilter.addSubFilter(new ContrastSubFilter(1.7f));
		tempFilter.addSubFilter(new BrightnessSubFilter(70));
		margedFilters.add(tempFilter);

		//AudreyImageFilter
		tempFilter = new Filter(context.getString(R.string.audrey));
		// Built first but added last, so this red curve acts on the image after it has been
		// desaturated, contrasted and brightened.
		toneCurveAction = new ToneCurveSubFilter(
				null,
				new Point[]{
						new Point(0, 0),
						new Point(124, 138),
						new Point(255, 255)
				},
				null,
				null
		);
		tempFilter.addSubFilter(new SaturationSubfilter(-100));
		tempFilter.addSubFilter(new ContrastSubFilter(1.3f));
		tempFilter.addSubFilter(new BrightnessSubFilter(20));
		tempFilter.addSubFilter(toneCurveAction);
		margedFilters.add(tempFilter);


		// Every named filter gets its own entry with the full-size source bitmap; the display name
		// is copied from filter.getName().
		for (Filter filter : margedFilters) {
			ThumbnailItem imagefilter = new ThumbnailItem();
			imagefilter.image = bitmap;
			imagefilter.filter = filter;
			imagefilter.filterName = filter.getName();
			ThumbnailsManager.addThumb(imagefilter);
		}

		// Each source image is scaled to the thumbnail size, then its filter runs on the
		// thumbnail; filterList gets the processed entries in one addAll, only after every
		// thumbnail is done.
		activity.filterList.addAll(ThumbnailsManager.processThumbs(activity));

		// The adapter and the ImageView may only be touched on the UI thread. This runs after
		// filterList is complete, so notifyDataSetChanged sees every entry.
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				activity.adapter.notifyDataSetChanged();
				// The main preview shows the unfiltered source bitmap, not a thumbnail.
				activity.imageView.setImageBitmap(bitmap);
			}
		});
	}
}
