package com.tnkfactory.ad;

import android.os.Parcel;

public class TnkStyle$DetailStyle extends TnkStyle {

public TnkStyle$DetailStyle() {
	super();

	// Sets no text attributes itself, so children without their own values resolve past it toward
	// the wall root.
	this.headerStyle = new TnkStyle$HeaderStyle();
	this.headerStyle.parent = this;

	this.bodyStyle = new TnkStyle$BodyStyle();
	this.bodyStyle.parent = this;

	this.footerStyle = new TnkStyle$FooterStyle();
	this.footerStyle.parent = this;
}

///////////////////////////////////////////////////////////////////////////
// Stub Implementation for Parcelable
///////////////////////////////////////////////////////////////////////////

@Override
public void writeToParcel(Parcel dest, int flags) {
	// The Parcel constructor mirrors the header, body, footer order. Each child is read with its
	// own subclass so the nested fields line up.
	super.writeToParcel(dest, 0);

	headerStyle.writeToParcel(dest, 0);
	bodyStyle.writeToParcel(dest, 0);
	footerStyle.writeToParcel(dest, 0);
}

public TnkStyle$DetailStyle(Parcel in) {
	super(in);

	headerStyle = new TnkStyle$HeaderStyle(in);
	headerStyle.parent = this;

	bodyStyle = new TnkStyle$BodyStyle(in);
	bodyStyle.parent = this;

	footerStyle = new TnkStyle$FooterStyle(in);
	footerStyle.parent = this;
}

public TnkStyle$HeaderStyle headerStyle = null;
public TnkStyle$BodyStyle bodyStyle = null;
public TnkStyle$FooterStyle footerStyle = null;
}
