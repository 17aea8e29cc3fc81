/*
 * Takes a photo or picks a gallery image, optionally crops it, and hands a local file path to an
 * OnPhotoResultListener. setupCamera or setupAlibum starts a system activity, and the host
 * Activity must forward its onActivityResult here. With cropping on, that callback starts the crop
 * activity, whose bitmap returns through the same method and is saved by saveImage. The camera
 * path needs tempFile from an earlier setupCamera on this instance.
 */
package com.shop.caiyicai.utils;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;

import com.zhy.base.fileprovider.FileProvider7;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import timber.log.Timber;

/**
 * 拍照、选择图片、裁剪图片
 */
public class PhotoHelper {
    private final String TAG = getClass().getSimpleName();
    /**
     * Request codes matched in onActivityResult; they must not clash with other request codes the
     * host Activity uses.
     */
    public static final int INTENT_CLIP = 2;
    public static final int INTENT_CAMERA = 3;
    public static final int INTENT_ALBUM = 4;

    private boolean isClip;
    private int size;  //裁剪获取图片大小
    private File tempFile; //用于相机存储照片
    private OnPhotoResultListener mListener; //回传监听


    private PhotoHelper(Builder builder) {
        size = builder.size;
        isClip = builder.isClip;
        mListener = builder.mListener;
    }

    /**
     * 设置图片回传监听
     */
    public void setListener(OnPhotoResultListener mListener) {
        // Replaces the Builder's listener; while it is null, onActivityResult ignores every
        // result.
        this.mListener = mListener;
    }

