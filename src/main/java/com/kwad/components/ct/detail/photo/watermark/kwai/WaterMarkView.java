/*
 * Shows the author's name with an "@" in front and aligns the text to the start or end of its
 * line.
 */
package com.kwad.components.ct.detail.photo.watermark.kwai;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import com.kwad.components.ct.response.model.CtPhotoInfo;

/** The content's watermark: its author's name. */
public class WaterMarkView extends TextView {
    public WaterMarkView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAuthorInfo(CtPhotoInfo.AuthorInfo authorInfo) {
        // A missing name clears the text rather than showing "@null", and a name "Ann" shows as
        // "@Ann"; authorInfo itself must not be null.
        setText(authorInfo.authorName == null ? "" : "@" + authorInfo.authorName);
    }

    /** 1: right-aligned; 0: left-aligned. */
    public void setAlignment(int alignment) {
        // Any value other than 1, including 0 and 2, gives start alignment.
        setGravity(alignment == 1 ? Gravity.END : Gravity.START);
    }
}
