/*
 * Static helpers for an ad SDK. They cover a visit marker that classifies each call by the last
 * hour stamp it saw, a table from numeric platform codes to adapter class names, MD5 hex helpers,
 * WebView zoom-control removal, starting downloads, asset reading and APK inspection. The marker
 * keeps one string, the mark joined by "Delimiter" to a yyMMddHH stamp, in two places: under the
 * "mark" key of a private SharedPreferences file, and as the name of the single empty file inside
 * a per-mark directory on the SD card. checkVersionMark is the entry point; it falls back to
 * checkSdcardMark when the preference is empty, and both rewrite the two copies through
 * writeMarkFile when the stamp moves forward or back. The remaining helpers do not use that state,
 * and downloadAPK simply delegates to startDownload.
 */
package com.pelnelor.supergame.util;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Toast;
import android.widget.ZoomButtonsController;

import com.pelnelor.supergame.controller.service.UpdateService;
import com.pelnelor.supergame.model.PlatformInfo;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONObject;

/**
 * Every member is static; the marker state is guarded by the class lock that the synchronized
 * checkVersionMark takes, and the private helpers it calls run under that lock.
 */
public class SupergameUtilTool {

    // Resolves the external storage directory when the class is loaded.
    static {
        new StringBuilder().append(Environment.getExternalStorageDirectory()).append("/.Syztem/");
    }

