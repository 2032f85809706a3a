// Stand-in for HtmlTextView 4.x (not served): a TextView that shows HTML, with clickable links and images from
// an Html.ImageGetter.
package org.sufficientlysecure.htmltextview;

import android.content.Context;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.widget.TextView;

public class HtmlTextView extends TextView {
    private boolean removeTrailingWhiteSpace = true;

    public HtmlTextView(Context context) { this(context, null); }

    public HtmlTextView(Context context, AttributeSet attrs) { super(context, attrs); }

    public void setHtml(String html) { setHtml(html, null); }

    public void setHtml(int resId) { setHtml(resId, null); }

    public void setHtml(int resId, Html.ImageGetter imageGetter) { setHtml(getContext().getString(resId), imageGetter); }

    public void setHtml(String html, Html.ImageGetter imageGetter) {
        // The null tag handler leaves lists, code and tables to Html.fromHtml's defaults, while
        // HtmlTextView passes its own handler for them.
        CharSequence text = Html.fromHtml(html == null ? "" : html, Html.FROM_HTML_MODE_LEGACY, imageGetter, null);
        if (removeTrailingWhiteSpace) {
            int end = text.length();
            while (end > 0 && Character.isWhitespace(text.charAt(end - 1))) end--;
            text = text.subSequence(0, end);
        }
        setText(text);
        setMovementMethod(LinkMovementMethod.getInstance());
    }

    public void setRemoveTrailingWhiteSpace(boolean remove) { removeTrailingWhiteSpace = remove; }
}
