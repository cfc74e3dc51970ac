/*
 * An image's address with its width and height, held as plain data.
 */
package com.kwad.sdk.core.response.model;

import com.kwad.sdk.core.response.kwai.JsonParseable;

/** An image: its address and size. */
public class NewsItemModel extends JsonParseable {
    public String mUrl;
    public int mWidth;
    public int mHeight;
}
