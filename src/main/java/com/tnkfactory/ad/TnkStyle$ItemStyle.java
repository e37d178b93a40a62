package com.tnkfactory.ad;

import android.graphics.Color;
import android.os.Parcel;

public class TnkStyle$ItemStyle extends TnkStyle {

public TnkStyle$ItemStyle()
{
	super();

	this.layoutWidth = 79;
	this.backgroundColor = Color.WHITE;

	this.titleStyle = new TnkStyle();
	this.titleStyle.parent = this;
	this.titleStyle.textSize = 14;
	this.titleStyle.textColor = 0xFF010101;

	this.descriptionStyle = new TnkStyle();
	this.descriptionStyle.parent = this;
	this.descriptionStyle.textSize = 10;
	this.descriptionStyle.textColor = 0xFF868686;

	this.priceStyle = new TnkStyle();
	this.priceStyle.parent = this;
	this.priceStyle.textSize = 10;
	this.priceStyle.textColor = 0xFF868686;

	this.tagStyle = new TnkStyle$TagStyle();
	this.tagStyle.parent = this;
	// This size 10 reaches only the tag container. Its four tag styles keep their own 12.
	this.tagStyle.textSize = 10;


	this.paddingLeft = 0;
	this.paddingTop = 0;
	this.paddingRight = 0;
	this.paddingBottom = 0;

	this.spacing = 0;
}

///////////////////////////////////////////////////////////////////////////
// Stub Implementation for Parcelable
///////////////////////////////////////////////////////////////////////////

@Override
public void writeToParcel(Parcel dest, int flags)
{
	// Child styles are written before the padding and spacing ints. Reading in any other order
	// would put tag data into padding.
	super.writeToParcel(dest, 0);

	titleStyle.writeToParcel(dest, 0);
	descriptionStyle.writeToParcel(dest, 0);
	priceStyle.writeToParcel(dest, 0);
	tagStyle.writeToParcel(dest, 0);

	dest.writeInt(this.paddingLeft);
	dest.writeInt(this.paddingTop);
	dest.writeInt(this.paddingRight);
	dest.writeInt(this.paddingBottom);

	dest.writeInt(this.spacing);
}

public TnkStyle$ItemStyle(Parcel in)
{
	super(in);

	this.titleStyle = new TnkStyle(in);
	this.titleStyle.parent = this;
	this.descriptionStyle = new TnkStyle(in);
	this.descriptionStyle.parent = this;
	this.priceStyle = new TnkStyle(in);
	this.priceStyle.parent = this;
	this.tagStyle = new TnkStyle$TagStyle(in);
	this.tagStyle.parent = this;

	this.paddingLeft = in.readInt();
	this.paddingTop = in.readInt();
	this.paddingRight = in.readInt();
	this.paddingBottom = in.readInt();

	this.spacing = in.readInt();
}

/**
 * These initializers run after super() and before the constructor body. Children must therefore be
 * assigned in this class's constructors, not from TnkStyle.
 */
public TnkStyle titleStyle = null;
public TnkStyle descriptionStyle = null;
public TnkStyle priceStyle = null;
public TnkStyle$TagStyle tagStyle = null;

public int paddingLeft = 0;
public int paddingTop = 0;
public int paddingRight = 0;
public int paddingBottom = 0;

public int spacing = 0;
}
