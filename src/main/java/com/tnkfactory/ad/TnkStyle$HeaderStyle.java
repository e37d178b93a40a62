package com.tnkfactory.ad;

import android.os.Parcel;

public class TnkStyle$HeaderStyle extends TnkStyle {

public TnkStyle$HeaderStyle()
{
	super();

	this.layoutWidth = 79;

	// Title and subtitle each set color and size, so they do not rely on inherited values.
	this.titleStyle = new TnkStyle();
	this.titleStyle.parent = this;
	this.titleStyle.textSize = 15;
	this.titleStyle.textColor = 0xFF010101;

	this.subtitleStyle = new TnkStyle();
	this.subtitleStyle.parent = this;
	this.subtitleStyle.textSize = 12;
	this.subtitleStyle.textColor = 0xFF868686;
}

///////////////////////////////////////////////////////////////////////////
// Stub Implementation for Parcelable
///////////////////////////////////////////////////////////////////////////

@Override
public void writeToParcel(Parcel dest, int flags)
{
	// Base fields, then titleStyle and subtitleStyle. The Parcel constructor must read them in
	// this same order.
	super.writeToParcel(dest, 0);

	titleStyle.writeToParcel(dest, 0);
	subtitleStyle.writeToParcel(dest, 0);
}

public TnkStyle$HeaderStyle(Parcel in)
{
	super(in);

	this.titleStyle = new TnkStyle(in);
	this.titleStyle.parent = this;
	this.subtitleStyle = new TnkStyle(in);
	this.subtitleStyle.parent = this;
}

public TnkStyle titleStyle = null;
public TnkStyle subtitleStyle = null;
}
