package com.bytedance.sdk.dp;

/** Stand-in for the ByteDance content SDK's news listener. */
public interface IDPNewsListener {
}
