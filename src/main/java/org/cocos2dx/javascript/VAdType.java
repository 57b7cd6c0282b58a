/*
 * Integer codes for link, app-store download and RPK ad kinds.
 */
package org.cocos2dx.javascript;

public interface VAdType {

    /**
     * 链接广告。
     */
    int AD_WEBSITE = 1;

    /**
     * 应用商店广告，也称应用分发类。
     */
    int AD_APP_DOWNLOADER = 2;

    /**
     * RPK广告。
     */
    int AD_RPK = 8;
}
