package com.tnkfactory.ad;

import android.os.Parcel;

public class TnkStyle$FooterStyle extends TnkStyle {

public TnkStyle$FooterStyle()
{
	super();

	// Both child styles set color and size, so neither depends on the parent chain.
	this.textStyle = new TnkStyle();
	this.textStyle.parent = this;
	this.textStyle.textColor = 0xFFFCFCFC;
	this.textStyle.textSize = 14;

	this.linkStyle = new TnkStyle();
	this.linkStyle.parent = this;
	this.linkStyle.textColor = 0xFF030303;
	this.linkStyle.textSize = 14;
}

///////////////////////////////////////////////////////////////////////////
// Stub Implementation for Parcelable
///////////////////////////////////////////////////////////////////////////

@Override
public void writeToParcel(Parcel dest, int flags)
{
	// Base fields, then textStyle and linkStyle. The Parcel constructor reads them in the same
	// order and relinks their parents.
	super.writeToParcel(dest, 0);

	this.textStyle.writeToParcel(dest, 0);
	this.linkStyle.writeToParcel(dest, 0);
}

public TnkStyle$FooterStyle(Parcel in)
{
	super(in);

	this.textStyle = new TnkStyle(in);
	this.textStyle.parent = this;
	this.linkStyle = new TnkStyle(in);
	this.linkStyle.parent = this;
}

public TnkStyle textStyle = null;
public TnkStyle linkStyle = null;
}
