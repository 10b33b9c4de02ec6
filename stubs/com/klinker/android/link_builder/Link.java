// Stand-in for the klinker link_builder library (not served).
package com.klinker.android.link_builder;

/**
 * A piece of text to turn into a link, with how it looks and what a click does.
 */
public class Link {

    public interface OnClickListener {
        void onClick(String clickedText);
    }

    final String text;
    int textColor;
    int textColorOfHighlightedLink;
    float highlightAlpha;
    boolean underlined = true;
    boolean bold;
    OnClickListener clickListener;

    public Link(String text) {
        this.text = text;
    }

    public Link setTextColor(int textColor) {
        this.textColor = textColor;
        return this;
    }

    public Link setTextColorOfHighlightedLink(int color) {
        this.textColorOfHighlightedLink = color;
        return this;
    }

    public Link setHighlightAlpha(float highlightAlpha) {
        this.highlightAlpha = highlightAlpha;
        return this;
    }

    public Link setUnderlined(boolean underlined) {
        this.underlined = underlined;
        return this;
    }

    public Link setBold(boolean bold) {
        this.bold = bold;
        return this;
    }

    public Link setOnClickListener(OnClickListener clickListener) {
        this.clickListener = clickListener;
        return this;
    }
}