    /**
     * Returns 1, 2, 3 or 0 by comparing the stored stamp with the current hour: 2 for a later day,
     * 3 for a later hour of the same day, 0 for the same hour or an earlier hour of the same day,
     * and 1 for an earlier day or whenever checkSdcardMark reports 1. Any nonzero result means the
     * stored stamp was set to the current one. markFlag becomes part of the preference file name
     * and the SD card directory name, so different flags keep separate markers for one package.
     */
    public synchronized static int checkVersionMark(Context context, String markFlag) {
        int flag = 1;
        // The mark joins package name, markFlag and the device ID with colons removed, so an ID
        // such as 00:11:22 contributes 001122; it names the preference file and the SD card
        // directory, and prefixes the stored value.
        String mark = GetUserInfo.getPackageName(context) + markFlag
                + GetUserInfo.getIDByMAC(context).replaceAll(":", "");
        SharedPreferences sp = context.getSharedPreferences(mark, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        String key = "mark";
        String value = sp.getString(key, "");

        // An empty preference means no stamp has been saved for this mark in preferences, so the
        // SD card copy is consulted before a new marker is started.
        if (TextUtils.isEmpty(value)) {
            flag = checkSdcardMark(mark, editor);
        } else {
            // The stored value is expected to be the mark and the stamp joined by "Delimiter", so
            // index 1 is the eight-digit stamp; its first six digits give the day number and its
            // last two the hour, so 11223314 yields markDay 112233 and markHour 14.
            String[] vaules = value.split("Delimiter");
            int markDay = Integer.parseInt(vaules[1].substring(0, vaules[1].length() - 2));
            int markHour = Integer.parseInt(vaules[1].substring(vaules[1].length() - 2, vaules[1]
                    .length()));
            String hourStamp = getHourStamp();
            // The current stamp is split the same way; comparing the yyMMdd parts as plain
            // integers orders days correctly because every field is zero-padded and larger units
            // come first, so 112233 is less than 112301.
            int localDay = Integer.parseInt(hourStamp.substring(0, hourStamp.length() - 2));
            int localHour = Integer.parseInt(hourStamp.substring(hourStamp.length() - 2, hourStamp.length()));
            // A current day earlier than the stored one, meaning the clock moved back, still
            // rewrites both copies with the current stamp and reports 1 rather than 0.
            if (localDay < markDay) {
                value = vaules[0] + "Delimiter" + hourStamp;
                // commit writes the preference synchronously, and writeMarkFile then updates the
                // SD card copy, so both copies change within this call.
                editor.putString(key, value);
                editor.commit();
                writeMarkFile(mark, value);
                flag = 1;
            } else if (localDay > markDay) {
                value = vaules[0] + "Delimiter" + hourStamp;
                editor.putString(key, value);
                editor.commit();
                writeMarkFile(mark, value);
                flag = 2;
            } else {
                // On the same day a later hour, for example stored hour 14 and current 15,
                // rewrites both copies and reports 3.
                if (localHour > markHour) {
                    value = vaules[0] + "Delimiter" + hourStamp;
                    editor.putString(key, value);
                    editor.commit();
                    writeMarkFile(mark, value);
                    flag = 3;
                } else if (Integer.parseInt(vaules[1]) == Integer.parseInt(hourStamp)) {
                    flag = 0;
                    writeMarkFile(mark, value);
                } else {
                    // Same day but an earlier hour than the stored one: nothing is written and 0
                    // is returned, so the stored stamp keeps its later hour.
                    flag = 0;
                }
            }
        }

        return flag;
    }

    /**
     * Recovers or initializes the marker when the preference is empty, returning 1 for a new or
     * reset marker and otherwise the same 0, 2 or 3 codes as checkVersionMark. The per-mark
     * directory holding one empty file named with the value is the durable copy; whether the
     * directories exist and how many files the directory holds decide between creating the marker,
     * resetting it, or reading the stamp back from the file name.
     */
    private static int checkSdcardMark(String mark, SharedPreferences.Editor editor) {
        int flag = 1;
        String path = GetUserInfo.getSDcardPath();
        // TextUtils.isEmpty is true for null as well as empty, so without an SD card path the
        // final else stores a fresh value in preferences, writes nothing to external storage and
        // returns 1.
        if (!TextUtils.isEmpty(path)) {
            String audiancePath = path + "/MOGO_AUDIANCE";
            File file = new File(audiancePath);
            // A missing top-level directory means no marker file exists for any mark, so the
            // directory, the per-mark directory and a file named with the current stamp are
            // created, and the same kind of value is saved to preferences.
            if (!file.exists()) {
                file.mkdir();
                String markPath = audiancePath + "/" + mark;
                File markDirectory = new File(markPath);
                markDirectory.mkdir();
                File packageMark = new File(markPath + "/" + mark + "Delimiter" + getHourStamp());
                try {
                    // A failed createNewFile is printed and ignored; the preference is still saved
                    // and 1 returned.
                    packageMark.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                editor.putString("mark", mark + "Delimiter" + getHourStamp());
                editor.commit();
            } else {
                String key = "mark";
                String markPath = audiancePath + "/" + mark;
                File markDirectory = new File(markPath);
                // The top-level directory exists but this mark has no directory yet, so it is
                // created exactly as in the branch above.
                if (!markDirectory.exists()) {
                    markDirectory.mkdir();
                    File packageMark = new File(markPath + "/" + mark + "Delimiter"
                            + getHourStamp());
                    try {
                        packageMark.createNewFile();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    editor.putString(key, mark + "Delimiter" + getHourStamp());
                    editor.commit();
                } else {
                    // One child is the state that writeMarkFile leaves. With no children, or
                    // several, the stamp cannot be read from a single name, so writeMarkFile
                    // empties the directory, leaves one file with the current stamp, and the
                    // result is 1.
                    File[] markDirectChild = markDirectory.listFiles();
                    if (markDirectChild.length == 0) {
                        String value = mark + "Delimiter" + getHourStamp();
                        editor.putString(key, value);
                        editor.commit();
                        writeMarkFile(mark, value);
                    } else if (markDirectChild.length > 1) {
                        String value = mark + "Delimiter" + getHourStamp();
                        editor.putString(key, value);
                        editor.commit();
                        writeMarkFile(mark, value);
                    } else {

                        // The single file's name is the stored value, so it is parsed and compared
                        // exactly as checkVersionMark parses the preference, and vaules[0] keeps
                        // the mark prefix found on disk.
                        String value = markDirectChild[0].getName();

                        String[] vaules = value.split("Delimiter");
                        int markDay = Integer.parseInt(vaules[1].substring(0,
                                vaules[1].length() - 2));
                        int markHour = Integer.parseInt(vaules[1].substring(vaules[1].length() - 2,
                                vaules[1].length()));
                        String hourStamp = getHourStamp();
                        int localDay = Integer.parseInt(hourStamp.substring(0, hourStamp.length() - 2));
                        int localHour = Integer.parseInt(hourStamp.substring(hourStamp.length() - 2, hourStamp.length()));
                        if (localDay < markDay) {
                            value = vaules[0] + "Delimiter" + hourStamp;
                            editor.putString(key, value);
                            editor.commit();
                            writeMarkFile(mark, value);
                            flag = 1;
                        } else if (localDay > markDay) {
                            value = vaules[0] + "Delimiter" + hourStamp;
                            editor.putString(key, value);
                            editor.commit();
                            writeMarkFile(mark, value);
                            flag = 2;
                        } else {
                            if (localHour > markHour) {
                                value = vaules[0] + "Delimiter" + hourStamp;
                                editor.putString(key, value);
                                editor.commit();
                                writeMarkFile(mark, value);
                                flag = 3;
                            } else if (Integer.parseInt(vaules[1]) == Integer.parseInt(hourStamp)) {
                                editor.putString(key, value);
                                editor.commit();
                                flag = 0;
                            } else {
                                // An earlier hour of the same day writes nothing, so the
                                // preference stays empty and the next call comes back to this
                                // method.
                                flag = 0;
                            }
                        }
                    }
                }
            }
        } else {
            String key = "mark";
            editor.putString(key, mark + "Delimiter" + getHourStamp());
            editor.commit();
        }
        return flag;
    }

    /**
     * Builds a PlatformInfo holding the adapter class names for each ad format of a numeric
     * platform code. Fields that a case does not assign keep whatever PlatformInfo starts with,
     * and an unknown code reaches default and returns the object without changes. An empty string
     * marks a format with no adapter of that kind.
     */
    public static PlatformInfo getPlatformInfo(int type) {
        //@formatter:off
        L.i("AdsMOGO SDK", "getPlatformInfo type:" + type);
        PlatformInfo pif = new PlatformInfo();
        // Where a type 0 entry names an adapter it is the SDK name, and where a type 1 entry names
        // one it is the API name; most type 2 cases set both names, and the type 3 cases set
        // neither. interstitialFlag and videoFlag are set only to 0 or 1.
        switch (type) {
            // Code 2000 uses API adapter classes for banner and interstitial and sets no video or
            // splash fields.
            case 2000:
                pif.bannerType = 1;
                pif.bannerApiAdapter = "com.pelnelor.supergame.adp.a2.SupergameS2sAdapter";
                pif.bannerSdkAdapter = "";

                pif.interstitialType = 1;
                pif.interstitialApiAdapter = "com.pelnelor.supergame.adp.a2.SupergameItlAdapter";
                pif.interstitialSdkAdapter = "";

                pif.interstitialFlag = 1;
                break;
            case 1:
                pif.bannerType = 0;
                pif.bannerApiAdapter = "";
                pif.bannerSdkAdapter = "com.pelnelor.supergame.adp.sdk.GoogleServiceAdMobAdapter";

                pif.interstitialType = 0;
                pif.interstitialApiAdapter = "";
                pif.interstitialSdkAdapter = "com.pelnelor.supergame.adp.sdk.GoogleServiceAdMobAdapter";

                pif.interstitialFlag = 1;
                break;
            case 6:
                pif.bannerType = 0;
                pif.bannerApiAdapter = "";
                pif.bannerSdkAdapter = "com.pelnelor.supergame.adp.sdk.MillennialAdapter";

                pif.interstitialType = 0;
                pif.interstitialApiAdapter = "";
                pif.interstitialSdkAdapter = "com.pelnelor.supergame.adp.sdk.MillennialAdapter";

                pif.interstitialFlag = 0;
                break;
            case 7:
                pif.bannerType = 0;
                pif.bannerApiAdapter = "";
                pif.bannerSdkAdapter = "com.pelnelor.supergame.adp.sdk.GreystripeAdapter";

                pif.interstitialType = 0;
                pif.interstitialApiAdapter = "";
                pif.interstitialSdkAdapter = "com.pelnelor.supergame.adp.sdk.GreystripeAdapter";
                pif.interstitialFlag = 1;
                break;
            // These five codes share one branch that gives banner, interstitial, video and splash
            // the same API adapter class and sets both flags to 1.
            case 9:
            case 27:
            case 45:
            case 48:
            case 54:
                pif.bannerType = 1;
                pif.bannerApiAdapter = "com.pelnelor.supergame.adp.a2.PublicCustomAdapter";
                pif.bannerSdkAdapter = "";
                pif.interstitialType = 1;
                pif.interstitialApiAdapter = "com.pelnelor.supergame.adp.a2.PublicCustomAdapter";
                pif.interstitialSdkAdapter = "";
                pif.videoType = 1;
                pif.videoApiAdapter = "com.pelnelor.supergame.adp.a2.PublicCustomAdapter";
                pif.videoSdkAdapter = "";
                pif.interstitialFlag = 1;
                pif.videoFlag = 1;
                pif.splashType = 1;
                pif.splashApiAdapter = "com.pelnelor.supergame.adp.a2.PublicCustomAdapter";
                pif.splashSdkAdapter = "";
                break;
            case 12:
                pif.bannerType = 0;
                pif.bannerApiAdapter = "";
                pif.bannerSdkAdapter = "com.pelnelor.supergame.adp.sdk.MdotMAdapter";

                pif.interstitialType = 0;
                pif.interstitialApiAdapter = "";
                pif.interstitialSdkAdapter = "";
                break;
            case 18:
                pif.bannerType = 0;
                pif.bannerApiAdapter = "";
                pif.bannerSdkAdapter = "com.pelnelor.supergame.adp.sdk.InmobiSdkAdapter";

                pif.interstitialType = 0;
                pif.interstitialApiAdapter = "";
                pif.interstitialSdkAdapter = "com.pelnelor.supergame.adp.sdk.InmobiSdkAdapter";
                pif.interstitialFlag = 1;
                break;
            case 20:
                pif.bannerType = 0;
                pif.bannerApiAdapter = "";
                pif.bannerSdkAdapter = "com.pelnelor.supergame.adp.sdk.ZestAdzAdapter";

                pif.interstitialType = 0;
                pif.interstitialApiAdapter = "";
                pif.interstitialSdkAdapter = "";
                break;
            case 21:
                pif.bannerType = 2;
                pif.bannerApiAdapter = "com.pelnelor.supergame.adp.a2.AXdXcXhXiXnXaApiAdapter";
                pif.bannerSdkAdapter = "com.pelnelor.supergame.adp.sdk.AdChinaAdapter";

                pif.interstitialType = 0;
                pif.interstitialApiAdapter = "";
                pif.interstitialSdkAdapter = "com.pelnelor.supergame.adp.sdk.AdChinaAdapter";

                pif.videoType = 0;
                pif.videoApiAdapter = "";
                pif.videoSdkAdapter = "com.pelnelor.supergame.adp.sdk.AdChinaAdapter";

                pif.splashType = 0;
                pif.splashApiAdapter = "";
                pif.splashSdkAdapter = "com.pelnelor.supergame.adp.sdk.AdChinaSplashAdapter";
                pif.interstitialFlag = 1;
                pif.videoFlag = 1;
                break;
            case 22:
                pif.bannerType = 0;
                pif.bannerApiAdapter = "";
                pif.bannerSdkAdapter = "com.pelnelor.supergame.adp.sdk.WiyunAdapter";

                pif.interstitialType = 0;
                pif.interstitialApiAdapter = "";
                pif.interstitialSdkAdapter = "";
                break;
            case 23:
                pif.bannerType = 0;
                pif.bannerApiAdapter = "";
                pif.bannerSdkAdapter = "com.pelnelor.supergame.adp.sdk.WoobooAdapter";

                pif.interstitialType = 0;
                pif.interstitialApiAdapter = "";
                pif.interstitialSdkAdapter = "com.pelnelor.supergame.adp.sdk.WoobooAdapter";

                pif.interstitialFlag = 0;
                break;
            case 24:
                pif.bannerType = 0;
                pif.bannerApiAdapter = "";
                pif.bannerSdkAdapter = "com.pelnelor.supergame.adp.sdk.YoumiAdapter";

                pif.interstitialType = 0;
                pif.interstitialApiAdapter = "";
                pif.interstitialSdkAdapter = "com.pelnelor.supergame.adp.sdk.YoumiAdapter";

                pif.interstitialFlag = 0;
                break;
            case 26:
                pif.bannerType = 0;
                pif.bannerApiAdapter = "";
                pif.bannerSdkAdapter = "com.pelnelor.supergame.adp.sdk.SmartMADAdapter";

                pif.interstitialType = 0;
                pif.interstitialApiAdapter = "";
                pif.interstitialSdkAdapter = "com.pelnelor.supergame.adp.sdk.SmartMADAdapter";
                pif.interstitialFlag = 1;
                break;
            case 28:
                pif.bannerType = 0;
                pif.bannerApiAdapter = "";
                pif.bannerSdkAdapter = "com.pelnelor.supergame.adp.sdk.AdTouchAdapter";

                pif.interstitialType = 0;
                pif.interstitialApiAdapter = "";
                pif.interstitialSdkAdapter = "";
                break;
            case 29:
                pif.bannerType = 0;
                pif.bannerApiAdapter = "";
                pif.bannerSdkAdapter = "com.pelnelor.supergame.adp.sdk.DomobAdapter";

                pif.interstitialType = 0;
                pif.interstitialApiAdapter = "";
                pif.interstitialSdkAdapter = "com.pelnelor.supergame.adp.sdk.DomobAdapter";
                pif.interstitialFlag = 1;
                pif.splashType = 0;
                pif.splashApiAdapter = "";
                pif.splashSdkAdapter = "com.pelnelor.supergame.adp.sdk.DomobSplashAdapter";
                break;
            case 30:
                pif.bannerType = 0;
                pif.bannerApiAdapter = "";
                pif.bannerSdkAdapter = "com.pelnelor.supergame.adp.sdk.VponCNAdapter";

                pif.interstitialType = 0;
                pif.interstitialApiAdapter = "";
                pif.interstitialSdkAdapter = "com.pelnelor.supergame.adp.sdk.VponCNAdapter";
                pif.interstitialFlag = 1;
                break;
            case 31:
                pif.bannerType = 0;
                pif.bannerApiAdapter = "";
                pif.bannerSdkAdapter = "com.pelnelor.supergame.adp.sdk.MobiSageAdapter";

                pif.interstitialType = 0;
                pif.interstitialApiAdapter = "";
                pif.interstitialSdkAdapter = "com.pelnelor.supergame.adp.sdk.MobiSageAdapter";
                pif.interstitialFlag = 1;
                pif.splashType = 0;
                pif.splashApiAdapter = "";
                pif.splashSdkAdapter = "com.pelnelor.supergame.adp.sdk.MobiSageSplashAdapter";
                break;
            case 32:
                pif.bannerType = 0;
                pif.bannerApiAdapter = "";
                pif.bannerSdkAdapter = "com.pelnelor.supergame.adp.sdk.AirAdAdapter";

                pif.interstitialType = 0;
                pif.interstitialApiAdapter = "";
                pif.interstitialSdkAdapter = "";
                break;
            case 33:
                pif.bannerType = 2;
                pif.bannerApiAdapter = "com.pelnelor.supergame.adp.a2.AXdXwXoApiAdapter";
                pif.bannerSdkAdapter = "com.pelnelor.supergame.adp.sdk.AdwoAdapter";

                pif.interstitialType = 0;
                pif.interstitialApiAdapter = "";
                pif.interstitialSdkAdapter = "com.pelnelor.supergame.adp.sdk.AdwoAdapter";

                pif.interstitialFlag = 1;
                pif.splashType = 0;
                pif.splashApiAdapter = "";
                pif.splashSdkAdapter = "com.pelnelor.supergame.adp.sdk.AdwoSplashAdapter";
                break;
            case 34:
                pif.bannerType = 0;
                pif.bannerApiAdapter = "";
                pif.bannerSdkAdapter = "com.pelnelor.supergame.adp.sdk.LSenseAdapter";

                pif.interstitialType = 0;
                pif.interstitialApiAdapter = "";
                pif.interstitialSdkAdapter = "com.pelnelor.supergame.adp.sdk.LSenseAdapter";
                pif.interstitialFlag = 0;
                break;
            case 35:
                pif.bannerType = 1;
                pif.bannerApiAdapter = "com.pelnelor.supergame.adp.a2.SXmXaXaXtXoAdapter";
                pif.bannerSdkAdapter = "";

                pif.interstitialType = 0;
                pif.interstitialApiAdapter = "";
                pif.interstitialSdkAdapter = "";
                break;
            case 36:
                pif.bannerType = 0;
                pif.bannerApiAdapter = "";
                pif.bannerSdkAdapter = "com.pelnelor.supergame.adp.sdk.AppMediaAdapter";

                pif.interstitialType = 0;
                pif.interstitialApiAdapter = "";
                pif.interstitialSdkAdapter = "";
                break;
            case 39:
                pif.bannerType = 1;
                pif.bannerApiAdapter = "com.pelnelor.supergame.adp.a2.AnMobAPIAdapter";
                pif.bannerSdkAdapter = "";

                pif.interstitialType = 0;
                pif.interstitialApiAdapter = "";
                pif.interstitialSdkAdapter = "";
                pif.interstitialFlag = 0;
                break;
            case 40:
                pif.bannerType = 2;
                pif.bannerApiAdapter = "";
                pif.bannerSdkAdapter = "com.pelnelor.supergame.adp.sdk.IZPAdAdapter";

                pif.interstitialType = 1;
                pif.interstitialApiAdapter = "";
                pif.interstitialSdkAdapter = "";
                pif.interstitialFlag = 1;
                break;
            case 44:
                pif.bannerType = 0;
                pif.bannerApiAdapter = "";
                pif.bannerSdkAdapter = "com.pelnelor.supergame.adp.sdk.BaiduJsonAdapter";

                pif.interstitialType = 2;
                pif.interstitialApiAdapter = "com.pelnelor.supergame.adp.a2.BaiDuApiAdapter";
                pif.interstitialSdkAdapter = "com.pelnelor.supergame.adp.sdk.BaiduJsonAdapter";

                pif.interstitialFlag = 1;
                break;
            case 46:
                pif.bannerType = 1;
                pif.bannerApiAdapter = "com.pelnelor.supergame.adp.a2.LXmXMXoXbAPIAdapter";
                pif.bannerSdkAdapter = "";

                pif.interstitialType = 1;
                pif.interstitialApiAdapter = "com.pelnelor.supergame.adp.a2.LXmXMXoXbAPIAdapter";
                pif.interstitialSdkAdapter = "";
                break;
            case 47:
                pif.bannerType = 0;
                pif.bannerApiAdapter = "";
                pif.bannerSdkAdapter = "com.pelnelor.supergame.adp.sdk.ZhidianAdapter";

                pif.interstitialType = 0;
                pif.interstitialApiAdapter = "";
                pif.interstitialSdkAdapter = "";
                break;
            case 50:
                pif.bannerType = 2;
                pif.bannerApiAdapter = "com.pelnelor.supergame.adp.a2.FXrXaXcXtXaXlAdapter";
                pif.bannerSdkAdapter = "com.pelnelor.supergame.adp.sdk.FractalSDKAdapter";

                pif.interstitialType = 0;
                pif.interstitialApiAdapter = "";
                pif.interstitialSdkAdapter = "com.pelnelor.supergame.adp.sdk.FractalSDKAdapter";
                pif.interstitialFlag = 0;
                break;
            case 53:
                pif.bannerType = 0;
                pif.bannerApiAdapter = "";
                pif.bannerSdkAdapter = "com.pelnelor.supergame.adp.sdk.MobWINAdapter";

                pif.interstitialType = 0;
                pif.interstitialApiAdapter = "";
                pif.interstitialSdkAdapter = "";
                break;
            case 56:
                pif.bannerType = 0;
                pif.bannerApiAdapter = "";
                pif.bannerSdkAdapter = "com.pelnelor.supergame.adp.sdk.WeiQianAdapter";

                pif.interstitialType = 0;
                pif.interstitialApiAdapter = "";
                pif.interstitialSdkAdapter = "com.pelnelor.supergame.adp.sdk.WeiQianAdapter";
                pif.interstitialFlag = 1;
                break;
            case 57:
                pif.bannerType = 0;
                pif.bannerApiAdapter = "";
                pif.bannerSdkAdapter = "";

                pif.interstitialType = 0;
                pif.interstitialApiAdapter = "";
                pif.interstitialSdkAdapter = "com.pelnelor.supergame.adp.sdk.AdAderAdapter";
                pif.interstitialFlag = 1;
                break;
            case 59:
                pif.bannerType = 0;
                pif.bannerApiAdapter = "";
                pif.bannerSdkAdapter = "com.pelnelor.supergame.adp.sdk.AllYesAdapter";

                pif.interstitialType = 0;
                pif.interstitialApiAdapter = "";
                pif.interstitialSdkAdapter = "";
                break;
            case 60:
                pif.bannerType = 2;
                pif.bannerApiAdapter = "com.pelnelor.supergame.adp.a2.AXdXuXuAdapter";
                pif.bannerSdkAdapter = "com.pelnelor.supergame.adp.sdk.AdAduuAdapter";

                pif.interstitialType = 0;
                pif.interstitialApiAdapter = "";
                pif.interstitialSdkAdapter = "com.pelnelor.supergame.adp.sdk.AdAduuAdapter";
                pif.interstitialFlag = 1;
                break;
            case 62:
                pif.bannerType = 0;
                pif.bannerApiAdapter = "";
                pif.bannerSdkAdapter = "com.pelnelor.supergame.adp.sdk.UmengWWWAdapter";

                pif.interstitialType = 0;
                pif.interstitialApiAdapter = "";
                pif.interstitialSdkAdapter = "";
                break;
            case 63:
                pif.bannerType = 0;
                pif.bannerApiAdapter = "";
                pif.bannerSdkAdapter = "com.pelnelor.supergame.adp.sdk.MidiAdapter";

                pif.interstitialType = 0;
                pif.interstitialApiAdapter = "";
                pif.interstitialSdkAdapter = "";
                break;
            case 66:
                pif.bannerType = 1;
                pif.bannerApiAdapter = "com.pelnelor.supergame.adp.api.APIAdapter";
                pif.bannerSdkAdapter = "";

                pif.interstitialType = 0;
                pif.interstitialApiAdapter = "";
                pif.interstitialSdkAdapter = "";
                break;
            case 67:
                pif.bannerType = 0;
                pif.bannerApiAdapter = "";
                pif.bannerSdkAdapter = "com.pelnelor.supergame.adp.sdk.JuDianAdapter";

                pif.interstitialType = 0;
                pif.interstitialApiAdapter = "";
                pif.interstitialSdkAdapter = "";
                break;
            case 69:
                pif.bannerType = 0;
                pif.bannerApiAdapter = "";
                pif.bannerSdkAdapter = "com.pelnelor.supergame.adp.sdk.MomarkAdapter";

                pif.interstitialType = 0;
                pif.interstitialApiAdapter = "";
                pif.interstitialSdkAdapter = "";
                break;
            case 70:
                pif.bannerType = 1;
                pif.bannerApiAdapter = "com.pelnelor.supergame.adp.a2.AXdXfXoXnXiXcAdapter";
                pif.bannerSdkAdapter = "";

                pif.interstitialType = 0;
                pif.interstitialApiAdapter = "";
                pif.interstitialSdkAdapter = "";
                break;
            case 74:
                pif.bannerType = 0;
                pif.bannerApiAdapter = "";
                pif.bannerSdkAdapter = "";
                pif.interstitialType = 0;
                pif.interstitialApiAdapter = "";
                pif.interstitialSdkAdapter = "com.pelnelor.supergame.adp.sdk.ChartboostAdapter";
                pif.interstitialFlag = 1;
                break;
            case 75:
                pif.bannerType = 0;
                pif.bannerApiAdapter = "";
                pif.bannerSdkAdapter = "com.pelnelor.supergame.adp.sdk.GuoMengAdapter";

                pif.interstitialType = 0;
                pif.interstitialApiAdapter = "";
                pif.interstitialSdkAdapter = "com.pelnelor.supergame.adp.sdk.GuoMengAdapter";
                pif.interstitialFlag = 0;
                break;
            case 77:
                pif.bannerType = 0;
                pif.bannerApiAdapter = "";
                pif.bannerSdkAdapter = "com.pelnelor.supergame.adp.sdk.YJFAdapter";

                pif.interstitialType = 0;
                pif.interstitialApiAdapter = "";
                pif.interstitialSdkAdapter = "com.pelnelor.supergame.adp.sdk.YJFAdapter";
                pif.interstitialFlag = 1;
                break;
            case 79:
                pif.bannerType = 0;
                pif.bannerApiAdapter = "";
                pif.bannerSdkAdapter = "com.pelnelor.supergame.adp.sdk.PunchBoxAdapter";

                pif.interstitialType = 0;
                pif.interstitialApiAdapter = "";
                pif.interstitialSdkAdapter = "com.pelnelor.supergame.adp.sdk.PunchBoxAdapter";
                pif.interstitialFlag = 1;
                break;
            case 80:
                pif.bannerType = 0;
                pif.bannerApiAdapter = "";
                pif.bannerSdkAdapter = "com.pelnelor.supergame.adp.sdk.PingCooAdapter";

                pif.interstitialType = 0;
                pif.interstitialApiAdapter = "";
                pif.interstitialSdkAdapter = "com.pelnelor.supergame.adp.sdk.PingCooAdapter";
                pif.interstitialFlag = 0;
                break;
            case 81:
                pif.bannerType = 3;
                pif.bannerApiAdapter = "";
                pif.bannerSdkAdapter = "";

                pif.interstitialType = 3;
                pif.interstitialApiAdapter = "";
                pif.interstitialSdkAdapter = "";
                pif.interstitialFlag = 1;
                break;
            case 82:
                pif.bannerType = 3;
                pif.bannerApiAdapter = "";
                pif.bannerSdkAdapter = "";

                pif.interstitialType = 3;
                pif.interstitialApiAdapter = "";
                pif.interstitialSdkAdapter = "";
                pif.interstitialFlag = 1;
                break;
            case 83:
                pif.bannerType = 3;
                pif.bannerApiAdapter = "";
                pif.bannerSdkAdapter = "";

                pif.interstitialType = 3;
                pif.interstitialApiAdapter = "";
                pif.interstitialSdkAdapter = "";
                pif.interstitialFlag = 1;
                break;
            case 85:
                pif.bannerType = 0;
                pif.bannerApiAdapter = "";
                pif.bannerSdkAdapter = "com.pelnelor.supergame.adp.sdk.LomarkAdapter";

                pif.interstitialType = 0;
                pif.interstitialApiAdapter = "";
                pif.interstitialSdkAdapter = "com.pelnelor.supergame.adp.sdk.LomarkAdapter";
                pif.interstitialFlag = 1;
                break;
            case 88:
                pif.bannerType = 0;
                pif.bannerApiAdapter = "";
                pif.bannerSdkAdapter = "";

                pif.interstitialType = 0;
                pif.interstitialApiAdapter = "";
                pif.interstitialSdkAdapter = "com.pelnelor.supergame.adp.sdk.MixAdapter";

                pif.interstitialFlag = 0;
                break;
            case 89:
                pif.bannerType = 2;
                pif.bannerApiAdapter = "com.pelnelor.supergame.adp.a2.LeadboltAdapter";
                pif.bannerSdkAdapter = "";

                pif.interstitialType = 0;
                pif.interstitialApiAdapter = "";
                pif.interstitialSdkAdapter = "";
                break;
            case 90:
                pif.bannerType = 2;
                pif.bannerApiAdapter = "com.pelnelor.supergame.adp.a2.MobFoxBannerApiAdapter";
                pif.bannerSdkAdapter = "com.pelnelor.supergame.adp.sdk.MobFoxBannerAdapter";

                pif.interstitialType = 0;
                pif.interstitialApiAdapter = "";
                pif.interstitialSdkAdapter = "com.pelnelor.supergame.adp.sdk.MobFoxFullAdapter";
                pif.interstitialFlag = 1;
                break;
            case 91:
                pif.bannerType = 2;
                pif.bannerApiAdapter = "com.pelnelor.supergame.adp.a2.MojivaAdapter";
                pif.bannerSdkAdapter = "";

                pif.interstitialType = 0;
                pif.interstitialApiAdapter = "";
                pif.interstitialSdkAdapter = "";
                break;
            // This code fills only the video fields; banner and interstitial keep their initial
            // values.
            case 92:
                pif.videoType = 0;
                pif.videoApiAdapter = "";
                pif.videoSdkAdapter = "com.pelnelor.supergame.adp.sdk.VungleAdapter";
                pif.videoFlag = 0;
                break;
            case 95:
                pif.bannerType = 0;
                pif.bannerApiAdapter = "";
                pif.bannerSdkAdapter = "com.pelnelor.supergame.adp.sdk.HaoBaiAdapter";

                pif.interstitialType = 0;
                pif.interstitialApiAdapter = "";
                pif.interstitialSdkAdapter = "";

                pif.interstitialFlag = 0;
                break;
            case 99:
                pif.bannerType = 0;
                pif.bannerApiAdapter = "";
                pif.bannerSdkAdapter = "com.pelnelor.supergame.adp.sdk.AdarriveAdapter";

                pif.interstitialType = 0;
                pif.interstitialApiAdapter = "";
                pif.interstitialSdkAdapter = "com.pelnelor.supergame.adp.sdk.AdarriveAdapter";
                pif.interstitialFlag = 1;
                pif.splashType = 0;
                pif.splashApiAdapter = "";
                pif.splashSdkAdapter = "com.pelnelor.supergame.adp.sdk.AdarriveSplashAdapter";
                break;
            case 104:
                pif.bannerType = 0;
                pif.bannerApiAdapter = "";
                pif.bannerSdkAdapter = "com.pelnelor.supergame.adp.sdk.OtomodAdapter";

                pif.interstitialType = 0;
                pif.interstitialApiAdapter = "";
                pif.interstitialSdkAdapter = "com.pelnelor.supergame.adp.sdk.OtomodAdapter";
                pif.interstitialFlag = 0;
                break;
            // Only the banner fields are set for this code.
            case 106:
                pif.bannerType = 0;
                pif.bannerApiAdapter = "";
                pif.bannerSdkAdapter = "com.pelnelor.supergame.adp.sdk.IiSenseAdapter";
                break;
            case 107:
                pif.bannerType = 0;
                pif.bannerApiAdapter = "";
                pif.bannerSdkAdapter = "com.pelnelor.supergame.adp.sdk.GuangDianTongAdapter";

                pif.interstitialType = 0;
                pif.interstitialApiAdapter = "";
                pif.interstitialSdkAdapter = "com.pelnelor.supergame.adp.sdk.GuangDianTongAdapter";
                pif.interstitialFlag = 1;

                pif.splashType = 0;
                pif.splashApiAdapter = "";
                pif.splashSdkAdapter = "com.pelnelor.supergame.adp.sdk.GuangDianTongSplashAdapter";
                break;
            case 108:
                pif.bannerType = 0;
                pif.bannerApiAdapter = "";
                pif.bannerSdkAdapter = "com.pelnelor.supergame.adp.sdk.AdsameAdapter";
                pif.splashType = 0;
                pif.splashApiAdapter = "";
                pif.splashSdkAdapter = "com.pelnelor.supergame.adp.sdk.AdsameSplashAdapter";
                break;
            case 114:
                pif.bannerType = 0;
                pif.bannerApiAdapter = "";
                pif.bannerSdkAdapter = "";

                pif.interstitialType = 0;
                pif.interstitialApiAdapter = "";
                pif.interstitialSdkAdapter = "com.pelnelor.supergame.adp.sdk.AdWalkerAdapter";
                pif.interstitialFlag = 1;
                break;
            case 115:
                pif.bannerType = 2;
                pif.bannerApiAdapter = "com.pelnelor.supergame.adp.a2.BeiJingMobileApiAdapter";
                pif.bannerSdkAdapter = "com.pelnelor.supergame.adp.sdk.BeiJingMoblieAdAdapter";

                pif.interstitialType = 1;
                pif.interstitialApiAdapter = "com.pelnelor.supergame.adp.a2.BeiJingMobileApiAdapter";
                pif.interstitialSdkAdapter = "";

                pif.interstitialFlag = 1;
                break;
            default:
                break;
        }
        //@formatter:on
        return pif;
    }

    /**
     * Formats the current time, in the default time zone, as yyMMddHH, eight digits with a 24-hour
     * hour, for example 11223314. Callers take the last two characters as the hour and the first
     * six as the day, so the fixed width keeps those substrings aligned.
     */
    private static String getHourStamp() {
        DateFormat df = new SimpleDateFormat("yyMMddHH");
        return df.format(new Date());
    }

    /**
     * 计算MD5
     */
    public static String getMd5(String plainText) {
        String str = null;
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            md.reset();
            md.update(plainText.getBytes("UTF-8"));
            byte[] b = md.digest();
            StringBuffer buf = new StringBuffer();
            for (int node = 0; node < b.length; node++) {
                // 0xFF & b widens the signed byte to 0..255; a value below 16 has one hex digit
                // and gets a leading zero, so byte 0x0A becomes "0a" and every byte contributes
                // two characters.
                if (Integer.toHexString(0xFF & b[node]).length() == 1) {
                    buf.append("0").append(Integer.toHexString(0xFF & b[node]));
                } else {
                    buf.append(Integer.toHexString(0xFF & b[node]));
                }
            }
            str = buf.toString();
        } catch (NoSuchAlgorithmException e) {
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return str;
    }

    /**
     * 使webview去除缩放控制条
     */
    public static void disableZoomControls(WebSettings webSettings, WebView webView) {
        boolean android11 = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            webSettings.setDisplayZoomControls(false);
            android11 = true;
        } // end if

        if (!android11) {
            try {
                // If the WebView class has no field of this name, NoSuchFieldException is caught
                // below and nothing changes.
                Field field = WebView.class.getDeclaredField("mZoomButtonsController");
                field.setAccessible(true);
                // The replacement controller is bound to the same webView, and its controls are
                // set to GONE before it is installed, so it is hidden from the moment it takes
                // effect.
                ZoomButtonsController zoomButtonsController = new ZoomButtonsController(webView);
                zoomButtonsController.getZoomControls().setVisibility(View.GONE);
                try {
                    field.set(webView, zoomButtonsController);
                } catch (IllegalArgumentException ie) {
                    ie.printStackTrace();
                } catch (IllegalAccessException iae) {
                    iae.printStackTrace();
                } // end try catch
            } catch (SecurityException se) {
                se.printStackTrace();
            } catch (NoSuchFieldException ne) {
                ne.printStackTrace();
            } // end try catch
        } // end if
    }

    /**
     * 删除markFile文件夹下的所有文件，包括所有内部文件夹下的所有文件
     * 
     * @param markFile
     *            文件
     */
    private static void deleteRecursive(File markFile) {
        if (markFile.isDirectory()) {
            for (File child : markFile.listFiles()) {
                deleteRecursive(child);
                child.delete();
            } // end for
        } else {
            markFile.delete();
        } // end if
    }

    /**
     * 在SD卡上重新写入记录文件
     */
    private static void writeMarkFile(String mark, String value) {
        String audiancePath = GetUserInfo.getSDcardPath() + "/MOGO_AUDIANCE";
        File file = new File(audiancePath);
        if (!file.exists()) {
            file.mkdir();
        }
        String markPath = audiancePath + "/" + mark;
        File markDirectory = new File(markPath);
        if (!markDirectory.exists()) {
            markDirectory.mkdir();
            // 新建FILE文件
            File packageMark = new File(markPath + "/" + value);
            try {
                packageMark.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            // The directory itself survives deleteRecursive, so this mkdir has nothing to do when
            // it still exists; the new file then takes the place of whatever was removed.
            deleteRecursive(markDirectory);
            markDirectory.mkdir();
            File packageMark = new File(markPath + "/" + value);
            try {
                packageMark.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } // end if
    }

    /**
     * Starts UpdateService to fetch link and shows a short toast with the quoted title either way;
     * title is used for the toasts and the mogo_title extra. packageName and the three URL strings
     * are optional: when at least one is non-empty all four are attached as extras, empty or null
     * ones included, and when all are empty none are attached.
     */
    public static void startDownload(String link, String title, Context context, String packageName,
            String iurlstring, String rurlstring, String durlstring) {
        // A null context returns at once, since no toast or service can be started without one.
        if (context == null)
            return;
        // A null or empty link shows an error toast naming the title and starts nothing.
        if (link == null
                || link.equals("")) {
            Toast.makeText(context, "\"" + title + "\"下载地址存在异常", Toast.LENGTH_SHORT).show();
            return;
        }
        Toast.makeText(context, "\"" + title + "\"开始下载", Toast.LENGTH_SHORT).show();

        // The service receives the title and link under the mogo_title and mogo_link keys.
        Intent intent = new Intent(context, UpdateService.class);
        intent.putExtra("mogo_title", title);
        intent.putExtra("mogo_link", link);
        if (!TextUtils.isEmpty(durlstring)
                || !TextUtils.isEmpty(iurlstring)
                || !TextUtils.isEmpty(rurlstring)
                || !TextUtils.isEmpty(packageName)) {
            intent.putExtra("durl", durlstring);
            intent.putExtra("iurl", iurlstring);
            intent.putExtra("rurl", rurlstring);
            intent.putExtra("pkg", packageName);
        }
        // startService hands the intent over and returns; this method neither waits for nor
        // observes the download.
        context.startService(intent);
    }

    /**
     * 读取assets中的图片
     * 
     * @param context
     * @param fileName
     * @return
     */
    public static InputStream openAsset(Context context, String fileName) {
        InputStream inputStream = null;
        AssetManager assetManager = context.getResources().getAssets();
        try {
            inputStream = assetManager.open(fileName);
        } catch (IOException e) {
            e.printStackTrace();
            L.e("AdsMOGO SDK", "Read assets images error" + e.getMessage());
        }
        return inputStream;

    }

    /**
     * Returns true when response parses as a JSON object that has an rts key, whatever its value.
     * Null, malformed text or a JSON array all end in the catch and give false.
     */
    public static boolean isRtsResponse(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            if (jsonObject.has("rts")) {
                return true;
            } else
                return false;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Returns the lowercase 32-character hex MD5 of str, or an empty string for null or empty
     * input or when MD5 is unavailable. Unlike getMd5 it hashes the bytes of the platform default
     * charset, so for non-ASCII text the two can differ on a platform whose default is not UTF-8.
     */
    public static String convertToHex(String str) {
        MessageDigest messageDigest = null;
        try {

            if (TextUtils.isEmpty(str))
                return "";
            // An all-zero ID is passed through doubled with a "00" suffix instead of being hashed
            if (str.equals("000000000000000")) {
                return str + str + "00";
            }

            byte[] bytes = str.getBytes();

            messageDigest = MessageDigest.getInstance("MD5");
            byte[] encryptor = messageDigest.digest(bytes);

            StringBuffer buf = new StringBuffer();
            for (int index = 0; index < encryptor.length; index++) {
                // Digest bytes are signed, so adding 256 maps -1 to 255; values below 16 get a
                // leading zero, which turns 5 into "05" while 255 becomes "ff".
                int value = encryptor[index];
                if (value < 0) {
                    value += 256;
                }
                if (value < 16) {
                    buf.append("0");
                }
                buf.append(Integer.toHexString(value));
            }
            return buf.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Downloads apkUrl through startDownload with no package name or tracking URLs, so none of
     * those extras reach the service; networkType and refurl do not affect what happens.
     */
    public static void downloadAPK(int networkType, String refurl, String apkUrl, String title,
            Context context) {
        startDownload(apkUrl, title, context, null, null, null, null);

    }

    // The digest's hex digits
    private final static char[] HEX_DIGITS = {
            '0', '1', '2',
            '3', '4', '5',
            '6', '7', '8',
            '9', 'a', 'b',
            'c', 'd', 'e', 'f'
    };

    /**
     * Produces the same lowercase 32-character hex MD5 format as getMd5 and convertToHex, from the
     * platform default charset bytes, using the HEX_DIGITS table. It returns null if MD5 is
     * unavailable and throws NullPointerException for null text.
     */
    public static String encrypt(String text) {
        String str = null;
        int k = 0;

        byte bytes[] = text.getBytes();
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");

            md.update(bytes);

            byte digest[] = md.digest();

            char hex[] = new char[32];
            // An MD5 digest is 16 bytes, and two hex characters per byte fill the 32-char array
            // exactly.
            for (int i = 0; i < 16; i++) {

                // The byte is sign-extended to int, but >>> 4 followed by & 0xf still gives the
                // high nibble and & 0xf the low one; byte -1 becomes int -1 and maps to "ff", and
                // byte 0x3c maps to "3c".
                int value = digest[i];
                hex[k++] = HEX_DIGITS[(value >>> 4) & 0xf];
                hex[k++] = HEX_DIGITS[value & 0xf];
            }
            str = new String(hex);
        } catch (NoSuchAlgorithmException e) {
        }
        return str;
    }

    /**
     * Reads the package name from the APK file at apkPath without installing it, and returns null
     * when the archive cannot be parsed. Activity information is requested as well but not used
     * here.
     */
    public static String getApkPackageName(Context context, String apkPath) {
        PackageManager pm = context.getPackageManager();
        PackageInfo info = pm.getPackageArchiveInfo(apkPath,
                PackageManager.GET_ACTIVITIES);
        if (info != null) {
            ApplicationInfo appInfo = info.applicationInfo;
            return appInfo.packageName; // 得到包装名
        }
        return null;
    }

}
