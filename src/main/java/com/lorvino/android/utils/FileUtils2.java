/*
 * Extracts the entries of a zip, read from an asset or from a file, into a target directory,
 * streaming each entry through one 8 KB buffer. Both public methods lead into one private loop.
 * The loop rejects any entry that resolves outside the directory and creates directories as
 * needed. When overwrite is false it leaves existing files untouched. The file variant always
 * overwrites.
 */
package com.lorvino.android.utils;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Unpacks zip archives (the H5 pages) into a directory.
 */
public class FileUtils2 {

    /**
     * Unpacks a zip from the app's assets; with overwrite false, files already present are kept.
     */
    public static void unzipAsset(Context context, String assetName, String outDir, boolean overwrite) throws IOException {
        // The asset stream is handed to unzip, which closes it through the wrapping
        // ZipInputStream.
        unzip(context.getAssets().open(assetName), new File(outDir), overwrite);
    }

    public static void unzip(File zip, File outDir) throws IOException {
        unzip(new FileInputStream(zip), outDir, true);
    }

    private static void unzip(InputStream in, File outDir, boolean overwrite) throws IOException {
        ZipInputStream zis = new ZipInputStream(in);
        try {
            byte[] buffer = new byte[8192];
            ZipEntry entry;
            while ((entry = zis.getNextEntry()) != null) {
                File file = new File(outDir, entry.getName());
                // Comparing canonical paths resolves ".." segments and links. An entry such as
                // "../x" that would land outside outDir therefore stops the extraction with an
                // IOException, and files written before it stay on disk.
                String dirPath = outDir.getCanonicalPath();
                String filePath = file.getCanonicalPath();
                // Adding the separator to the prefix stops a sibling directory such as outDir-old
                // from passing the startsWith test.
                if (!filePath.equals(dirPath) && !filePath.startsWith(dirPath + File.separator))
                    throw new IOException("Zip entry outside target directory: " + entry.getName());
                if (entry.isDirectory()) {
                    file.mkdirs();
                    continue;
                }
                // A skipped entry is never read; getNextEntry moves past its data.
                if (file.exists() && !overwrite)
                    continue;
                // Parent directories are created because an archive may list a file before its
                // directory entry, or without one.
                file.getParentFile().mkdirs();
                OutputStream os = new FileOutputStream(file);
                try {
                    int len;
                    // read returns -1 at the end of the current entry, not the end of the archive,
                    // so each file receives only its own bytes.
                    while ((len = zis.read(buffer)) != -1) {
                        os.write(buffer, 0, len);
                    }
                } finally {
                    os.close();
                }
            }
        } finally {
            zis.close();
        }
    }
}
