package com.kwad.sdk.api.core.fragment;

import androidx.fragment.app.Fragment;

/** A page of the SDK's content. */
public class KsFragment extends Fragment {
}
