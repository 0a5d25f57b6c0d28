/*
 * Routes the app between screens through the single enum constant INSTANCE, so callers need no
 * object of their own. Each to-method builds an explicit intent for one activity class with no
 * extras and starts it from the caller's context, so target screens must load their data some
 * other way. share passes a drawable to other apps through the media store and a chooser.
 * takePhoto and getMediaDatabase start the camera and the gallery for a result, so the caller's
 * onActivityResult has to match request codes 1 and 3.
 */
package com.obvelix.garsalor.presentation.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.Toast;

import com.obvelix.garsalor.R;
import com.obvelix.garsalor.presentation.activities.Activity_productDetail;
import com.obvelix.garsalor.presentation.activities.Activity_small;
import com.obvelix.garsalor.presentation.activities.account.ForgetPswActivity;
import com.obvelix.garsalor.presentation.activities.account.LoginActivity;
import com.obvelix.garsalor.presentation.activities.account.RegistActivity;
import com.obvelix.garsalor.presentation.activities.account.UserInfoActivity;
import com.obvelix.garsalor.presentation.activities.tradeprocess.Activity_address_edit;
import com.obvelix.garsalor.presentation.activities.tradeprocess.Activity_address_manager;
import com.obvelix.garsalor.presentation.activities.tradeprocess.Activity_my_cart;
import com.obvelix.garsalor.presentation.activities.tradeprocess.Activity_my_collction;
import com.obvelix.garsalor.presentation.activities.tradeprocess.Activity_mybill;
import com.obvelix.garsalor.presentation.activities.tradeprocess.Activity_product_comment;
import com.obvelix.garsalor.presentation.activities.tradeprocess.Activity_single_bill;
import com.obvelix.garsalor.presentation.activities.tradeprocess.Activity_trace;
import com.obvelix.garsalor.presentation.activities.tradeprocess.Activity_trade_bill;
import com.obvelix.garsalor.util.SystemUtil;

import java.io.File;

public enum Navigator {
    INSTANCE;

    /**
     * Decodes the drawable resId to a bitmap, inserts it into the device image store and attaches
     * the returned content URI as the shared stream, so receiving apps get an actual image rather
     * than a resource reference.
     */
    public void share(Activity context, int resId){
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_STREAM, Uri.parse(
                MediaStore.Images.Media.insertImage(context.getContentResolver(), BitmapFactory.decodeResource(context.getResources(), resId),null, null)
        ));

        intent.putExtra(Intent.EXTRA_SUBJECT,"眼馋");
        String currentTitle= "眼馋一下";

        // The share text is the title followed directly by the link, with no separator between
        // them.
        intent.putExtra(Intent.EXTRA_TEXT,currentTitle + "www.shop.example/share" );
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(Intent.createChooser(intent, "分享眼馋"));
    }


    public void toPostBill(Activity context) {
            context.startActivity(new Intent(context, Activity_trade_bill.class));
    }

    public void toMyBill(Activity context) {
        context.startActivity(new Intent(context, Activity_mybill.class)); }

    public void toSingleBillDetail(Activity context) {
        context.startActivity(new Intent(context, Activity_single_bill.class));
    }

    public void toMyCollection(Activity context) {
        context.startActivity(new Intent(context, Activity_my_collction.class));
    }

    public void toAddressEdit(Activity context) {
        context.startActivity(new Intent(context, Activity_address_edit.class));
    }

    public void toProductComment(Context context) {
        context.startActivity(new Intent(context, Activity_product_comment.class));
    }

    public void toAddressManager(Activity context) {
        context.startActivity(new Intent(context, Activity_address_manager.class));
    }

    /**
     *   主界面
     * @param context
     */
    public void toMainActivity(Activity context) {
        // Finishing the caller right after starting the main screen removes it from the back
        // stack, so Back from the main screen does not return to it.
        context.startActivity(new Intent(context, Activity_small.class));
        context.finish();
    }

    /**
     *   登录
     * @param context
     */
    public void toLogin(Activity context) {
        context.startActivity(new Intent(context, LoginActivity.class));
    }

    /**
     *  去个人信息
     * @param context
     */
    public void toUserInfo(Context context) {
        context.startActivity(new Intent(context, UserInfoActivity.class));
    }

    /**
     *  注册
     * @param context
     */
    public void toRegist(Activity context) {
        context.startActivity(new Intent(context, RegistActivity.class));
    }

    public void toForgetPsw(Activity context) {
        context.startActivity(new Intent(context, ForgetPswActivity.class));
    }

    public void toProductDetail(Activity context) {
        context.startActivity(new Intent(context, Activity_productDetail.class));
    }


    public void toCartCenter(Context context) {
        context.startActivity(new Intent(context, Activity_my_cart.class));
    }

    public void toTraceDetail(Context context) {
        context.startActivity(new Intent(context, Activity_trace.class));
    }

    /**
     * 打开手机拍照
     *
     * @param act 启动拍照的activity
     * @return 用来保存图片的路径
     */
    public String takePhoto(final Activity act) {
        // A null directory is treated as no storage being available, which shows a toast and skips
        // the camera.
        String path = SystemUtil.getShopPhotoDir();
        String filepath = "";
        if (path == null) {
            Toast.makeText(act
                    , act.getResources().getString(R.string.no_sdcard_can_not_take_photo)
                    , Toast.LENGTH_LONG).show();
        } else {
            File dir = new File(path);
            // mkdirs is tried only when the directory is missing; if it fails, the camera is not
            // started and the method returns the initial value.
            if (!dir.exists() && !dir.mkdirs()) {
                Toast.makeText(act
                        , act.getResources().getString(R.string.create_photo_file_failed)
                        , Toast.LENGTH_LONG).show();
            } else {
                // The name is the directory string, then the current millisecond time, then
                // camera.jpg, so time 1700000000000 gives path + 1700000000000camera.jpg and each
                // call yields a distinct name.
                filepath = path + System.currentTimeMillis() + "camera.jpg";
                Intent i = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // EXTRA_OUTPUT asks the camera app to write the full image to that file, which is
                // why the caller finds the photo at the returned path rather than in the result
                // intent.
                i.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File
                        (filepath)));
                act.startActivityForResult(i, 1);
            }
        }
        // Returns the unchanged initial value when no camera was started, so callers can tell from
        // the result whether a capture is pending.
        return filepath;
    }

    /**
     * 从相册选取图片
     *
     * @param act 选择图片的activity
     */
    public void getMediaDatabase(final Activity act) {
        // ACTION_PICK on the external images URI opens a picker whose chosen item comes back to
        // act's onActivityResult under request code 3.
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        act.startActivityForResult(intent, 3);
    }
}
