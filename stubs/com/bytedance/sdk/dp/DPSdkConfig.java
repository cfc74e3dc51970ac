package com.bytedance.sdk.dp;

/** Stand-in for the ByteDance content SDK's config. */
public final class DPSdkConfig {
    String appId;
    String partner;
    String secureKey;
    InitListener initListener;

    public static final class Builder {
        private final DPSdkConfig config = new DPSdkConfig();

        /**
         * This and needInitAppLog drop their argument, unlike the library's builder, which keeps
         * both.
         */
        public Builder debug(boolean debug) {
            return this;
        }

        public Builder needInitAppLog(boolean need) {
            return this;
        }

        public Builder partner(String partner) {
            config.partner = partner;
            return this;
        }

        public Builder secureKey(String secureKey) {
            config.secureKey = secureKey;
            return this;
        }

        public Builder appId(String appId) {
            config.appId = appId;
            return this;
        }

        public Builder initListener(InitListener listener) {
            config.initListener = listener;
            return this;
        }

        public DPSdkConfig build() {
            return config;
        }
    }

    public interface InitListener {
        void onInitComplete(boolean success);
    }
}
