package com.vivo.mobilead.interstitial;

/** Stand-in for the vivo SDK's interstitial parameters: the position id alone. */
public class InterstitialAdParams {
    public final String posId;

    InterstitialAdParams(String posId) {
        this.posId = posId;
    }

    public static class Builder {
        private final String posId;

        public Builder(String posId) {
            this.posId = posId;
        }

        public InterstitialAdParams build() {
            return new InterstitialAdParams(posId);
        }
    }
}
