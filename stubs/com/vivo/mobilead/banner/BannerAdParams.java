package com.vivo.mobilead.banner;

/** Stand-in for the vivo SDK's banner parameters: the position id alone. */
public class BannerAdParams {
    public final String posId;

    BannerAdParams(String posId) {
        this.posId = posId;
    }

    public static class Builder {
        private final String posId;

        public Builder(String posId) {
            this.posId = posId;
        }

        /** Accepted and unused: the stand-in's banner does not rotate by itself. */
        public Builder setRefreshIntervalSeconds(int seconds) {
            return this;
        }

        public BannerAdParams build() {
            return new BannerAdParams(posId);
        }
    }
}
