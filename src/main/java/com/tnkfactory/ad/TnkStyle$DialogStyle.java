package com.tnkfactory.ad;

import android.graphics.Color;
import android.os.Parcel;

public class TnkStyle$DialogStyle extends TnkStyle {

public TnkStyle$DialogStyle()
{
	super();

	this.backgroundColor = 0xFFECECEC;

	// The ItemStyle constructor's defaults are overridden after it runs. The result is a black
	// item background with white title text.
	this.itemStyle = new TnkStyle$ItemStyle();
	this.itemStyle.backgroundColor = Color.BLACK;
	this.itemStyle.titleStyle.textColor = Color.WHITE;
	this.itemStyle.descriptionStyle.textColor = 0xFFB8B8B8;
	this.itemStyle.priceStyle.textColor = 0xFFFF871C;
	this.itemStyle.parent = this;

	// confirmStyle sets nothing. Under an AdWallStyle it resolves through this dialog (color 0,
	// size 0) to the root: black text at size 0.
	this.confirmStyle = new TnkStyle();
	this.confirmStyle.parent = this;

	this.cancelStyle = new TnkStyle();
	this.cancelStyle.parent = this;
	this.cancelStyle.textSize = 17;

	this.titleStyle = new TnkStyle();
	this.titleStyle.parent = this;
	this.titleStyle.textSize = 17;

	this.messageStyle = new TnkStyle();
	this.messageStyle.parent = this;
	this.messageStyle.textSize = 17;
	this.messageStyle.textColor = 0xFF4C4E6C;

	this.closeStyle = new TnkStyle();
	this.closeStyle.parent = this;
	this.closeStyle.textSize = 14;
}

///////////////////////////////////////////////////////////////////////////
// Stub Implementation for Parcelable
///////////////////////////////////////////////////////////////////////////

@Override
public void writeToParcel(Parcel dest, int flags)
{
	// The children must be written in the order the Parcel constructor reads them. A mismatch
	// shifts every later value.
	super.writeToParcel(dest, 0);

	this.itemStyle.writeToParcel(dest, 0);
	this.confirmStyle.writeToParcel(dest, 0);
	this.cancelStyle.writeToParcel(dest, 0);
	this.titleStyle.writeToParcel(dest, 0);
	this.messageStyle.writeToParcel(dest, 0);
	this.closeStyle.writeToParcel(dest, 0);
}

public TnkStyle$DialogStyle(Parcel in)
{
	super(in);

	this.itemStyle = new TnkStyle$ItemStyle(in);
	this.itemStyle.parent = this;
	this.confirmStyle = new TnkStyle(in);
	this.confirmStyle.parent = this;
	this.cancelStyle = new TnkStyle(in);
	this.cancelStyle.parent = this;
	this.titleStyle = new TnkStyle(in);
	this.titleStyle.parent = this;
	this.messageStyle = new TnkStyle(in);
	this.messageStyle.parent = this;
	this.closeStyle = new TnkStyle(in);
	this.closeStyle.parent = this;
}

public TnkStyle$ItemStyle itemStyle = null;

public TnkStyle confirmStyle = null;
public TnkStyle cancelStyle = null;
public TnkStyle titleStyle = null;
public TnkStyle messageStyle = null;
public TnkStyle closeStyle = null;
}
