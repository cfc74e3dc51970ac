/*
 * Presenters form a tree. create and bind run on the parent before its children, in the order they
 * were added. unbind runs on the children first, so a child tears down while its parent is still
 * bound. Subclasses override onCreate, onBind and onUnbind, and the final methods keep that order.
 */
package com.kwad.sdk.mvp;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.kwad.sdk.base.util.DeviceUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * A presenter: created on a root view, bound to a caller context, unbound; its child presenters
 * follow it in the order they were added.
 */
public class Presenter {
    public View mRootView;
    public Object callerContext;
    /**
     * A child added after create or bind misses those calls until they run again.
     */
    private final List<Presenter> mChildren = new ArrayList<>();

    public void addPresenter(Presenter presenter) {
        mChildren.add(presenter);
    }

    public List<Presenter> getChildPresenters() {
        return mChildren;
    }

    public final void create(View rootView) {
        mRootView = rootView;
        onCreate();
        for (Presenter child : mChildren) {
            child.create(rootView);
        }
    }

    public final void bind(Object callerContext) {
        this.callerContext = callerContext;
        onBind();
        for (Presenter child : mChildren) {
            child.bind(callerContext);
        }
    }

    public final void unbind() {
        for (Presenter child : mChildren) {
            child.unbind();
        }
        onUnbind();
    }

    public void onCreate() {
    }

    public void onBind() {
    }

    public void onUnbind() {
    }

    public View findViewById(int id) {
        // Before create, mRootView is null and this throws NullPointerException; getContext does
        // the same.
        return mRootView.findViewById(id);
    }

    public Context getContext() {
        return mRootView.getContext();
    }

    /** The activity the root view lives in, or null. */
    public Activity getActivity() {
        Context context = DeviceUtils.getViewContext(mRootView);
        return context instanceof Activity ? (Activity) context : null;
    }
}
