package com.kwad.components.ct.horizontal.news.kwai.kwai;

import com.kwad.components.ct.horizontal.news.base.NewsBasePresenter;

/** A presenter of one news item. */
public class NewsItemBasePresenter extends NewsBasePresenter {
}
