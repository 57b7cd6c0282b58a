package com.vivo.mobilead.unified.base;

/** Stand-in for the vivo SDK's unified ad error: the reason as text, as the banner's error keeps it. */
public class VivoAdError extends com.vivo.mobilead.model.VivoAdError {
    public VivoAdError(String msg) {
        super(msg);
    }
}
