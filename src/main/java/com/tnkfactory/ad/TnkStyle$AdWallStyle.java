package com.tnkfactory.ad;

import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;
import android.widget.LinearLayout;

/*
 * 광고 월 스타일
 */
public class TnkStyle$AdWallStyle extends TnkStyle implements Parcelable {

public TnkStyle$AdWallStyle()
{
	super();
	
	// This is the root of the wall styles. Children whose textColor stays 0 inherit this black
	// through applyTextStyle.
	this.textColor = Color.BLACK;
	
	this.titleStyle =	 new TnkStyle();
	this.titleStyle.parent = this;
	this.titleStyle.textSize =	 16;
	this.titleStyle.textColor =	 0xFF010101;
	this.titleStyle.layoutWidth =		 40;
	
	this.subtitleStyle =	 new TnkStyle();
	this.subtitleStyle.parent = this;
	this.subtitleStyle.textSize =	 12;
	this.subtitleStyle.textColor =	 0xFF868686;
	this.subtitleStyle.layoutWidth =	 34;
	
	this.dateStyle =	 new TnkStyle();
	this.dateStyle.parent = this;
	this.dateStyle.textSize =	 12;
	this.dateStyle.textColor =	 0xFF010101;
	
	this.itemStyle = new TnkStyle$ItemStyle();
	this.itemStyle.parent = this;
	
	this.detailStyle = new TnkStyle$DetailStyle();
	this.detailStyle.parent = this;
	
	this.dialogStyle = new TnkStyle$DialogStyle();
	this.dialogStyle.parent = this;

	this.buttonStyle =	new TnkStyle();
	this.buttonStyle.parent = this;
	this.buttonStyle.textSize =	 11;
	this.buttonStyle.textColor =		 0xFF7C7C7C;

	// footerStyle sets neither color nor size. It resolves to this black, and to size 0 because
	// the root's textSize is 0.
	this.footerStyle =	 new TnkStyle();
	this.footerStyle.parent = this;

	this.orientation =		 LinearLayout.VERTICAL;

	this.dividerHeight =		 0;
	this.dividerColor =	 0xFFD0D0D0;
}

///////////////////////////////////////////////////////////////////////////
// Stub Implementation for Parcelable
///////////////////////////////////////////////////////////////////////////
@Override
public int describeContents()
{
	return 0;
}

@Override
public void writeToParcel(Parcel dest, int flags)
{
	// Layout is own base fields, then each child in this order, then orientation and the divider
	// values. The Parcel constructor must read in the same order and with the same subclass for
	// each child, or every later field shifts.
	super.writeToParcel(dest, 0);

	this.titleStyle.writeToParcel(dest, 0);
	this.subtitleStyle.writeToParcel(dest, 0);
	this.dateStyle.writeToParcel(dest, 0);
	this.itemStyle.writeToParcel(dest, 0);
	this.detailStyle.writeToParcel(dest, 0);
	this.dialogStyle.writeToParcel(dest, 0);
	this.buttonStyle.writeToParcel(dest, 0);
	this.footerStyle.writeToParcel(dest, 0);

	dest.writeInt(this.orientation);

	dest.writeInt(this.dividerHeight);
	dest.writeInt(this.dividerColor);
}

public TnkStyle$AdWallStyle(Parcel in)
{
	super(in);

	// Parent links are not parceled, so each child is relinked here. This style itself ends with
	// no parent and stays the top of every chain.
	this.titleStyle = new TnkStyle(in);
	this.titleStyle.parent = this;
	this.subtitleStyle = new TnkStyle(in);
	this.subtitleStyle.parent = this;
	this.dateStyle = new TnkStyle(in);
	this.dateStyle.parent = this;
	this.itemStyle = new TnkStyle$ItemStyle(in);
	this.itemStyle.parent = this;
	this.detailStyle = new TnkStyle$DetailStyle(in);
	this.detailStyle.parent = this;
	this.dialogStyle = new TnkStyle$DialogStyle(in);
	this.dialogStyle.parent = this;

	this.buttonStyle = new TnkStyle(in);
	this.buttonStyle.parent = this;
	this.footerStyle = new TnkStyle(in);
	this.footerStyle.parent = this;

	this.orientation = in.readInt();

	this.dividerHeight = in.readInt();
	this.dividerColor = in.readInt();
}

public static final Parcelable.Creator CREATOR = new Parcelable.Creator()
{
	public TnkStyle$AdWallStyle createFromParcel(Parcel in)
	{
		return new TnkStyle$AdWallStyle(in);
	}

	public TnkStyle$AdWallStyle[] newArray(int size)
	{
		return new TnkStyle$AdWallStyle[size];
	}
};

public TnkStyle titleStyle;
public TnkStyle subtitleStyle;
public TnkStyle dateStyle;
public TnkStyle$ItemStyle itemStyle;
public TnkStyle$DetailStyle detailStyle;
public TnkStyle$DialogStyle dialogStyle;

public TnkStyle buttonStyle;
public TnkStyle footerStyle;

public int orientation;

public int dividerHeight;
public int dividerColor;
}
