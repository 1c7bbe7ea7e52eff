package com.synoria.our.banquet.utils;

import android.os.Environment;

/**
 * Fixed places the app uses.
 */
public class Constants {

    /** Where the downloaded update is saved. */
    public static final String UP_VISION_PATH = Environment.getExternalStorageDirectory().getPath() + "/Download/";
}
