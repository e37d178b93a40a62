/*
 * Checks the ad style classes. It covers the parent links of the shared adWallStyle tree and how
 * text colour, size and background are looked up and applied to views. It also checks the
 * four-colour tag palette, and that AdWallStyle and AdInterstitialStyle survive a Parcel round
 * trip. Round trips are checked three ways: by comparing marshalled bytes of the original and the
 * copy, by requiring that no data is left unread, and by checking that the copy's parent links are
 * rebuilt.
 */
package com.tnkfactory.ad;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class TnkStyleTest {

	@Test
	public void adWallStyleTreeIsLinked() {
		// adWallStyle is a static instance shared by every test, so this test only reads it.
		TnkStyle.AdWallStyle wall = TnkStyle.adWallStyle;
		assertNull(wall.parent);
		assertSame(wall, wall.itemStyle.parent);
		assertSame(wall, wall.detailStyle.parent);
		assertSame(wall, wall.dialogStyle.parent);
		assertSame(wall.detailStyle, wall.detailStyle.bodyStyle.parent);
		assertSame(wall.detailStyle.bodyStyle, wall.detailStyle.bodyStyle.tagStyle.parent);
		assertSame(wall.dialogStyle.itemStyle, wall.dialogStyle.itemStyle.titleStyle.parent);
		// The dialog item's title carries its own white colour instead of inheriting one.
		assertEquals(Color.WHITE, wall.dialogStyle.itemStyle.titleStyle.textColor);
	}

	@Test
	public void textStyleTakesTheNearestColourAndSizeUpTheChain() {
		TextView view = new TextView(RuntimeEnvironment.getApplication());
		TnkStyle.AdWallStyle wall = new TnkStyle.AdWallStyle();
		// A fresh wall's footer chain sets neither colour nor size, so the view is expected to end
		// up black at 0 px.
		wall.footerStyle.applyTextStyle(view);
		assertEquals(Color.BLACK, view.getCurrentTextColor());
		assertEquals(0f, view.getTextSize(), 0f);

		TnkStyle child = new TnkStyle();
		child.parent = wall.detailStyle.bodyStyle;
		child.applyTextStyle(view);
		// The nearest ancestor, the detail body style, supplies 0xFF010101 and 13. The size is in
		// dp, so at density 2 the view reports 26 px.
		assertEquals(0xFF010101, view.getCurrentTextColor());
		assertEquals(13f * view.getResources().getDisplayMetrics().density, view.getTextSize(), 0.01f);
	}

	@Test
	public void backgroundPrefersTheResourceToTheColour() {
		View view = new View(RuntimeEnvironment.getApplication());
		TnkStyle style = new TnkStyle();
		// With neither colour nor resource set, applyBackground reports false and leaves the view
		// without a background.
		assertFalse(style.applyBackground(view));
		assertNull(view.getBackground());

		style.backgroundColor = Color.RED;
		assertTrue(style.applyBackground(view));
		assertEquals(Color.RED, ((ColorDrawable) view.getBackground()).getColor());

		// The colour is still set, so this step checks that the resource wins over it.
		style.backgroundResource = kr.co.quavalin.R.drawable.ic_error;
		assertTrue(style.applyBackground(view));
		// getCreatedFromResId shows which drawable resource the background was loaded from.
		assertEquals(kr.co.quavalin.R.drawable.ic_error, shadowOf(view.getBackground()).getCreatedFromResId());
	}

	@Test
	public void tagStylesUseThePaletteAndOnlyFourExist() {
		TnkStyle.TagStyle tags = new TnkStyle.TagStyle();
		Set<Integer> colours = new HashSet<Integer>();
		for (int i = 0; i < 4; i++) {
			assertEquals(ColorPalette.getColor(i), tags.getTagStyle(i).textColor);
			// Alpha 0xFF means each palette colour is fully opaque as returned.
			assertEquals(0xFF, Color.alpha(tags.getTagStyle(i).textColor));
			colours.add(tags.getTagStyle(i).textColor);
		}
		assertEquals(4, colours.size());
		// Index 4 gives null instead of wrapping back to the first tag style.
		assertNull(tags.getTagStyle(4));
	}

	/**
	 * Returns the raw bytes writeToParcel produced, so two styles can be compared byte for byte.
	 */
	private static byte[] bytes(Parcelable style) {
		Parcel parcel = Parcel.obtain();
		style.writeToParcel(parcel, 0);
		byte[] bytes = parcel.marshall();
		parcel.recycle();
		return bytes;
	}

	private static Object roundTrip(Parcelable style, Parcelable.Creator<?> creator) {
		byte[] data = bytes(style);
		Parcel parcel = Parcel.obtain();
		parcel.unmarshall(data, 0, data.length);
		// unmarshall leaves the read position at the end of the data, so it must be reset before
		// reading.
		parcel.setDataPosition(0);
		Object copy = creator.createFromParcel(parcel);
		// No bytes left over proves createFromParcel read exactly what writeToParcel wrote.
		assertEquals(0, parcel.dataAvail());
		parcel.recycle();
		return copy;
	}

	@Test
	public void stylesSurviveAParcelRoundTrip() {
		TnkStyle.AdWallStyle wall = new TnkStyle.AdWallStyle();
		wall.dividerHeight = 3;
		wall.detailStyle.footerStyle.linkStyle.textSize = 20;
		// Fields deep in the tree are changed so the round trip must carry every nested style, not
		// just the top level.
		wall.dialogStyle.itemStyle.tagStyle.quaternaryTagStyle.backgroundResource = 7;
		TnkStyle.AdWallStyle wallCopy = (TnkStyle.AdWallStyle) roundTrip(wall, TnkStyle.AdWallStyle.CREATOR);
		assertArrayEquals(bytes(wall), bytes(wallCopy));
		assertEquals(20, wallCopy.detailStyle.footerStyle.linkStyle.textSize);
		assertEquals(7, wallCopy.dialogStyle.itemStyle.tagStyle.quaternaryTagStyle.backgroundResource);
		// Parent links are not in the bytes, so reading must rebuild them to point into the copy.
		assertSame(wallCopy, wallCopy.footerStyle.parent);
		assertSame(wallCopy.detailStyle.footerStyle, wallCopy.detailStyle.footerStyle.linkStyle.parent);

		TnkStyle.AdInterstitialStyle interstitial = new TnkStyle.AdInterstitialStyle();
		interstitial.imageUrl = "file:///ad.png";
		interstitial.widthRatio = 0.8f;
		interstitial.showClose = false;
		TnkStyle.AdInterstitialStyle copy = (TnkStyle.AdInterstitialStyle) roundTrip(interstitial,
				TnkStyle.AdInterstitialStyle.CREATOR);
		assertEquals("file:///ad.png", copy.imageUrl);
		// A URL never set comes back null, and heightRatio and showTitle come back at their
		// defaults of 1.0 and true.
		assertNull(copy.linkUrl);
		assertEquals(0.8f, copy.widthRatio, 0f);
		assertEquals(1.0f, copy.heightRatio, 0f);
		assertFalse(copy.showClose);
		assertTrue(copy.showTitle);
	}
}
