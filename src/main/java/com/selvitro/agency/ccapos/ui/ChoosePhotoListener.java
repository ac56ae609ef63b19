package com.selvitro.agency.ccapos.ui;

public interface ChoosePhotoListener {
    /**
     * Receives the file path of the picked or captured image.
     */
    void onPhotoUpload(String photoPath);
}
