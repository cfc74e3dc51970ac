package com.kwad.components.ct.horizontal.news.base;

import com.kwad.components.ct.response.model.CtAdTemplate;
import com.kwad.sdk.lib.kwai.kwai.ViewHolderHost;

/** A news item: its template and page. */
public class NewsCallerContext extends ViewHolderHost<CtAdTemplate> {
}
