package com.tnkfactory.ad;

import android.os.Parcel;

public class TnkStyle$BodyStyle extends TnkStyle {

public TnkStyle$BodyStyle() {
	super();

	this.layoutWidth = 79;
	this.textSize = 13;
	this.textColor = 0xFF010101;

	// This container size only applies when the tag container itself is styled. Each of its four
	// tag styles sets its own 12.
	this.tagStyle = new TnkStyle$TagStyle();
	this.tagStyle.parent = this;
	this.tagStyle.textSize = 12;
}

///////////////////////////////////////////////////////////////////////////
// Stub Implementation for Parcelable
///////////////////////////////////////////////////////////////////////////

@Override
public void writeToParcel(Parcel dest, int flags) {
	// Base fields, then tagStyle. The Parcel constructor reads them in that order.
	super.writeToParcel(dest, 0);

	this.tagStyle.writeToParcel(dest, 0);
}

public TnkStyle$BodyStyle(Parcel in) {
	super(in);

	this.tagStyle = new TnkStyle$TagStyle(in);
	this.tagStyle.parent = this;
}

public TnkStyle$TagStyle tagStyle;
}
