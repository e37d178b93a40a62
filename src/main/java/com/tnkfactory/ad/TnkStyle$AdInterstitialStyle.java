package com.tnkfactory.ad;

import android.os.Parcel;
import android.os.Parcelable;

/*
 * 전면 광고 스타일
 */
public class TnkStyle$AdInterstitialStyle implements Parcelable {

public TnkStyle$AdInterstitialStyle() {

	this.imageUrl = null;
	this.linkUrl = null;

	this.widthRatio = 1.0f;
	this.heightRatio = 1.0f;

	this.showClose = true;
	this.showTitle = true;
}

///////////////////////////////////////////////////////////////////////////
// Stub Implementation for Parcelable
///////////////////////////////////////////////////////////////////////////
@Override
public int describeContents() {
	return 0;
}

@Override
public void writeToParcel(Parcel dest, int flags) {
	// Read back in exactly this order by the Parcel constructor. Null strings are allowed.
	dest.writeString(imageUrl);
	dest.writeString(linkUrl);
	dest.writeFloat(widthRatio);
	dest.writeFloat(heightRatio);
	// Index 0 is showClose and 1 is showTitle. readBooleanArray needs an array of the written
	// length, so adding a flag means resizing both sides.
	dest.writeBooleanArray(new boolean[] { showClose, showTitle });
}

public TnkStyle$AdInterstitialStyle(Parcel in) {
	imageUrl = in.readString();
	linkUrl = in.readString();
	widthRatio = in.readFloat();
	heightRatio = in.readFloat();
	boolean[] array = new boolean[2];
	in.readBooleanArray(array);
	showClose = array[0];
	showTitle = array[1];
}

public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
	public TnkStyle$AdInterstitialStyle createFromParcel(Parcel in) {
		return new TnkStyle$AdInterstitialStyle(in);
	}

	public TnkStyle$AdInterstitialStyle[] newArray(int size) {
		return new TnkStyle$AdInterstitialStyle[size];
	}
};

public String imageUrl;
public String linkUrl;

public float widthRatio;
public float heightRatio;

public boolean showClose;
public boolean showTitle;
}
