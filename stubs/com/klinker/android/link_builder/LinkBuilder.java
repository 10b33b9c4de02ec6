// Stand-in for the klinker link_builder library (not served).
package com.klinker.android.link_builder;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Makes every occurrence of each link's text in a TextView's current text clickable, drawn in the
 * link's colour, underlined and bold as the link says. While a link is pressed it is highlighted in
 * its highlight colour at its highlight alpha.
 */
public class LinkBuilder {

    private final TextView textView;
    private final List<Link> links = new ArrayList<>();

    private LinkBuilder(TextView textView) {
        this.textView = textView;
    }

    public static LinkBuilder on(TextView textView) {
        return new LinkBuilder(textView);
    }

    public LinkBuilder addLink(Link link) {
        links.add(link);
        return this;
    }

    public CharSequence build() {
        SpannableString text = new SpannableString(textView.getText());
        String plain = text.toString();
        for (Link link : links) {
            for (int start = plain.indexOf(link.text); start >= 0 && !link.text.isEmpty();
                 start = plain.indexOf(link.text, start + link.text.length())) {
                text.setSpan(new LinkSpan(link), start, start + link.text.length(), SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            int highlight = link.textColorOfHighlightedLink;
            textView.setHighlightColor(Color.argb(Math.round(link.highlightAlpha * 255),
                    Color.red(highlight), Color.green(highlight), Color.blue(highlight)));
        }
        textView.setText(text);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        return text;
    }

    private static class LinkSpan extends ClickableSpan {
        private final Link link;

        LinkSpan(Link link) {
            this.link = link;
        }

        @Override
        public void onClick(View widget) {
            if (link.clickListener != null) {
                link.clickListener.onClick(link.text);
            }
        }

        @Override
        public void updateDrawState(TextPaint paint) {
            paint.setColor(link.textColor);
            paint.setUnderlineText(link.underlined);
            paint.setFakeBoldText(link.bold);
        }
    }
}
