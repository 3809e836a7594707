/*
 * Static site served by AndServer from the spa folder under the app's external directory. The path
 * is built by appending the system separator and "spa" to that directory's absolute path.
 */
package com.lorvino.android.server;

import com.lorvino.android.base.MyApplication;
import com.yanzhenjie.andserver.framework.website.StorageWebsite;

import java.io.File;

/**
 * @ClassName SpaServer
 **/
public class SpaServer extends StorageWebsite {
    public SpaServer() {
        super(MyApplication.getInstance().getExternalDir().getAbsolutePath() + File.separator + "spa");
        String temp = MyApplication.getInstance().getExternalDir().getAbsolutePath() + File.separator + "spa";
    }
}
