package com.tnkfactory.ad;

import android.os.Parcel;

public class TnkStyle$TagStyle extends TnkStyle {

public TnkStyle$TagStyle()
{
	super();

	this.primaryTagStyle = new TnkStyle();
	this.primaryTagStyle.parent = this;
	// Each tag sets its own size, so a size placed on the container by ItemStyle or BodyStyle does
	// not reach individual tags.
	this.primaryTagStyle.textColor = ColorPalette.getColor(0);
	this.primaryTagStyle.textSize = 12;

	this.secondaryTagStyle = new TnkStyle();
	this.secondaryTagStyle.parent = this;
	this.secondaryTagStyle.textColor = ColorPalette.getColor(1);
	this.secondaryTagStyle.textSize = 12;

	this.tertiaryTagStyle = new TnkStyle();
	this.tertiaryTagStyle.parent = this;
	this.tertiaryTagStyle.textColor = ColorPalette.getColor(2);
	this.tertiaryTagStyle.textSize = 12;

	this.quaternaryTagStyle = new TnkStyle();
	this.quaternaryTagStyle.parent = this;
	this.quaternaryTagStyle.textColor = ColorPalette.getColor(3);
	this.quaternaryTagStyle.textSize = 12;
}

/**
 * Maps 0 to 3 to the four tag styles. Any other index returns null, which callers must handle.
 */
public final TnkStyle getTagStyle(int index)
{
	TnkStyle rc = null;
	switch (index)
	{
		case 0:
			rc = primaryTagStyle;
		break;
		case 1:
			rc = secondaryTagStyle;
		break;
		case 2:
			rc = tertiaryTagStyle;
		break;
		case 3:
			rc = quaternaryTagStyle;
		break;
	}
	return rc;
}

///////////////////////////////////////////////////////////////////////////
// Stub Implementation for Parcelable
///////////////////////////////////////////////////////////////////////////

@Override
public void writeToParcel(Parcel dest, int flags)
{
	// The four tag styles follow the base fields in this order. The Parcel constructor reads them
	// identically.
	super.writeToParcel(dest, 0);

	primaryTagStyle.writeToParcel(dest, 0);
	secondaryTagStyle.writeToParcel(dest, 0);
	tertiaryTagStyle.writeToParcel(dest, 0);
	quaternaryTagStyle.writeToParcel(dest, 0);
}

public TnkStyle$TagStyle(Parcel in)
{
	super(in);

	this.primaryTagStyle = new TnkStyle(in);
	this.primaryTagStyle.parent = this;
	this.secondaryTagStyle = new TnkStyle(in);
	this.secondaryTagStyle.parent = this;
	this.tertiaryTagStyle = new TnkStyle(in);
	this.tertiaryTagStyle.parent = this;
	this.quaternaryTagStyle = new TnkStyle(in);
	this.quaternaryTagStyle.parent = this;
}

public TnkStyle primaryTagStyle = null;
public TnkStyle secondaryTagStyle = null;
public TnkStyle tertiaryTagStyle = null;
public TnkStyle quaternaryTagStyle = null;
}
