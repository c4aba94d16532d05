package com.facebook.ads;

/** Stand-in for Facebook Audience Network's AdError; the stand-in ads never fail. */
public class AdError {
}
