/*
 * Holds app-wide constants fixed once, when the class first loads: local file paths under a
 * per-application folder on external storage, server URLs built from a single API base, and flags,
 * thresholds and time zones taken from BuildConfig or the platform.
 */
package com.ralvevex.barbershop;

import android.os.Environment;

import j$.util.DesugarTimeZone;

import java.io.File;
import java.util.TimeZone;

public class Configuration {

    /**
     * Ends with a separator, so the child paths below append bare names; it is computed once, so
     * later storage changes are not picked up.
     */
    public static final String PROJECT_DIR = Environment.getExternalStorageDirectory() + File.separator + BuildConfig.APPLICATION_ID + File.separator;
    public static final String PROJECT_VIDEO_DIR = PROJECT_DIR + "videos" + File.separator;
    public static final String PROJECT_CAMERA_DIR = PROJECT_DIR + "camera" + File.separator;
    public static final String PROJECT_VOICE_DIR = PROJECT_DIR + "voice" + File.separator;
    // Base URL of the backend API
    private static final String ACTUAL_SERVER_API_URL = BuildConfig.GEEKAPPS_API_ENDPOINT;
    public static final String SERVER_API_URL = ACTUAL_SERVER_API_URL;
    /**
     * Suffixes are appended without a slash, so the base (the api.endpoint system property, else
     * its default) must end in '/'.
     */
    public static final String SERVER_FILES_CATEGORY = SERVER_API_URL + "uploads/files/";
    public static final String SERVER_IMAGE_CATEGORY = SERVER_API_URL + "uploads/images/";
    public static final String SERVER_VIDEO_CATEGORY = SERVER_API_URL + "uploads/videos/";
    public static final String SERVER_SOUND_CATEGORY = SERVER_API_URL + "uploads/sounds/";
    public static final int DEFAULT_APP_ID = 13166;
    public static final int UPLOAD_VIDEO_MAX_DURATION_SEC = 15;
    public static final String PICKED_USER_PIC_PATH = PROJECT_DIR + "pickedUserPic.png";
    public static final String PICKED_USER_COVER_PATH = PROJECT_DIR + "pickedUserCoverPic.png";
    public static final boolean SHOW_LOGS = BuildConfig.DEBUG;
    public static final long DEFAULT_SHARE_TIME_THRESHOLD = 3600000;
    public static final int DEFAULT_RATE_COUNTER_THRESHOLD = 5;
    public static final TimeZone GMT_TIME_ZONE = DesugarTimeZone.getTimeZone("GMT");
    private static final String GEEK_APPS_URL = ACTUAL_SERVER_API_URL;
    public static final String SERVER_CHAT_URL = GEEK_APPS_URL + "signalr";
    /**
     * Captured at class load, so a later change to the device's default zone is not seen here.
     */
    public static final TimeZone DEFAULT_TIME_ZONE = TimeZone.getDefault();
    public static final String EMPTY_USERNAME_PLACEHOLDER = "Someone";

    public static final long TIMEOUT_SECONDS = 60;
    /**
     * True only for flavors whose name contains "dev", so false for the "client" flavor.
     */
    public static final boolean USE_MOCKED_CREDS = BuildConfig.FLAVOR.contains("dev");
}
