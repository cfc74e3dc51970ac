/*
 * Activity that ends itself right after creation, so it never stays on screen as a visible page.
 */
package com.kwad.components.core.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.proxy.IActivityProxy;

/**
 * 创建后立即结束自身的页面。
 */
public class AutoFinishFragmentActivity extends BaseFragmentActivity {

	public String getPageName() {
		return "AutoFinishFragmentActivity";
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		// The base onCreate has to run before finish is called, so the activity is fully set up
		// before it closes.
		super.onCreate(savedInstanceState);

		((IActivityProxy) this).finish();
	}
}
