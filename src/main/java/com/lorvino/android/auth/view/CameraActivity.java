/*
 * Runs a full-screen back-camera preview, captures one JPEG, crops it to the rectangle drawn by
 * the overlay view, and on confirmation saves it under the public Pictures directory and returns
 * its URI. Control alternates between two states tracked by previewing. While it is true, the take
 * button captures and the cancel button closes the activity. After the picture callback has stored
 * capturedBitmap, the take button confirms and saves while cancel restarts the preview. The camera
 * is opened in onCreate or onResume and released in onPause, onDestroy or surfaceDestroyed, so
 * each of these paths checks camera for null first.
 */
package com.lorvino.android.auth.view;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.PixelFormat;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import com.lorvino.android.R;
import com.vallavo.common.CameraTopRectView;
import com.vallavo.common.config.CommonConfigHolder;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class CameraActivity extends Activity implements SurfaceHolder.Callback,
        View.OnClickListener{

    private SurfaceView previewView = null;

    private SurfaceHolder previewHolder = null;

    private CameraTopRectView topRectView = null;

    private TextView takeButton;
    private TextView cancelButton;

    private Camera.Parameters parameters;

    private Camera camera = null;

    /**
     * True only while a live preview runs; onClick uses it to choose between capturing and
     * confirming, and the release paths clear it.
     */
    private boolean previewing = false;

    /**
     * Cropped result of the latest capture; it stays null until the JPEG callback runs, and the
     * confirm branch writes nothing while it is null.
     */
    private Bitmap capturedBitmap;

    private Uri photoUri;

    /**
     * Prefers continuous-picture focus, then auto focus, and returns null when neither is
     * supported so the caller keeps the default mode. Requires parameters to have been read from
     * an open camera first.
     */
    private String chooseFocusMode(){
        List<String> focusMode= parameters.getSupportedFocusModes();
        if (focusMode.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)){
            return Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE;
        }
        if (focusMode.contains(Camera.Parameters.FOCUS_MODE_AUTO)){
            return Camera.Parameters.FOCUS_MODE_AUTO;
        }
        return null;
    }

    /**
     * Returns -1 when the device reports no camera feature or no back-facing camera. The loop does
     * not stop at the first match, so the highest back-facing index wins: with cameras 0 and 2
     * facing back, the result is 2.
     */
    private int findBackCameraId(){
        if (!hasCameraFeature(this)){
            return -1;
        }
        int cameras = Camera.getNumberOfCameras();
        int cameraId = -1;
        Camera.CameraInfo info = new Camera.CameraInfo();

        for (int i = 0 ; i<cameras ; i++){
            Camera.getCameraInfo(i,info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK){
                cameraId = i;
            }
        }
        return cameraId;
    }

    /**
     * Builds only the File object with a name of the form IMG_yyyyMMdd_HHmmss.jpg; the file itself
     * appears when a stream is opened on it. Returns null after a toast when storage is not
     * mounted, or when the folder cannot be created.
     */
    private File createImageFile(){
        File file = null;

        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)){
            File dirFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),"BQEX");
            if (!dirFile.exists()){
                if (!dirFile.mkdirs()){
                    return null;
                }
            }

            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd_HHmmss");

            String date = simpleDateFormat.format(new Date());

            file = new File(dirFile.getPath()+ File.separator + "IMG_"+date+".jpg");
        }else {
            Toast.makeText(this, "没有sd卡", Toast.LENGTH_SHORT).show();
        }

        return file;
    }

    /**
     * Static, so one timestamp is shared by both buttons and by every instance of this activity.
     */
    private static long lastClickTime;
    // 防止连续点击
    public static boolean isRapidClick() {
        // Worked example: clicks at 1000 ms and 1500 ms give an elapsed time of 500, so the method
        // returns true and lastClickTime stays 1000. A third click at 1900 gives 900, returns
        // false and resets the timestamp to 1900. A zero or negative elapsed time counts as not
        // rapid.
        long currentTime = System.currentTimeMillis();
        long elapsedTime = currentTime - lastClickTime;

        if (0 < elapsedTime && elapsedTime < 800) {
            return true;
        }

        lastClickTime = currentTime;
        return false;
    }

    @Override
    public void onClick(View view) {

        if (view == null){
            return;
        }

        if (view.getId() == R.id.txt_take){
            if (isRapidClick()){
                return;
            }
            if (previewing){
                // The flag is cleared right after the request, so the next tap goes to the confirm
                // branch instead of asking for another picture.
                camera.takePicture(shutterCallback,rawPictureCallback,pictureCallback);
                previewing = false;
            }else {
                // Second tap confirms. The activity finishes whether or not a file and bitmap
                // exist; a result is set only when both do and the photo is written.
                File photoFile = createImageFile();
                // The URI has the file scheme, so getImagePath below returns the plain path of the
                // file.
                photoUri = photoFile != null ? Uri.fromFile(photoFile) : null;

                if (photoFile != null && capturedBitmap != null){
                    FileOutputStream fileOutputStream = null;
                    try {
                        fileOutputStream = new FileOutputStream(photoFile);
                        BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(fileOutputStream);

                        // JPEG at quality 100. Closing the buffered stream also closes
                        // fileOutputStream, so the close in finally acts on an already closed
                        // stream.
                        capturedBitmap.compress(Bitmap.CompressFormat.JPEG,100,bufferedOutputStream);

                        bufferedOutputStream.flush();
                        bufferedOutputStream.close();
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                        // A failed write finishes without calling setResult, so the caller
                        // receives the default canceled result.
                        finish();
                        return;
                    } catch (IOException e) {
                        e.printStackTrace();
                        finish();
                        return;
                    } finally {
                        if (fileOutputStream != null){
                            try {
                                fileOutputStream.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    Intent intent = new Intent();
                    intent.setData(photoUri);

                    // 图片路径
                    String fileName = getImagePath(this,photoUri);
                    intent.putExtra("fileName",fileName);

                    // Result code 1 carries the file URI as data and its path under "fileName"; a
                    // caller must test for 1, not RESULT_OK, which is -1.
                    setResult(1,intent);

                    RequestBody imgFile = RequestBody.create(MediaType.parse("multipart/form-data"),photoFile);

                    MultipartBody.Part imagePart = MultipartBody.Part.createFormData("image_file",photoFile.getName(),imgFile);

                    CommonConfigHolder.log("fileName====="+fileName);
                }


                finish();
            }
        }else if (view.getId() == R.id.txt_cancel){
            if (isRapidClick()){
                return;
            }
            // While previewing, cancel just leaves. After a capture, it discards the shot by
            // restarting the preview and restoring the take label, reopening the camera first if a
            // lifecycle callback released it.
            if (previewing){
                finish();
            }else {
                if (camera == null){
                    initCamera();
                }

                try {
                    camera.setPreviewDisplay(previewHolder);
                    camera.startPreview();
                    previewing = true;
                    takeButton.setText("拍照");
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Window features must be requested before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_camera);

        previewView = findViewById(R.id.sv_camera);
        // Keeps the preview surface behind the window so that the rectangle drawn by topRectView
        // shows on top of it.
        previewView.setZOrderOnTop(false);

        previewHolder = previewView.getHolder();
        previewHolder.setFormat(PixelFormat.TRANSLUCENT);
        previewHolder.addCallback(this);
        previewHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);

        topRectView = findViewById(R.id.top_view);
        takeButton = findViewById(R.id.txt_take);
        cancelButton = findViewById(R.id.txt_cancel);

        takeButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);

        // Both buttons ignore taps until surfaceCreated has a camera and has started the preview.
        takeButton.setClickable(false);
        cancelButton.setClickable(false);

        // Opening here lets surfaceCreated, which runs later, attach the preview; onResume then
        // skips reopening because camera is already set.
        initCamera();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (camera != null){
            camera.release();
            camera = null;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Clearing previewing and disabling the buttons keeps the UI state in line with having no
        // camera until a preview starts again.
        if (camera !=null){
            previewing = false;
            takeButton.setClickable(false);
            cancelButton.setClickable(false);
            camera.release();
            camera = null;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (camera == null){
            initCamera();
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        try {
            if (camera == null){
                // When no camera could be opened, the buttons stay disabled.
                return;
            }
            camera.setPreviewDisplay(previewHolder);
            camera.startPreview();
            previewing = true;
            takeButton.setClickable(true);
            cancelButton.setClickable(true);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        if (camera != null){
            // The preview is stopped before release, and camera is set to null so that onPause and
            // onDestroy skip a second release.
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    Camera.ShutterCallback shutterCallback = new Camera.ShutterCallback() {
        @Override
        public void onShutter() {

        }
    };

    Camera.PictureCallback rawPictureCallback = new Camera.PictureCallback() {
        @Override
        public void onPictureTaken(byte[] data, Camera camera) {

        }
    };

    Camera.PictureCallback pictureCallback = new Camera.PictureCallback() {
        @Override
        public void onPictureTaken(byte[] data, Camera camera) {
            // Null data leaves every field and the button label unchanged.
            if (data == null){

            }else {

                Bitmap takenBitmap = BitmapFactory.decodeByteArray(data,0,data.length);
                previewing = false;

                takeButton.setText("确定");
                // 缩放到取景视图大小后按取景框裁剪
                Bitmap bitmap = Bitmap.createScaledBitmap(takenBitmap,
                        topRectView.getViewWidth(),topRectView.getViewHeight(),true);

                // Example: with rect left 50, top 100, right 650 and bottom 500, a 600 by 400
                // region starting at (50, 100) is cut from the bitmap scaled to the view size. The
                // rectangle must lie inside the view bounds, or createBitmap throws
                // IllegalArgumentException.
                capturedBitmap = Bitmap.createBitmap(bitmap,topRectView.getRectLeft(),
                        topRectView.getRectTop(),(topRectView.getRectRight()-topRectView.getRectLeft())
                ,(topRectView.getRectBottom()-topRectView.getRectTop()));

            }
        }
    };

    /**
     * Opens the back camera only when none is held. It then sets JPEG output, a rotation value of
     * 90 for saved pictures, a 90 degree preview orientation and the chosen focus mode. When no
     * camera opens, it shows a toast and leaves camera null.
     */
    public void initCamera(){

        if (camera == null){
            camera = openCamera();
        }

        if (camera != null){
            parameters = camera.getParameters();
            parameters.setPictureFormat(ImageFormat.JPEG);

            parameters.set("rotation",90);

            if (chooseFocusMode() != null){
                parameters.setFocusMode(chooseFocusMode());
            }

            camera.setDisplayOrientation(90);
            camera.setParameters(parameters);
        }else {
            Toast.makeText(this,"相机错误！",Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Scheme-less and file URIs yield their path directly, while content URIs are queried for the
     * MediaStore DATA column. A null uri, any other scheme, an empty cursor or a missing column
     * gives null. The cursor is closed after reading.
     */
    public static String getImagePath(Context context, Uri uri) {

        if (uri == null){
            return null;
        }

        String path = null;
        String scheme = uri.getScheme();
        if (scheme == null)
            path = uri.getPath();
        else if (ContentResolver.SCHEME_FILE.equals(scheme)) {
            path = uri.getPath();
        } else if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            Cursor cursor = context.getContentResolver().query(uri, new String[]{ MediaStore.Images.ImageColumns.DATA }, null, null, null);
            if (null != cursor) {
                if (cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                    if (index > -1) {
                        path = cursor.getString(index);
                    }
                }
                cursor.close();
            }
        }
        return path;
    }

    /**
     * Camera.open throws when the camera cannot be opened; the exception is logged here and null
     * is returned, which initCamera reports with a toast.
     */
    public Camera openCamera(){
        try {
            int cameraID = findBackCameraId();
            if (cameraID < 0){
                return null;
            }else {
                return Camera.open(findBackCameraId());
            }
        }catch (Exception e){
            Log.e("getCameraInstance",e.toString());
        }
        return null;
    }

    private boolean hasCameraFeature(Context context){
        PackageManager packageManager = context.getPackageManager();
        if (packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA)){
            return true;
        }else {
            return false;
        }
    }


}
