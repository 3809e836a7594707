/*
 * Empties the internal and external cache directories through one shared instance, removing
 * entries depth first so each directory is empty before it is deleted.
 */
package data.cache.clean.manager;

import android.content.Context;

import java.io.File;

/**
 * Empties the app's cache directories, internal and external; the directories themselves stay.
 */
public class CacheManager {
    private static final CacheManager instance = new CacheManager();

    public static CacheManager getInstance() {
        return instance;
    }

    public void clear(Context context) {
        deleteContents(context.getCacheDir());
        deleteContents(context.getExternalCacheDir());
    }

    private void deleteContents(File dir) {
        // A missing external cache directory is null, and listFiles gives null for a plain file,
        // so both end the recursion.
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            // Children go first because deleting a directory fails while it still holds entries.
            deleteContents(file);
            file.delete();
        }
    }
}
