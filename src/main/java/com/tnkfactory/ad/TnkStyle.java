package com.tnkfactory.ad;

import android.os.Parcel;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class TnkStyle
{
	public TnkStyle parent = null;

	public int backgroundResource = 0;
	public int backgroundColor = 0;
	public int textColor = 0;
	public int textSize = 0;
	public int layoutWidth = -2;

	/**
	 * Each attribute comes from the nearest style up the parent chain that sets it. If none does,
	 * the root's value is used even when it is unset. A color counts as set when nonzero, a size
	 * only when positive. Example: a child with textColor 0 under a root set to black renders
	 * black.
	 */
	protected final void applyTextStyle(TextView view)
	{
		TnkStyle rootStyle = this;
		while (rootStyle.parent != null)
		{
			if (rootStyle.textColor != 0)
				break;
			rootStyle = rootStyle.parent;
		}
		view.setTextColor(rootStyle.textColor);

		rootStyle = this;
		while (rootStyle.parent != null)
		{
			if (rootStyle.textSize > 0)
				break;
			rootStyle = rootStyle.parent;
		}
		view.setTextSize(TypedValue.COMPLEX_UNIT_DIP, rootStyle.textSize);
	}

	/**
	 * A resource takes precedence over a color. Returns false when neither is set, so a background
	 * color of 0 can never be applied here.
	 */
	protected final boolean applyBackground(View view)
	{
		boolean bSet = true;

		if (backgroundResource != 0)
		{
			view.setBackgroundResource(backgroundResource);
		}
		else if (backgroundColor != 0)
		{
			view.setBackgroundColor(backgroundColor);
		}
		else
		{
			view.getContext();
			bSet = false;
		}

		return bSet;
	}

	TnkStyle()
	{
		backgroundResource = 0;
		backgroundColor = 0;
		textColor = 0;
		textSize = 0;
		layoutWidth = LinearLayout.LayoutParams.WRAP_CONTENT;
	}

	///////////////////////////////////////////////////////////////////////////
	// Stub Implementation for Parcelable
	///////////////////////////////////////////////////////////////////////////

	public void writeToParcel(Parcel dest, int flags) {
		// Field order must match TnkStyle(Parcel). parent is not written; each owner relinks it
		// after reading.
		dest.writeInt(backgroundResource);
		dest.writeInt(backgroundColor);
		dest.writeInt(textColor);
		dest.writeInt(textSize);
		dest.writeInt(layoutWidth);
	}

	TnkStyle(Parcel in) {
		this.backgroundResource = in.readInt();
		this.backgroundColor = in.readInt();
		this.textColor = in.readInt();
		this.textSize = in.readInt();
		this.layoutWidth = in.readInt();
	}


	public static TnkStyle$AdWallStyle adWallStyle = new TnkStyle$AdWallStyle();
	public static TnkStyle$AdInterstitialStyle adInterstitialStyle = new TnkStyle$AdInterstitialStyle();

}
