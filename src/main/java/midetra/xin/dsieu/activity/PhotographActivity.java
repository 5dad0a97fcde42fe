/*
 * initViews calls the camera at once, and its answer comes to onOtherActivityResult. That method
 * writes the returned bitmap as a JPEG of quality 90 into the photo folder under the app's
 * external files, then opens RecognitionActivity with the file's path. The screen finishes on
 * every result, so it never stays open after the camera returns.
 */
package midetra.xin.dsieu.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.provider.MediaStore;

import guozhi.dgzzg.shuigzhi.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import app.util.FileUtils;
import app.util.ImageNameHelper;
import midetra.xin.dsieu.ui.BaseActivity;

/**
 * Asks the camera for a photo, saves it as a file and opens its recognition.
 */
public class PhotographActivity extends BaseActivity {
    private static final int REQUEST_CAMERA = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_start;
    }

    @Override
    protected void initViews() {
        startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAMERA);
    }

    @Override
    protected void onOtherActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled camera just returns.
        Bitmap photo = data == null ? null : data.getParcelableExtra("data");
        if (requestCode == REQUEST_CAMERA && resultCode == Activity.RESULT_OK && photo != null) {
            String dir = getExternalFilesDir(null) + "/photo";
            FileUtils.makeDirs(dir);
            // ImageNameHelper supplies the file name, and makeDirs runs first so the folder exists
            // before the stream opens.
            File file = new File(dir, ImageNameHelper.buildImageFileName());
            try (FileOutputStream out = new FileOutputStream(file)) {
                photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
                RecognitionActivity.LAUNCHER.start(this, file.getAbsolutePath());
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        finish();
    }
}
