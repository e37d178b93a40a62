/*
 * Describes the look of ad screens as trees of style nodes, where each child keeps a parent link
 * back to the node that built it. Text color and size resolve by walking that chain upward until a
 * node with a set value or the root is reached, while backgrounds come only from the node itself.
 * Each TnkStyle container writes its own five base ints and then each child subtree to a Parcel,
 * and its Parcel constructor reads them back in the same order and rebuilds the parent links,
 * which are never written. Two static instances hold the default wall and interstitial styles.
 */
package com.tnkfactory.ad;

import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class TnkStyle
{
	/**
	 * Parent in the lookup chain; null marks the root, where applyTextStyle stops. It is not
	 * written to a Parcel, so whichever container rebuilds this node must set it again.
	 */
	public TnkStyle parent = null;

	/**
	 * A value of 0 in backgroundResource, backgroundColor, textColor or textSize means unset, and
	 * the apply methods skip such values.
	 */
	public int backgroundResource = 0;
	public int backgroundColor = 0;
	public int textColor = 0;
	public int textSize = 0;
	public int layoutWidth = LinearLayout.LayoutParams.WRAP_CONTENT;

	/**
	 * Resolves color and size by two separate walks up the parent chain. Example:
	 * dialogStyle.closeStyle sets textSize 14 but textColor 0, so color moves on to DialogStyle
	 * (0) and then to the AdWallStyle root (Color.BLACK), which is used, while size 14 is used
	 * directly. If no node sets a value, the root's value is applied even when it is zero:
	 * confirmStyle ends up with size 0 from the wall root.
	 */
	protected final void applyTextStyle(TextView view)
	{
		TnkStyle rootStyle = this;
		// The loop tests parent before the value, so the root is returned without its own
		// textColor being checked.
		while (rootStyle.parent != null)
		{
			if (rootStyle.textColor != 0)
				break;
			rootStyle = rootStyle.parent;
		}
		view.setTextColor(rootStyle.textColor);

		rootStyle = this;
		// Same walk for size, stopping only at a positive textSize; a negative size counts as
		// unset, while any nonzero color, including the negative ints of opaque ARGB values, stops
		// the color walk.
		while (rootStyle.parent != null)
		{
			if (rootStyle.textSize > 0)
				break;
			rootStyle = rootStyle.parent;
		}
		view.setTextSize(TypedValue.COMPLEX_UNIT_DIP, rootStyle.textSize);
	}

	/**
	 * A drawable resource takes precedence over a color. When neither is set, the view is left
	 * unchanged and false is returned. Unlike text values, backgrounds are never taken from
	 * parents.
	 */
	protected final boolean applyBackground(View view)
	{
		boolean bSet = true;

		if (backgroundResource != 0)
		{
			view.setBackgroundResource(backgroundResource);
		}
		else if (backgroundColor != 0)
		{
			view.setBackgroundColor(backgroundColor);
		}
		else
		{
			bSet = false;
		}

		return bSet;
	}

	/**
	 * Repeats the field initializer values, so every subclass starts with zero colors and sizes
	 * and a WRAP_CONTENT width.
	 */
	TnkStyle()
	{
		backgroundResource = 0;
		backgroundColor = 0;
		textColor = 0;
		textSize = 0;
		layoutWidth = LinearLayout.LayoutParams.WRAP_CONTENT;
	}

	///////////////////////////////////////////////////////////////////////////
	// Stub Implementation for Parcelable
	///////////////////////////////////////////////////////////////////////////

	public void writeToParcel(Parcel dest, int flags) {
		// Parcel values are read back by position, so this order must match TnkStyle(Parcel)
		// exactly. Subclasses append their children after these five ints.
		dest.writeInt(backgroundResource);
		dest.writeInt(backgroundColor);
		dest.writeInt(textColor);
		dest.writeInt(textSize);
		dest.writeInt(layoutWidth);
	}

	/**
	 * Reads the five ints in writeToParcel's order. parent stays null here and is set by the
	 * container that rebuilds this node.
	 */
	TnkStyle(Parcel in) {
		this.backgroundResource = in.readInt();
		this.backgroundColor = in.readInt();
		this.textColor = in.readInt();
		this.textSize = in.readInt();
		this.layoutWidth = in.readInt();
	}


	/**
	 * Shared mutable defaults: field changes made through these instances are seen by all code
	 * that reads them later.
	 */
	public static AdWallStyle adWallStyle = new AdWallStyle();
	public static AdInterstitialStyle adInterstitialStyle = new AdInterstitialStyle();

	/*
	 * 광고 월 스타일
	 */
	public static class AdWallStyle extends TnkStyle implements Parcelable {

		/**
		 * Builds the root of the wall tree. It keeps parent null and sets textColor black, so any
		 * descendant whose chain has no color of its own resolves to black. Each child gets parent
		 * = this so lookups end here.
		 */
		public AdWallStyle()
		{
			super();
			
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
			
			// ItemStyle, DetailStyle and DialogStyle build their own subtrees in their
			// constructors; only their top nodes are linked to this root here.
			this.itemStyle = new ItemStyle();
			this.itemStyle.parent = this;
			
			this.detailStyle = new DetailStyle();
			this.detailStyle.parent = this;
			
			this.dialogStyle = new DialogStyle();
			this.dialogStyle.parent = this;

			this.buttonStyle =	new TnkStyle();
			this.buttonStyle.parent = this;
			this.buttonStyle.textSize =	 11;
			this.buttonStyle.textColor =		 0xFF7C7C7C;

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

		/**
		 * Writes the base ints, then each child subtree, then orientation and divider values.
		 * AdWallStyle(Parcel) must read in exactly this sequence with the same child types,
		 * because ItemStyle, DetailStyle and DialogStyle write more than five ints each.
		 */
		@Override
		public void writeToParcel(Parcel dest, int flags)
		{
			// The flags argument is not passed on; every nested write uses 0.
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

		/**
		 * Reads subtrees in write order and restores each parent link, which the parcel does not
		 * carry; the root's parent stays null.
		 */
		public AdWallStyle(Parcel in)
		{
			super(in);

			this.titleStyle = new TnkStyle(in);
			this.titleStyle.parent = this;
			this.subtitleStyle = new TnkStyle(in);
			this.subtitleStyle.parent = this;
			this.dateStyle = new TnkStyle(in);
			this.dateStyle.parent = this;
			this.itemStyle = new ItemStyle(in);
			this.itemStyle.parent = this;
			this.detailStyle = new DetailStyle(in);
			this.detailStyle.parent = this;
			this.dialogStyle = new DialogStyle(in);
			this.dialogStyle.parent = this;

			this.buttonStyle = new TnkStyle(in);
			this.buttonStyle.parent = this;
			this.footerStyle = new TnkStyle(in);
			this.footerStyle.parent = this;

			this.orientation = in.readInt();

			this.dividerHeight = in.readInt();
			this.dividerColor = in.readInt();
		}

		/**
		 * Android looks up this field by the CREATOR name when it rebuilds an AdWallStyle from a
		 * Parcel.
		 */
		public static final Parcelable.Creator CREATOR = new Parcelable.Creator()
		{
			public AdWallStyle createFromParcel(Parcel in)
			{
				return new AdWallStyle(in);
			}

			public AdWallStyle[] newArray(int size)
			{
				return new AdWallStyle[size];
			}
		};

		public TnkStyle titleStyle;
		public TnkStyle subtitleStyle;
		public TnkStyle dateStyle;
		public ItemStyle itemStyle;
		public DetailStyle detailStyle;
		public DialogStyle dialogStyle;

		public TnkStyle buttonStyle;
		public TnkStyle footerStyle;

		public int orientation;

		public int dividerHeight;
		public int dividerColor;
	}

	/*
	 * 전면 광고 스타일
	 */
	public static class AdInterstitialStyle implements Parcelable {

		/**
		 * Not a TnkStyle, so there is no parent chain or inheritance. Defaults are null image and
		 * link, ratios of 1.0 on both axes, and close and title shown.
		 */
		public AdInterstitialStyle() {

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
			dest.writeString(imageUrl);
			dest.writeString(linkUrl);
			dest.writeFloat(widthRatio);
			dest.writeFloat(heightRatio);
			// Both flags travel as one two-element array; the Parcel constructor reads them into
			// an array preallocated with length 2, and readBooleanArray needs the lengths to
			// match.
			dest.writeBooleanArray(new boolean[] { showClose, showTitle });
		}

		public AdInterstitialStyle(Parcel in) {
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
			public AdInterstitialStyle createFromParcel(Parcel in) {
				return new AdInterstitialStyle(in);
			}

			public AdInterstitialStyle[] newArray(int size) {
				return new AdInterstitialStyle[size];
			}
		};

		public String imageUrl;
		public String linkUrl;

		public float widthRatio;
		public float heightRatio;

		public boolean showClose;
		public boolean showTitle;
	}

	/**
	 * List item node: white background, layout width 79, and title, description, price and tag
	 * children that each set their own sizes.
	 */
	public static class ItemStyle extends TnkStyle {

		public ItemStyle()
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

			// Each tag slot already sets size 12, so this 10 is only reached when applyTextStyle
			// runs on tagStyle itself or on a slot whose size is cleared.
			this.tagStyle = new TagStyle();
			this.tagStyle.parent = this;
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
			// Order is base ints, title, description, price, tag subtree, four paddings, then
			// spacing; ItemStyle(Parcel) reads the same order.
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

		/**
		 * Reads in writeToParcel's order and relinks each child to this item.
		 */
		public ItemStyle(Parcel in)
		{
			super(in);

			this.titleStyle = new TnkStyle(in);
			this.titleStyle.parent = this;
			this.descriptionStyle = new TnkStyle(in);
			this.descriptionStyle.parent = this;
			this.priceStyle = new TnkStyle(in);
			this.priceStyle.parent = this;
			this.tagStyle = new TagStyle(in);
			this.tagStyle.parent = this;

			this.paddingLeft = in.readInt();
			this.paddingTop = in.readInt();
			this.paddingRight = in.readInt();
			this.paddingBottom = in.readInt();

			this.spacing = in.readInt();
		}

		/**
		 * Field initializers run after super(...) and before the rest of a constructor body, so
		 * the values set in the constructors are not overwritten.
		 */
		public TnkStyle titleStyle = null;
		public TnkStyle descriptionStyle = null;
		public TnkStyle priceStyle = null;
		public TagStyle tagStyle = null;

		public int paddingLeft = 0;
		public int paddingTop = 0;
		public int paddingRight = 0;
		public int paddingBottom = 0;

		public int spacing = 0;
	}

	public static class TagStyle extends TnkStyle {

		/**
		 * Four tag slots, each colored by ColorPalette.getColor with its index 0 to 3 and sized
		 * 12. The TagStyle node itself keeps color and size 0 unless its owner sets them.
		 */
		public TagStyle()
		{
			super();

			this.primaryTagStyle = new TnkStyle();
			this.primaryTagStyle.parent = this;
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
		 * Maps 0 to 3 onto the slots in order, e.g. 2 gives tertiaryTagStyle. Any other index,
		 * including negatives, returns null.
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
			// Base ints first, then the four slots from primary to quaternary, matching
			// TagStyle(Parcel).
			super.writeToParcel(dest, 0);

			primaryTagStyle.writeToParcel(dest, 0);
			secondaryTagStyle.writeToParcel(dest, 0);
			tertiaryTagStyle.writeToParcel(dest, 0);
			quaternaryTagStyle.writeToParcel(dest, 0);
		}

		/**
		 * Reads the slots in write order and links each one back to this node.
		 */
		public TagStyle(Parcel in)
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

	public static class DetailStyle extends TnkStyle {

		/**
		 * Sets no values of its own, so colors and sizes not set on its children resolve through
		 * this node to the wall root.
		 */
		public DetailStyle() {
			super();

			this.headerStyle = new HeaderStyle();
			this.headerStyle.parent = this;

			this.bodyStyle = new BodyStyle();
			this.bodyStyle.parent = this;

			this.footerStyle = new FooterStyle();
			this.footerStyle.parent = this;
		}

		///////////////////////////////////////////////////////////////////////////
		// Stub Implementation for Parcelable
		///////////////////////////////////////////////////////////////////////////

		@Override
		public void writeToParcel(Parcel dest, int flags) {
			super.writeToParcel(dest, 0);

			headerStyle.writeToParcel(dest, 0);
			bodyStyle.writeToParcel(dest, 0);
			footerStyle.writeToParcel(dest, 0);
		}

		/**
		 * Reads header, body and footer in the order writeToParcel wrote them.
		 */
		public DetailStyle(Parcel in) {
			super(in);

			headerStyle = new HeaderStyle(in);
			headerStyle.parent = this;

			bodyStyle = new BodyStyle(in);
			bodyStyle.parent = this;

			footerStyle = new FooterStyle(in);
			footerStyle.parent = this;
		}

		public HeaderStyle headerStyle = null;
		public BodyStyle bodyStyle = null;
		public FooterStyle footerStyle = null;
	}

	public static class HeaderStyle extends TnkStyle {

		/**
		 * Header node with width 79, whose title and subtitle set both size and color, so their
		 * lookups stop at the child.
		 */
		public HeaderStyle()
		{
			super();

			this.layoutWidth = 79;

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
			super.writeToParcel(dest, 0);

			titleStyle.writeToParcel(dest, 0);
			subtitleStyle.writeToParcel(dest, 0);
		}

		public HeaderStyle(Parcel in)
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

	public static class BodyStyle extends TnkStyle {

		/**
		 * Body text is set on this node itself (size 13), and tagStyle's size of 12 is only
		 * reached through its own slots if they are cleared.
		 */
		public BodyStyle() {
			super();

			this.layoutWidth = 79;
			this.textSize = 13;
			this.textColor = 0xFF010101;

			this.tagStyle = new TagStyle();
			this.tagStyle.parent = this;
			this.tagStyle.textSize = 12;
		}

		///////////////////////////////////////////////////////////////////////////
		// Stub Implementation for Parcelable
		///////////////////////////////////////////////////////////////////////////

		@Override
		public void writeToParcel(Parcel dest, int flags) {
			super.writeToParcel(dest, 0);

			this.tagStyle.writeToParcel(dest, 0);
		}

		public BodyStyle(Parcel in) {
			super(in);

			this.tagStyle = new TagStyle(in);
			this.tagStyle.parent = this;
		}

		public TagStyle tagStyle;
	}

	public static class FooterStyle extends TnkStyle {

		/**
		 * Both footer text children set their own color and size, so their lookups never reach the
		 * footer node or beyond.
		 */
		public FooterStyle()
		{
			super();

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
			super.writeToParcel(dest, 0);

			this.textStyle.writeToParcel(dest, 0);
			this.linkStyle.writeToParcel(dest, 0);
		}

		public FooterStyle(Parcel in)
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

	public static class DialogStyle extends TnkStyle {

		/**
		 * Dialog root with its own background color, whose children form a second chain: lookups
		 * go through this node to the wall root.
		 */
		public DialogStyle()
		{
			super();

			this.backgroundColor = 0xFFECECEC;

			// Builds ItemStyle defaults and then overrides its background and three text colors;
			// the item's children keep their link to itemStyle, and only itemStyle itself is
			// relinked to this dialog.
			this.itemStyle = new ItemStyle();
			this.itemStyle.backgroundColor = Color.BLACK;
			this.itemStyle.titleStyle.textColor = Color.WHITE;
			this.itemStyle.descriptionStyle.textColor = 0xFFB8B8B8;
			this.itemStyle.priceStyle.textColor = 0xFFFF871C;
			this.itemStyle.parent = this;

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
			// Base ints, item subtree, then confirm, cancel, title, message and close;
			// DialogStyle(Parcel) reads in this exact order.
			super.writeToParcel(dest, 0);

			this.itemStyle.writeToParcel(dest, 0);
			this.confirmStyle.writeToParcel(dest, 0);
			this.cancelStyle.writeToParcel(dest, 0);
			this.titleStyle.writeToParcel(dest, 0);
			this.messageStyle.writeToParcel(dest, 0);
			this.closeStyle.writeToParcel(dest, 0);
		}

		/**
		 * Rebuilds each child in write order and restores the parent link the parcel omits.
		 */
		public DialogStyle(Parcel in)
		{
			super(in);

			this.itemStyle = new ItemStyle(in);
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

		public ItemStyle itemStyle = null;

		public TnkStyle confirmStyle = null;
		public TnkStyle cancelStyle = null;
		public TnkStyle titleStyle = null;
		public TnkStyle messageStyle = null;
		public TnkStyle closeStyle = null;
	}
}