    /**
     * 获取用户选择图库路径
     *
     * @param context 应用上下文
     * @param uri     图库地址
     * @return 端地址
     */
    public static String getRealFilePath(final Context context, final Uri uri) {
        // No scheme or a file scheme gives the Uri path, and a content scheme reads the DATA
        // column of the first row. Any other scheme, a null or empty cursor, or a missing column
        // yields null.
        String data = null;
        String scheme = uri.getScheme();
        if (scheme == null) {
            data = uri.getPath();
        } else if (ContentResolver.SCHEME_FILE.equals(scheme)) {
            data = uri.getPath();
        } else if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            Cursor cursor = context.getContentResolver().query(
                    uri,
                    new String[]{MediaStore.Images.ImageColumns.DATA},
                    null,
                    null,
                    null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(
                            MediaStore.Images.ImageColumns.DATA);
                    if (index > -1) {
                        data = cursor.getString(index);
                    }
                }
                cursor.close();
            }
        }
        return data;
    }

    /**
     * 调用系统相机
     */
    public void setupCamera(Context context) {
        // Whole seconds, so two captures within one second get the same file name.
        long timeStamp = System.currentTimeMillis() / 1000;
        tempFile = new File(Environment.getExternalStorageDirectory().getPath(), "camera" + timeStamp + ".jpg");
        // The context must be an Activity, because the request is started with
        // startActivityForResult after a cast; the same holds for the album and crop requests.
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The camera writes through this content Uri, while tempFile keeps the plain path for the
        // later callback.
        Uri imageUri = FileProvider7.getUriForFile(context, tempFile);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        ((Activity) context).startActivityForResult(intent, INTENT_CAMERA);
        Timber.w(TAG + " CameraUri：" + imageUri);
    }

    /**
     * 调用系统相册
     */
    public void setupAlibum(Context context) {
        // The chosen image's Uri comes back as the result Intent's data, read in the INTENT_ALBUM
        // branch.
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        ((Activity) context).startActivityForResult(intent, INTENT_ALBUM);
    }

    /**
     * 裁剪图片
     *
     * @param data 图片Uri
     */
    public void setupClip(Context context, Uri data) {
        // Aspect 1:1 plus outputX and outputY of size give a square result, so the Builder default
        // of 200 yields a 200 by 200 image.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);//添加这一句表示对目标应用临时授权该Uri所代表的文件
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);//添加这一句表示对目标应用临时授权该Uri所代表的文件
        intent.setDataAndType(data, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", size);
        intent.putExtra("outputY", size);
        // Asks for the cropped bitmap inside the result extras under data, which the INTENT_CLIP
        // branch reads.
        intent.putExtra("return-data", true);
        ((Activity) context).startActivityForResult(intent, INTENT_CLIP);
    }

    /**
     * 回传结果
     *
     * @param context     应用上下文
     * @param requestCode 请求码
     * @param resultCode  结果码
     * @param data        回传结果数据
     */
    public void onActivityResult(Context context, int requestCode, int resultCode, Intent data) {
        if (mListener == null) {
            Timber.e(TAG, "onPhotoResultListener is not null");
            return;
        }
        // Unknown request codes fall through untouched, and a result code other than RESULT_OK,
        // such as a cancel, does nothing in any branch.
        switch (requestCode) {
            //拍照回调
            case INTENT_CAMERA:
                if (resultCode == Activity.RESULT_OK) {
                    if (isClip) {
                        // The crop result arrives later under INTENT_CLIP, so onComplete waits
                        // until cropping ends.
                        setupClip(context, FileProvider7.getUriForFile(context, tempFile));
                    } else {
                        mListener.onComplete(tempFile.getPath());
                    }
                }
                break;
            //相册回调
            case INTENT_ALBUM:
                if (resultCode == Activity.RESULT_OK) {
                    Uri uri = data.getData();
                    if (isClip) {
                        setupClip(context, uri);
                    } else {
                        // May pass null when getRealFilePath cannot resolve the Uri.
                        mListener.onComplete(getRealFilePath(context, uri));
                    }
                }
                break;
            //裁剪回调
            case INTENT_CLIP:
                if (resultCode == Activity.RESULT_OK) {
                    Bundle extras = data.getExtras();
                    // A missing bundle skips the bitmap lookup, and a missing bitmap skips saving.
                    Bitmap bmap = extras != null ? extras.getParcelable("data") : null;
                    String path = bmap != null ? saveImage("clip", bmap) : null;
                    if (path != null) {
                        mListener.onComplete(path);
                    } else {
                        // onError fires when the crop result carries no bitmap or it can't be saved.
                        mListener.onError();
                    }
                }
                break;
        }
    }

    /**
     * 将图片保存在本地
     *
     * @param dst 图片命名前缀
     * @param bmp Bitmap对象
     * @return 图片保存本地路径
     */
    public String saveImage(String dst, Bitmap bmp) {
        File file = new File(Environment.getExternalStorageDirectory().getPath());
        if (!file.exists()) {
            file.mkdir();
        }
        // Prefix plus whole seconds, so prefix clip at second 12345 gives clip12345.jpg; a second
        // save in the same second overwrites that file.
        long timeStamp = (System.currentTimeMillis() / 1000L);
        String name = dst + timeStamp + ".jpg";
        File cameraFile = new File(file, name);
        // The stream is closed either way; on IOException the trace is printed and null is
        // returned.
        try (FileOutputStream fos = new FileOutputStream(cameraFile)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
            return cameraFile.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 建造者模式
     */
    public static final class Builder {
        private int size = 200;
        private boolean isClip; //是否裁剪
        private OnPhotoResultListener mListener; //回传监听

        public Builder() {
            //空构造函数
        }

        public Builder size(int size) {
            this.size = size;
            return this;
        }

        /**
         * When true, camera and gallery results pass through the crop activity before the listener
         * is called.
         */
        public Builder isClip(boolean isClip) {
            this.isClip = isClip;
            return this;
        }

        public Builder photoListener(OnPhotoResultListener listener) {
            this.mListener = listener;
            return this;
        }

        public PhotoHelper build() {
            return new PhotoHelper(this);
        }
    }

    public interface OnPhotoResultListener {
        void onError();

        void onComplete(String path);
    }
}
