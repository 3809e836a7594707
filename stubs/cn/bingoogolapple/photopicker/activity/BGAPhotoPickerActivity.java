// Stand-in for BGAPhotoPicker (not served): a plain picker over the images on the device. A grid of the
// images in MediaStore; tapping picks one, and after maxChooseCount picks it returns their paths.
package cn.bingoogolapple.photopicker.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;

public class BGAPhotoPickerActivity extends Activity {
    private static final String EXTRA_MAX_CHOOSE_COUNT = "EXTRA_MAX_CHOOSE_COUNT";
    private static final String EXTRA_SELECTED_PHOTOS = "EXTRA_SELECTED_PHOTOS";
    private final ArrayList<String> selected = new ArrayList<>();

    public static Intent newIntent(Context context, File takePhotoDir, int maxChooseCount, ArrayList<String> selectedPhotos, boolean pauseOnScroll) {
        // Only maxChooseCount is passed on; takePhotoDir, selectedPhotos and pauseOnScroll are
        // ignored, so unlike BGAPhotoPicker there is no camera tile and nothing starts out
        // selected.
        return new Intent(context, BGAPhotoPickerActivity.class).putExtra(EXTRA_MAX_CHOOSE_COUNT, maxChooseCount);
    }

    public static ArrayList<String> getSelectedPhotos(Intent intent) {
        return intent.getStringArrayListExtra(EXTRA_SELECTED_PHOTOS);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final int max = Math.max(1, getIntent().getIntExtra(EXTRA_MAX_CHOOSE_COUNT, 1));
        final ArrayList<String> paths = new ArrayList<>();
        Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC");
        if (cursor != null) {
            while (cursor.moveToNext()) paths.add(cursor.getString(0));
            cursor.close();
        }
        final int size = getResources().getDisplayMetrics().widthPixels / 3;
        GridView grid = new GridView(this);
        grid.setNumColumns(3);
        grid.setAdapter(new ArrayAdapter<String>(this, 0, paths) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                ImageView view = convertView != null ? (ImageView) convertView : new ImageView(getContext());
                view.setLayoutParams(new GridView.LayoutParams(size, size));
                view.setScaleType(ImageView.ScaleType.CENTER_CROP);
                Glide.with(BGAPhotoPickerActivity.this).load(new File(getItem(position))).into(view);
                return view;
            }
        });
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A second tap never unselects and there is no confirm button, unlike the library;
                // a result comes back only once max distinct images have been tapped.
                if (!selected.contains(paths.get(position))) selected.add(paths.get(position));
                if (selected.size() >= max) {
                    setResult(RESULT_OK, new Intent().putStringArrayListExtra(EXTRA_SELECTED_PHOTOS, selected));
                    finish();
                }
            }
        });
        setContentView(grid);
    }
}
