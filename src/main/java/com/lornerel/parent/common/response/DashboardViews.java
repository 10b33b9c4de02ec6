package com.lornerel.parent.common.response;

@SuppressWarnings("unused")
/** Ui image, drawableId and title, Used for dashboard rendering */
public class DashboardViews {

	private String Text;
	private int viewType; // image type
	/**
	 * Reads 0 when unset, and 0 is never a valid Android resource id, so check it before use.
	 */
	private int Image; // drawable id

	public String getText() {
		return Text;
	}

	public void setText(String text) {
		Text = text;
	}

	public int getViewType() {
		return viewType;
	}

	public void setViewType(int viewType) {
		this.viewType = viewType;
	}

	public int getImage() {
		return Image;
	}

	public void setImage(int image) {
		Image = image;
	}

}
