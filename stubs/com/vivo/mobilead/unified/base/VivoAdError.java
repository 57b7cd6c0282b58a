package com.vivo.mobilead.unified.base;

/** Stand-in for the vivo SDK's ad error: the reason as text. */
public class VivoAdError {
    private final String msg;

    public VivoAdError(String msg) {
        this.msg = msg;
    }

    @Override
    public String toString() {
        return msg;
    }
}
