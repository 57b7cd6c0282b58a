package com.vivo.mobilead.model;

/** Stand-in for the vivo SDK's back-link info; the stand-in ads link nowhere, so it is not kept. */
public class BackUrlInfo {
    public BackUrlInfo(String backUrl, String btnName) {
    }
}
