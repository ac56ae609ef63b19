/*
 * Shows a two-item list that leads either to the gallery or to the camera. A tap first goes
 * through requestPermission, which either starts the matching activity right away or asks for
 * permission. onRequestPermissionsResult then resumes the same flow once permission is granted.
 * onActivityResult closes the list dialog, fixes photoPath (a saved camera thumbnail or a gallery
 * file path) and hands both path and bitmap to configPhoto. configPhoto notifies the listener and
 * toggles whatever preview views the caller supplied through the setters.
 */
package com.selvitro.agency.ccapos.ui;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.selvitro.agency.ccapos.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class ChoosePhotoDialog extends DialogFragment {
    // 权限请求码
    private static final int PERMISSIONS_REQUEST_CAMERA = 54;
    /**
     * Permission request codes double as the argument to requestPermission, so one value both
     * picks the permission and routes the grant result.
     */
    private static final int PERMISSIONS_REQUEST_GALLERY = 69;
    // 活动结果请求码
    private static final int REQUEST_GALLERY_PHOTO = 10;
    /**
     * Activity-result codes that tell onActivityResult whether the result came from the camera or
     * the gallery.
     */
    private static final int REQUEST_CAM_IMAGE_CAPTURE = 20;

    private String TAG = this.getClass().getSimpleName();
    private AlertDialog photoDialog;
    private ImageView imagePreview, closeButton, uploadButton;
    private Activity activity;
    /**
     * Null until a camera image is saved or a gallery image is resolved; keeps its last value if a
     * later attempt fails or is cancelled.
     */
    private String photoPath;
    private ChoosePhotoListener choosePhotoListener;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        activity = getActivity();
        AlertDialog.Builder builder;
        LayoutInflater inflater = activity.getLayoutInflater();
        @SuppressLint("InflateParams") View photoView = inflater.inflate(R.layout.dialog_photo, null);

        ListView photoListView = photoView.findViewById(R.id.photoListView);
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(activity, R.array.photo_array,
                android.R.layout.simple_list_item_1);

        photoListView.setAdapter(adapter);
        // Position 0 is the gallery and 1 is the camera, so the order must match the entries in
        // R.array.photo_array.
        photoListView.setOnItemClickListener((adapterView, view, i, l) -> {
            switch (i) {
                case 0: //从相册选择
                    requestPermission(PERMISSIONS_REQUEST_GALLERY);
                    break;
                case 1: //拍照
                    requestPermission(PERMISSIONS_REQUEST_CAMERA);
                    break;
            }
        });

        builder = new AlertDialog.Builder(activity);
        photoDialog = builder.create();
        photoDialog.setView(photoView);
        photoDialog.show();

        return photoDialog;
    }

    /**
     * 使用内置摄像头捕获图像
     */
    private void capturePhoto() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // If no app can handle the capture intent, nothing is started and the user gets no
        // feedback.
        if (takePictureIntent.resolveActivity(activity.getPackageManager()) != null) {
            startActivityForResult(takePictureIntent, REQUEST_CAM_IMAGE_CAPTURE);
        }
    }

    /**
     * 从本地上传图片
     */
    private void selectPhoto() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        startActivityForResult(intent, REQUEST_GALLERY_PHOTO);
    }

    /**
     * Asks for the permission only if it is missing; once it is granted, the matching picker
     * starts at once.
     */
    public void requestPermission(int permissionGroup) {
        Activity activity = getActivity();
        switch (permissionGroup) {
            case PERMISSIONS_REQUEST_CAMERA:

                int permission = ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA);

                if (permission != PackageManager.PERMISSION_GRANTED) {
                    Log.d(TAG, "Permission to capture image from camera denied, request permission");
                    Log.d(TAG, "Requesting permission");
                    // The request code is the same group constant, which lets
                    // onRequestPermissionsResult resume the right action.
                    requestPermissions(new String[]{Manifest.permission.CAMERA},
                            permissionGroup);
                } else {
                    Log.d(TAG, "Permission to upload from camera already granted");
                    capturePhoto();
                }

                break;
            case PERMISSIONS_REQUEST_GALLERY:

                permission = ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE);

                if (permission != PackageManager.PERMISSION_GRANTED) {
                    Log.d(TAG, "Permission to upload from gallery denied, request permission");
                    Log.d(TAG, "Requesting permission");
                    requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                            permissionGroup);
                } else {
                    Log.d(TAG, "Permission to upload from gallery already granted");
                    selectPhoto();
                }
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        Log.d(TAG, "onRequestPermissionsResult--Photo upload");
        Activity activity = this.getActivity();
        switch (requestCode) {
            case PERMISSIONS_REQUEST_CAMERA:
                // Only one permission is requested per call, so only the first result is checked.
                // An empty result array counts as a denial.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    capturePhoto();
                } else {
                    Toast.makeText(activity, "Photo capture disabled", Toast.LENGTH_LONG).show();
                }
                break;
            case PERMISSIONS_REQUEST_GALLERY:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    selectPhoto();
                } else {
                    Toast.makeText(activity, "Photo upload disabled", Toast.LENGTH_LONG).show();
                }
                break;

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The chooser is closed on every result, including a cancelled one.
        if (photoDialog != null) {
            photoDialog.dismiss();
        }

        // A cancelled or failed result skips both handling and logging, and leaves photoPath as it
        // was.
        if (resultCode == Activity.RESULT_OK) {

            switch (requestCode) {
                case REQUEST_CAM_IMAGE_CAPTURE:
                    // With no output location set on the capture intent, the camera app returns a
                    // small bitmap in the "data" extra rather than writing a full-size file.
                    Bitmap imageBitmap = (Bitmap) data.getExtras().get("data");
                    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                    imageBitmap.compress(Bitmap.CompressFormat.JPEG, 90, bytes); //90为压缩质量
                    //将图片保存到外部存储根目录

                    File f = new File(Environment.getExternalStorageDirectory(), "IMG_" + System.currentTimeMillis() + ".jpg");
                    try {
                        f.createNewFile();
                        FileOutputStream fo = new FileOutputStream(f);
                        try {
                            fo.write(bytes.toByteArray());
                        } finally {
                            fo.close();
                        }
                    } catch (FileNotFoundException e) {
                        Log.e(TAG, "Could not save captured image", e);
                        // On a write failure the case is abandoned before photoPath or
                        // configPhoto, so the listener is not told.
                        break;
                    } catch (IOException e) {
                        Log.e(TAG, "Could not save captured image", e);
                        break;
                    }

                    photoPath = f.getPath();
                    configPhoto(imageBitmap);
                    break;
                case REQUEST_GALLERY_PHOTO:
                    Uri selectedImage = data.getData();
                    // Asks the media provider for the DATA column, the file path of the picked
                    // image, and reads it from the first row.
                    String[] filePath = {MediaStore.Images.Media.DATA};
                    ContentResolver contentResolver = getActivity().getContentResolver();
                    Cursor c = contentResolver.query(selectedImage, filePath,
                            null, null, null);
                    c.moveToFirst();
                    int columnIndex = c.getColumnIndex(filePath[0]);
                    photoPath = c.getString(columnIndex);
                    // Decodes the full file at its original size; a path that can't be decoded
                    // yields a null bitmap, which configPhoto passes on unchanged.
                    Bitmap bitmap = BitmapFactory.decodeFile(photoPath);
                    configPhoto(bitmap);
                    c.close();
                    break;
            }
            Log.d(TAG, "Image path " + photoPath);
        }
    }

    /**
     * The listener gets the path first, then the preview replaces the upload button. Each view is
     * touched only if the caller supplied it.
     */
    private void configPhoto(Bitmap bitmap) {
        if (choosePhotoListener != null) {
            choosePhotoListener.onPhotoUpload(photoPath);
        }
        if (uploadButton != null) {
            uploadButton.setVisibility(View.GONE);
        }
        if (imagePreview != null) {
            imagePreview.setVisibility(View.VISIBLE);
            imagePreview.setImageBitmap(bitmap);
        }
        if (closeButton != null) {
            closeButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The view setters should be called before a photo is chosen, or configPhoto has nothing to
     * update.
     */
    public void setImagePreview(ImageView imagePreview) {
        this.imagePreview = imagePreview;
    }

    public void setCloseButton(ImageView closeButton) {
        this.closeButton = closeButton;
    }

    public void setUploadButton(ImageView uploadButton) {
        this.uploadButton = uploadButton;
    }

    public String getPhotoPath() {
        return photoPath;
    }

    public void setChoosePhotoListener(ChoosePhotoListener choosePhotoListener) {
        this.choosePhotoListener = choosePhotoListener;
    }
}
