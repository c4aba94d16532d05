package com.facebook.ads;

/** Stand-in for Facebook Audience Network's AdSettings: test devices are ignored, video never autoplays. */
public class AdSettings {
	public static void addTestDevice(String deviceHash) {
	}

	public static boolean isVideoAutoplay() {
		return false;
	}

	public static boolean isVideoAutoplayOnMobile() {
		return false;
	}
}
