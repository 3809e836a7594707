/*
 * Shrinks an image to fit a target box, turns it upright from its EXIF orientation, then
 * re-encodes it as JPEG at falling quality until it fits a size limit in KB, and writes the bytes
 * to a fixed folder on external storage. getInstance hands out one shared instance bound to the
 * application context. compressAsync runs compress on an AsyncTask and reports to the one listener
 * field: onStart before the work and onFinish with a CompressResult after it. Because the task
 * reads that field when each callback fires, setListener should come before compressAsync, and a
 * later setListener also redirects tasks already running.
 */
package com.vallavo.common.ui;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.os.Parcel;
import android.os.Parcelable;
import android.provider.MediaStore;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageCompressor {

    private static ImageCompressor instance;

    private Context context;

    private CompressListener listener;

    private ImageCompressor(Context context) {
        this.context = context;
    }

    public static ImageCompressor getInstance(Context context) {
        if (instance == null) {
            synchronized (ImageCompressor.class) {
                if (instance == null) {
                    // The application context is stored so the long-lived singleton holds no
                    // Activity; the context passed on any later call is ignored.
                    instance = new ImageCompressor(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    /**
     * AsyncTask takes one parameter type, so the numbers travel as strings and doInBackground
     * parses them back in the same order.
     */
    public void compressAsync(String path, int targetWidth, int targetHeight, int targetSize) {
        // 子线程里处理图片的压缩
        new CompressTask().execute(path, targetWidth + "", targetHeight + "", targetSize + "");
    }

    /**
     * Returns this so calls can chain, as in getInstance(ctx).setListener(l).compressAsync(...).
     */
    public ImageCompressor setListener(CompressListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Treats the input as a URI and asks the content resolver for it. A null cursor, such as for a
     * plain file path, falls back to the URI's path part; otherwise the DATA column of the first
     * row gives the file path.
     */
    private String resolvePath(String path) {
        Uri imageUri = Uri.parse(path);
        Cursor cursor = context.getContentResolver().query(imageUri, null, null, null, null);
        if (null == cursor) {
            return imageUri.getPath();
        }
        String path_1;
        try {
            cursor.moveToFirst();
            int index = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
            path_1 = cursor.getString(index);
        } finally {
            cursor.close();
        }
        return path_1;
    }

    /**
     * The output keeps the source file's name, so two sources with the same name map to the same
     * output path and the later write replaces the earlier one.
     */
    private String buildOutputPath(String path) {
        File file = new File(path);
        File dirFile = new File(Environment.getExternalStorageDirectory().getPath(), "LGImgCompressor/Images");

        if (!dirFile.exists()) {
            dirFile.mkdirs();
        }
        return dirFile.getAbsolutePath() + File.separator + file.getName();
    }

    /**
     * 将图片缩放到目标宽高内并压缩到目标大小，写入输出目录。
     *
     * @param path         源图片路径或uri
     * @param targetWidth  压缩后图片的宽
     * @param targetHeight 压缩后图片的高
     * @param targetSize   目标文件大小(KB)
     * @return 输出文件路径，失败时为null
     */
    public String compress(String path, int targetWidth, int targetHeight, int targetSize) {
        // (must) step1: resolve path
        path = resolvePath(path);

        // step2: compute the appropriate inSampleSize[just only a scale value(int)] for bitmap
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Bounds-only decoding fills outWidth and outHeight without allocating pixels, which is
        // all the size calculation needs.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int rawWidth = options.outWidth;
        int rawHeight = options.outHeight;
        // Example: a 4000x3000 source (ratio 1.333) with a 1080x1920 target (ratio 0.5625) takes
        // the rawRatio > targetRatio branch, giving 1080x810. A source that fits the box in both
        // axes keeps its own size, so nothing is enlarged.
        float rawRatio = rawWidth / (float) rawHeight;
        float targetRatio = targetWidth / (float) targetHeight;
        float scaledWidth = targetWidth;
        float scaledHeight = targetHeight;
        if (rawWidth > targetWidth || rawHeight > targetHeight) {
            if (rawRatio < targetRatio) {
                scaledWidth = targetHeight * rawRatio;
            } else if (rawRatio > targetRatio) {
                scaledHeight = targetWidth / rawRatio;
            }
        } else {
            scaledWidth = rawWidth;
            scaledHeight = rawHeight;
        }
        // For the 4000x3000 to 1080x810 example, both axes give round(3.70) = 4, so the decoder
        // reads about 1000x750 pixels and the scale step below stretches that to 1080x810.
        options.inSampleSize = calculateSampleSize(options, scaledWidth, scaledHeight);

        options.inJustDecodeBounds = false;
        Bitmap resultBitmap = null;
        try {
            // An OutOfMemoryError here leaves resultBitmap null, so the method returns null
            // instead of failing the thread.
            resultBitmap = BitmapFactory.decodeFile(path, options);
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        }
        // The target bitmap is Null,return
        if (null == resultBitmap) {
            return null;
        }

        // createScaledBitmap can return the same instance when the size is unchanged; recycling it
        // then would destroy the bitmap still in use, hence the identity check.
        Bitmap scaledBitmap = Bitmap.createScaledBitmap(resultBitmap, (int) scaledWidth, (int) scaledHeight, true);
        if (scaledBitmap != resultBitmap) {
            resultBitmap.recycle();
        }
        try {
            // Orientation is read from the resolved file path. Any value other than 90, 180 or
            // 270, including the flip values, leaves an identity matrix.
            ExifInterface exif = new ExifInterface(path);
            final int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED);
            Matrix matrix = new Matrix();
            if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                matrix.postRotate(90F);
            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                matrix.postRotate(180F);
            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                matrix.postRotate(270F);
            }
            scaledBitmap = Bitmap.createBitmap(scaledBitmap, 0, 0, scaledBitmap.getWidth(), scaledBitmap.getHeight(), matrix, true);
        } catch (IOException e) {
            e.printStackTrace();
            // A failed EXIF read makes the whole compression report failure.
            return null;
        }

        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // The first pass at quality 100 measures the baseline size that the loop compares against
        // targetSize.
        scaledBitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
        // 获取byte数组的大小
        int size = stream.toByteArray().length;
        // step3: do compress
        int options_qua = 100;
        // Integer division truncates to whole KB. With targetSize 200, 205000 bytes gives 200 and
        // stops, even though that is above 204800. Quality steps 90, 80, down to 0, and the loop
        // ends at 0 whether or not the size fits, so there are at most ten re-encodes.
        while (size / 1024 > targetSize) {//循环判断如果压缩后图片是否大于预设的值,大于继续压缩
            stream.reset();
            options_qua -= 10;// 每次都减少10
            options_qua = Math.max(0, options_qua);// 由于上面循环判断的条件，options_qua可能会变成负数，所以加上这个保护
            scaledBitmap.compress(Bitmap.CompressFormat.JPEG, options_qua, stream);//这里就是压缩options%，把压缩后的数据存放到stream中
            size = stream.toByteArray().length;
            if (options_qua == 0) {
                break;
            }
        }
        // 图片压缩之后需要回收
        scaledBitmap.recycle();

        // (must) step4: output buffer to file
        String outputPath = buildOutputPath(path);
        FileOutputStream fileOutputStream = null;
        BufferedOutputStream bufferedOutputStream;
        try {
            fileOutputStream = new FileOutputStream(outputPath);
            bufferedOutputStream = new BufferedOutputStream(fileOutputStream);

            // flush is needed because only fileOutputStream is closed in finally; without it,
            // bytes left in the buffered wrapper would not reach the file.
            bufferedOutputStream.write(stream.toByteArray());
            bufferedOutputStream.flush();
        } catch (FileNotFoundException e) {
            // A null return here becomes errorCode 1 in CompressTask.
            return null;
        } catch (IOException e) {
            return null;
        } finally {
            try {
                stream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                if (fileOutputStream != null) {
                    fileOutputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }

        }
        return outputPath;
    }

    /*
     *计算采样大小的参数值
     */
    private int calculateSampleSize(BitmapFactory.Options options, float realWidth, float realHeight) {
        // Returns 1 when the source already fits. Otherwise each axis's ratio is rounded to the
        // nearest integer and the smaller one is used, so the decoded image is not reduced more
        // than the less-shrunk axis allows.
        int sampleSize = 1;
        int rawWidth = options.outWidth;
        int rawHeight = options.outHeight;
        if (rawWidth > realWidth || rawHeight > realHeight) {
            int sampleWidth = Math.round(rawWidth / realWidth);
            int sampleHeight = Math.round(rawHeight / realHeight);
            sampleSize = Math.min(sampleWidth, sampleHeight);
        }
        return sampleSize;
    }

    /**
     * Both methods are called from the AsyncTask's onPreExecute and onPostExecute, which run on
     * the main thread.
     */
    public interface CompressListener {
        void onStart();

        void onFinish(CompressResult result);
    }

    /**
     * As an inner class, the task reads the outer instance's listener field at callback time.
     */
    private class CompressTask extends AsyncTask<String, Void, CompressResult> {
        @Override
        protected void onPreExecute() {
            if (null != listener) {
                listener.onStart();
            }
        }

        @Override
        protected CompressResult doInBackground(String... strings) {
            // step1: fetch the relative params
            String path = strings[0];
            int targetWidth = Integer.parseInt(strings[1]);
            int targetHeight = Integer.parseInt(strings[2]);
            int targetSize = Integer.parseInt(strings[3]);

            CompressResult result = new CompressResult();
            String targetPath = null;
            // Any Exception thrown by compress is treated the same as a null result, so the caller
            // sees only errorCode 1.
            try {
                // step2: do compress
                targetPath = compress(path, targetWidth, targetHeight, targetSize);
            } catch (Exception e) {
                // do nothing
            }

            // step3: finish
            result.setSourcePath(path);
            result.setOutputPath(targetPath);
            // errorCode stays 0 from the constructor on success and becomes 1 whenever no output
            // path was produced.
            if (null == targetPath) {
                result.setErrorCode(1);
            }

            return result;
        }

        @Override
        protected void onPostExecute(CompressResult result) {
            if (null != listener) {
                listener.onFinish(result);
            }
        }
    }

    // just a entity class for return
    public static class CompressResult implements Parcelable {
        private int errorCode;

        private String sourcePath;

        private String outputPath;

        public CompressResult() {
            // init
            errorCode = 0;
        }

        public void setErrorCode(int errorCode) {
            this.errorCode = errorCode;
        }

        public void setSourcePath(String sourcePath) {
            this.sourcePath = sourcePath;
        }

        public void setOutputPath(String outputPath) {
            this.outputPath = outputPath;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The write order must match the read order in CompressResult(Parcel): int, then
            // source path, then output path.
            dest.writeInt(this.errorCode);
            dest.writeString(this.sourcePath);
            dest.writeString(this.outputPath);
        }

        public String getOutputPath() {
            return this.outputPath;
        }

        protected CompressResult(Parcel in) {
            this.errorCode = in.readInt();
            this.sourcePath = in.readString();
            this.outputPath = in.readString();
        }

        /**
         * Parcelable requires this static CREATOR to rebuild CompressResult objects and arrays
         * from a Parcel.
         */
        public static final Parcelable.Creator<CompressResult> CREATOR = new Parcelable.Creator<CompressResult>() {
            @Override
            public CompressResult createFromParcel(Parcel source) {
                return new CompressResult(source);
            }

            @Override
            public CompressResult[] newArray(int size) {
                return new CompressResult[size];
            }
        };
    }
}
