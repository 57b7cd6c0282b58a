/*
 * Keeps one banner ad per process and shows it in a full-screen overlay, with the banner pinned to
 * the bottom of the activity. The banner is created lazily from the configured banner position id.
 * initBannerAD must run before loadAd, because loadAd posts its work to the stored activity's UI
 * thread. The ad listener restarts the shared banner timer held in AppActivity whenever an ad is
 * shown, closed or fails, and stopBanner cancels that timer and hides the overlay. hideBanner and
 * showBanner only toggle the current container, so they do nothing until a first ad view is
 * attached.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.vivo.mobilead.banner.BannerAdParams;
import com.vivo.mobilead.banner.VivoBannerAd;
import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.model.VivoAdError;

import java.util.Timer;

public class BannerAD{
    private static BannerAD instance = null;
    /**
     * Static and shared by all calls; it stays null until initBannerAD, and loadAd would then
     * throw a NullPointerException.
     */
    public static Activity curActivity;

    public String posId;

    public VivoBannerAd mVivoBanner;
    /**
     * Outermost container added to the activity's content; hide, show and stop act on it, and it
     * is replaced on each load that yields an ad view.
     */
    public RelativeLayout bannerDI;

    private BannerAD(String id) {
        this.posId = id;
    }

    /**
     * Synchronized so concurrent first calls create a single instance; Controller.bannerID is read
     * only at that first call, so later changes to it are not picked up.
     */
    public static synchronized BannerAD getInstance() {
        if (instance == null) {
            instance = new BannerAD(Controller.bannerID);
        }
        return instance;
    }

    public static void initBannerAD(Activity act) {
        curActivity = act;
    }

    public void loadAd() {
        curActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mVivoBanner != null) {
                    mVivoBanner.destroy();
                }

                BannerAdParams.Builder builder = new BannerAdParams.Builder(posId);
                builder.setRefreshIntervalSeconds(30);
                mVivoBanner = new VivoBannerAd(curActivity, builder.build(), new IAdListener() {
                    @Override
                    public void onAdReady() {
                        //隐藏广告
                        if (Controller.singleAd != 1) {
                            hideBanner();
                        }
                    }

                    @Override
                    public void onAdShow() {
                        //广告展示成功
                        if(AppActivity.bannertimer!=null ){
                            AppActivity.bannertimer.cancel();
                            AppActivity.bannertimer=null;
                            Log.e("mdz","banner计时结束");
                        }

                        //重新开启计时
                        if(AppActivity.refreshId("adconfig")!=null && !AppActivity.refreshId("adconfig").equals("")){
                            AppActivity.bannertimer = new Timer(true);
                            AppActivity.bannertimer.schedule(new mybannerTimeTask(),Integer.parseInt(AppActivity.refreshId("adconfig"))*1000,Integer.parseInt(AppActivity.refreshId("adconfig"))*1000);
                        }
                    }

                    @Override
                    public void onAdFailed(VivoAdError vivoAdError) {
//广告加载失败
                        Log.e("banner", vivoAdError + "");
                        if(AppActivity.bannertimer!=null ){
                            AppActivity.bannertimer.cancel();
                            AppActivity.bannertimer=null;
                            Log.e("mdz","banner计时结束");
                        }

                        //重新开启计时
                        AppActivity.bannertimer = new Timer(true);
                        AppActivity.bannertimer.schedule(new mybannerTimeTask(),1000,30000);
                    }

                    @Override
                    public void onAdClosed() {
                        /// 广告关闭的回调。
                        if(AppActivity.bannertimer!=null ){
                            AppActivity.bannertimer.cancel();
                            AppActivity.bannertimer=null;
                            Log.e("mdz","banner计时结束");
                        }
                        //重新开启计时
                        if(AppActivity.refreshId("adconfig")!=null && !AppActivity.refreshId("adconfig").equals("")){
                            AppActivity.bannertimer = new Timer(true);
                            AppActivity.bannertimer.schedule(new mybannerTimeTask(),Integer.parseInt(AppActivity.refreshId("adconfig"))*1000,Integer.parseInt(AppActivity.refreshId("adconfig"))*1000);
                        }

                    }

                    @Override
                    public void onAdClick() {
                        /// 广告点击回调。
                    }
                });

                mVivoBanner.setShowClose(true);
                View bannerView = mVivoBanner.getAdView();
                // When getAdView returns null nothing is attached, and bannerDI keeps pointing at
                // the previous container.
                if (bannerView != null) {
                    RelativeLayout.LayoutParams bannerParams = new RelativeLayout.LayoutParams(
                            RelativeLayout.LayoutParams.WRAP_CONTENT,
                            RelativeLayout.LayoutParams.WRAP_CONTENT);
                    // Together these rules place the banner at the bottom, centred horizontally,
                    // inside the full-screen container.
                    bannerParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    bannerParams.addRule(RelativeLayout.CENTER_IN_PARENT);



                    RelativeLayout.LayoutParams fullScreenParams =  new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                            RelativeLayout.LayoutParams.MATCH_PARENT);

                    // The ad view sits in an inner layout that carries bannerParams, while
                    // bannerDI fills the screen with fullScreenParams.
                    RelativeLayout layout = new RelativeLayout(curActivity);
                    layout.addView(bannerView) ;
                    // The earlier container is removed, so hide/show/stop reach the banner shown.
                    if (bannerDI != null && bannerDI.getParent() != null) {
                        ((ViewGroup) bannerDI.getParent()).removeView(bannerDI);
                    }
                    bannerDI = new RelativeLayout(curActivity);
                    bannerDI.addView(layout, bannerParams);
                    // addContentView lays the container over the existing content instead of
                    // replacing it.
                    curActivity .addContentView(bannerDI, fullScreenParams);
                }
            }

        });

    }


    public void hideBanner() {
        if (bannerDI != null) {
            bannerDI.setVisibility(View.INVISIBLE);
        }
    }

    public void showBanner() {
        if (bannerDI != null) {
            bannerDI.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Unlike hideBanner, this also cancels the shared timer; the SDK object in mVivoBanner is
     * kept, not destroyed.
     */
    public void stopBanner(){
        if(AppActivity.bannertimer!=null ){
            AppActivity.bannertimer.cancel();
            AppActivity.bannertimer=null;
            Log.e("mdz","banner计时结束");
        }

        if (bannerDI != null) {
            bannerDI.setVisibility(View.INVISIBLE);
        }
    }
}
