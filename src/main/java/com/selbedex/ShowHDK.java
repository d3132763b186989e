/*
 * Shows ads through the ad SDK. Show adds a bottom-aligned banner over the activity's content, and
 * ShowPOP creates an interstitial that displays itself once the SDK reports it ready. Each entry
 * point first stores the application context, which numerValidPOP needs to reach its
 * SharedPreferences counter. numerValidBanner gates the banner on today's date, and numerValidPOP
 * lets the interstitial through only after two earlier requests.
 */
package com.selbedex;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.pelnelor.supergame.adp.SupergameCustomEventPlatformEnum;
import com.pelnelor.supergame.av.SupergameLayout;
import com.pelnelor.supergame.controller.listener.SupergameListener;
import com.pelnelor.supergame.itl.SupergameInterstitial;
import com.pelnelor.supergame.itl.SupergameInterstitialListener;

import java.util.Calendar;

/**
 * Ad helper holding static state; mContext is set to the application context on every Show or
 * ShowPOP call and is what numerValidPOP reads its preferences from.
 */
public class ShowHDK {

	/**
	 * Kept static so the ready callback can reach the instance. Each ShowPOP call that passes the
	 * gate replaces it.
	 */
	static	SupergameInterstitial adsmogoFull;
	public static Context mContext;
	/**
	 * Holds a copy of the stored counter, reloaded from preferences on every numerValidPOP call.
	 */
	private static int mpopUsedNumber =0;
	/**
	 * The banner is built and attached only when numerValidBanner allows it; otherwise the method
	 * only updates mContext.
	 */
	public static void  Show(Activity aActivity){
		mContext = aActivity.getApplicationContext();
		if(numerValidBanner()){
			SupergameLayout adsMogoLayout = new SupergameLayout(aActivity,"YOUR_SUPERGAME_APP_ID");
			adsMogoLayout.setSupergameListener(new SupergameListener() {

				@Override
				public void onRequestAd(String adType) {

				}

				@Override
				public boolean onCloseAd() {
					return false;
				}

				@Override
				public void onFailedReceiveAd() {

				}

				@Override
				public void onCloseMogoDialog() {

				}

				@Override
				public void onClickAd(String adType) {

				}

				@Override
				public void onReceiveAd(ViewGroup arg0, String adType) {

				}

				@Override
				public void onRealClickAd() {

				}

				@Override
				 public Class getCustomEvemtPlatformAdapterClass(SupergameCustomEventPlatformEnum platform) {
				        /**
				         * 返回null，按正常处理
				         */
				        return null;
				    }
			});


			// The outer RelativeLayout fills the window and pins the banner to its bottom.
			// addContentView layers this over the existing content rather than replacing it.
			RelativeLayout relativeLayout = new RelativeLayout(aActivity);
			RelativeLayout.LayoutParams fillParams = new RelativeLayout.LayoutParams(
					RelativeLayout.LayoutParams.FILL_PARENT,
					RelativeLayout.LayoutParams.FILL_PARENT);
			RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
					RelativeLayout.LayoutParams.FILL_PARENT,
					RelativeLayout.LayoutParams.WRAP_CONTENT);
			params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
			relativeLayout.addView(adsMogoLayout,params);

			aActivity.addContentView(relativeLayout, fillParams);

		}
	}


	/**
	 * mContext is set before the gate check because numerValidPOP reads preferences through it.
	 */
	public static void  ShowPOP(Activity aActivity){
		mContext = aActivity.getApplicationContext();

		if(numerValidPOP()){
			// 初始化插屏对象
			 adsmogoFull = new SupergameInterstitial(aActivity, "YOUR_SUPERGAME_APP_ID",false);
			adsmogoFull.setSupergameInterstitialListener(new SupergameInterstitialListener() {

				@Override
				public void onInterstitialStartReady(String arg0) {
				}

				@Override
				public void onInterstitialRealClickAd(String arg0) {
				}

				// The ad is shown only when getInterstitialAdStart reports true; otherwise the
				// ready callback only logs.
				@Override
				public void onInterstitialReadyed(String arg0) {
					// 返回为是否已经成功拉取广告数据，true为是。
					Log.d("hdk", "onInterstitialReadyed---=");
					if(adsmogoFull.getInterstitialAdStart()){
						Log.d("hdk", "showInterstitialAD---=");
						adsmogoFull.showInterstitialAD();
					}
				}

				@Override
				public boolean onInterstitialClickCloseButtonAd() {
					return false;
				}

				@Override
				public void onInterstitialClickAd(String arg0) {
				}

				@Override
				public void onInterstitialCloseAd(boolean arg0) {
				}

				@Override
				public int onInterstitialSucceed(String arg0) {
					return 120;
				}

				@Override
				public View onInterstitialGetView() {
		            View view = null;
		            /**
		             * 返回 null，则让sdk自己处理显示
		             */
		            return view;
				}

				@Override
				public int onInterstitialFailed() {
					return 0;
				}

				@Override
				 public Class getCustomEvemtPlatformAdapterClass(SupergameCustomEventPlatformEnum platform) {
				        /**
				         * 返回null，按正常处理
				         */
				        return null;
				    }
			});

		}
	}
	/**
	 * Returns false only when the year and the zero-based Calendar.MONTH match the constants below
	 * and the day equals 10, since lday<10||lday>10 is the same as lday != 10. Every other date
	 * returns true.
	 */
	public static boolean numerValidBanner(){

		Calendar lc= Calendar.getInstance();
		int lmonth= lc.get(Calendar.MONTH);
		int lday= lc.get(Calendar.DAY_OF_MONTH);
		int lyear= lc.get(Calendar.YEAR);

		Log.d("hdk", "month ---="+lmonth+"   day="+lday+ "  year="+lyear);


		 if(lyear==2014){
			 if(lmonth==6 ){

				 return lday<10||lday>10;
			 }
		 }
		return true;

	}

	/**
	 * Needs mContext set first, as Show and ShowPOP do. The stored count goes from 0 to 1 and then
	 * from 1 to 2 on the first two calls, each returning false. From the third call on, the count
	 * stays at 2 and the method returns true. The private preferences file is written with commit,
	 * so the new count is saved before returning.
	 */
	public static boolean numerValidPOP(){
		SharedPreferences settingPopnum = mContext.getSharedPreferences("popmynumber", 0);
		mpopUsedNumber	 = settingPopnum.getInt("popusednumber", 0);

		Log.d("hdk", "mpopUsedNumber---="+mpopUsedNumber);
		if(mpopUsedNumber<=1){
			mpopUsedNumber++;
			SharedPreferences.Editor editor = settingPopnum.edit();
			editor.putInt("popusednumber",mpopUsedNumber );
		    editor.commit();
		    return false;

		}else{

			return true;
		}
	}
}
