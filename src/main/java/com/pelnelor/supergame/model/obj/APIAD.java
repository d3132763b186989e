/*
 * Holds one ad's fields as public values, with a setter for each that stores its argument. The
 * sid, text, image, link and apk fields are strings, and the ad and link kinds are ints.
 */
package com.pelnelor.supergame.model.obj;

/**
 * One ad as the ad server's ad.mh answers it.
 */
public class APIAD {

	public String sid, adText, adImg, linkUrl, apk;
	public int adType, linkType;

	public void setSid(String sid) {
		this.sid = sid;
	}

	public void setAdText(String adText) {
		this.adText = adText;
	}

	public void setAdImg(String adImg) {
		this.adImg = adImg;
	}

	public void setLinkUrl(String linkUrl) {
		this.linkUrl = linkUrl;
	}

	public void setApk(String apk) {
		this.apk = apk;
	}

	public void setAdType(int adType) {
		this.adType = adType;
	}

	public void setLinkType(int linkType) {
		this.linkType = linkType;
	}
}
