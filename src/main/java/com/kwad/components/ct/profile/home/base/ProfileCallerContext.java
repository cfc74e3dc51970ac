package com.kwad.components.ct.profile.home.base;

/** What a profile page's presenters share. */
public class ProfileCallerContext {
}
