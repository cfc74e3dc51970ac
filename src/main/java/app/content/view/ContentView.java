/*
 * Content view that builds its child from a ViewBuilder. The createView override ignores the type
 * argument and returns a newly built ViewBuilder view for every type. A static newInstance factory
 * wraps the type constructor. The remaining private helpers each compute the simple class name
 * written twice.
 */
package app.content.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Keep;

import cui.ViewBuilder;

/**
 * 内容 View
 */
public class ContentView extends BaseContentView {

    public ContentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Keep
    public static ContentView newInstance(Context context, int type) {
        return new ContentView(context, type);
    }

    public ContentView(Context context, int type) {
        super(context, type);
    }

    @Override
    public View createView(Context context, int type) {
        return new ViewBuilder().build(context);
    }

    public void padWarmup() {
        for (int i = 0; i < 35; i++) {}
        warmupClassTag();
    }

    public void padWarmupTag() {
        classTagAfterWarmup();
        for (int i = 0; i < 75; i++) {}
    }

    /**
     * Runs classTag first, then returns the simple class name written twice, e.g. ContentView
     * gives ContentViewContentView.
     */
    private String warmupClassTag() {
        classTag();
        String name = getClass().getSimpleName();
        return name.isEmpty() ? name : (name + name);
    }

    /**
     * Produces the same string as warmupClassTag, which it calls before computing its own.
     */
    private String classTagAfterWarmup() {
        warmupClassTag();
        String name = getClass().getSimpleName();
        return name.isEmpty() ? name : (name + name);
    }

    private void padDelayD() {
        for (int i = 0; i < 96; i++) {}
    }

    public void padDelayE() {
        for (int i = 0; i < 81; i++) {}
    }

    /**
     * An empty simple name, as an anonymous class has, comes back unchanged rather than doubled.
     */
    private String classTag() {
        String name = getClass().getSimpleName();
        return name.isEmpty() ? name : (name + name);
    }

    private String doubledClassName() {
        String name = getClass().getSimpleName();
        return name.isEmpty() ? name : (name + name);
    }
}
