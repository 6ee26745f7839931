// Stand-in for the ads SDK's AdView, which is not served here: a banner that shows a plain "Ad"
// placeholder and reports its load to the listener.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

/**
 * A plain View here; the SDK's AdView is a ViewGroup.
 */
public class AdView extends View {
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private AdListener adListener;

	public AdView(Context context) {
		super(context);
		setBackgroundColor(Color.DKGRAY);
	}

	/** The stand-in serves every unit alike. */
	public void setAdUnitId(String adUnitId) {
	}

	public void setAdSize(AdSize adSize) {
		setMinimumHeight((int) (adSize.height * getResources().getDisplayMetrics().density));
	}

	public void setAdListener(AdListener adListener) {
		this.adListener = adListener;
	}

	/** Answers on the main thread once the caller's current work is done. */
	public void loadAd(final AdRequest request) {
		// No fetch: any non-null request succeeds here, where the SDK loads over the network and
		// may fail.
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				if (adListener == null) {
					return;
				}
				if (request == null) {
					adListener.onAdFailedToLoad(0);
				} else {
					adListener.onAdLoaded();
				}
			}
		});
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
				resolveSize(getSuggestedMinimumHeight(), heightMeasureSpec));
	}

	@Override
	protected void onDraw(Canvas canvas) {
		paint.setColor(Color.WHITE);
		paint.setTextSize(getHeight() / 2f);
		paint.setTextAlign(Paint.Align.CENTER);
		canvas.drawText("Ad", getWidth() / 2f, getHeight() * 0.7f, paint);
	}
}
