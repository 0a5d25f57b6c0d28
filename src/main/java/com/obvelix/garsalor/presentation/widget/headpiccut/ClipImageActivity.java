/*
 * Lets the user crop a picked image into a square head icon. startForResult passes the image path
 * as the "path" extra, and onCreate decodes it and hands it to ClipImageView. The confirm button
 * saves the 300-pixel crop as a JPEG and returns its path. A missing or undecodable image closes
 * the screen with a toast and no result.
 */
package com.obvelix.garsalor.presentation.widget.headpiccut;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Toast;

import com.obvelix.garsalor.R;
import com.obvelix.garsalor.util.SystemUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 头像裁剪界面：显示选好的图片，用户移动、缩放后裁出正方形头像，保存成文件，
 * 以 RESULT_OK 返回，结果 extra "crop_image" 为保存的路径。
 */
public class ClipImageActivity extends AppCompatActivity {
    /** 头像的边长（像素） */
    private static final int HEAD_SIZE = 300;
    private ClipImageView clipImageView;

    public static void startForResult(Activity activity, String imagePath, int requestCode) {
        Intent intent = new Intent(activity, ClipImageActivity.class);
        intent.putExtra("path", imagePath);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_clip_image);
        clipImageView = (ClipImageView) findViewById(R.id.clip_image_view);
        Bitmap bitmap = decode(getIntent().getStringExtra("path"));
        if (bitmap == null) {
            Toast.makeText(this, getString(R.string.error_open_fail), Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        clipImageView.setImageBitmap(bitmap);
        findViewById(R.id.btn_clip_cancel).setOnClickListener(this::onCancelClick);
        findViewById(R.id.btn_clip_sure).setOnClickListener(this::onSureClick);
    }

    /** Decodes the image, sampled down so that its longer side stays near 1024 pixels. */
    private static Bitmap decode(String path) {
        if (path == null) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        // Doubles the sample until the longer side divided by it is at most 1024. For example,
        // 4000x3000 checks 4000, then 2000, then 1000, so the sample is 4 and the bitmap is about
        // 1000x750.
        while (Math.max(options.outWidth, options.outHeight) / sample > 1024) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(path, options);
    }

    private void onCancelClick(View v) {
        finish();
    }

    private void onSureClick(View v) {
        String dir = SystemUtil.getUserPhotoDir();
        // Falls back to the app cache directory, given a trailing separator, when the photo
        // directory is empty or not a directory; the file name is appended to dir directly.
        if (dir.equals("") || !new File(dir).isDirectory()) {
            dir = getCacheDir().getPath() + File.separator;
        }
        // The millisecond timestamp gives each crop its own file name.
        File file = new File(dir + System.currentTimeMillis() + "head.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            clipImageView.clip(HEAD_SIZE).compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            // On a write failure the activity stays open, so the user can confirm again.
            Toast.makeText(this, getString(R.string.create_photo_file_failed), Toast.LENGTH_SHORT).show();
            return;
        }
        setResult(RESULT_OK, new Intent().putExtra("crop_image", file.getPath()));
        finish();
    }
}
