package com.bytedance.sdk.dp;

/** Stand-in for the ByteDance content SDK's news tabs parameters. */
public final class DPWidgetNewsParams {
    /**
     * Stored but never read, since this stub's factory ignores the params it is given, unlike the
     * library.
     */
    String adNewsListCodeId;
    String adNewsFirstCodeId;
    String adNewsSecondCodeId;
    String adVideoFirstCodeId;
    String adVideoSecondCodeId;
    IDPNewsListener listener;

    public static DPWidgetNewsParams obtain() {
        return new DPWidgetNewsParams();
    }

    public DPWidgetNewsParams adNewsListCodeId(String id) {
        adNewsListCodeId = id;
        return this;
    }

    public DPWidgetNewsParams adNewsFirstCodeId(String id) {
        adNewsFirstCodeId = id;
        return this;
    }

    public DPWidgetNewsParams adNewsSecondCodeId(String id) {
        adNewsSecondCodeId = id;
        return this;
    }

    public DPWidgetNewsParams adVideoFirstCodeId(String id) {
        adVideoFirstCodeId = id;
        return this;
    }

    public DPWidgetNewsParams adVideoSecondCodeId(String id) {
        adVideoSecondCodeId = id;
        return this;
    }

    public DPWidgetNewsParams listener(IDPNewsListener newsListener) {
        listener = newsListener;
        return this;
    }
}
