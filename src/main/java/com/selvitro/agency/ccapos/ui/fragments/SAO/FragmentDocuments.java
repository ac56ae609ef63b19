/*
 * Runs the document-capture step of account opening. It takes seven photos in a fixed order,
 * starting the camera for each one once camera and storage permissions are granted, then shows a
 * confirmation dialog that collects the payment mode and uploads the request. Each captured photo
 * is shown in a grid and also stored in requestParams as a downscaled Base64 JPEG, keyed by its
 * prompt label. uploadDocsRequest later copies those entries to the server's field names.
 * currentPhotoTypeIndex and currentPhotoLabel track the next photo to take, and they survive
 * recreation through saved state together with the pending photo file path. The server reply is
 * parsed in handleApiResponse and shown through the shared callbacks object.
 */
package com.selvitro.agency.ccapos.ui.fragments.SAO;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Html;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selvitro.agency.ccapos.R;
import com.selvitro.agency.ccapos.adapters.PhotoListAdapter;
import com.selvitro.agency.ccapos.data.AppExecutors;
import com.selvitro.agency.ccapos.data.NBKAgencyDB;
import com.selvitro.agency.ccapos.data.entities.SAOentry;
import com.selvitro.agency.ccapos.model.ModelAccountTypes;
import com.selvitro.agency.ccapos.model.Photo;
import com.selvitro.agency.ccapos.remote.ApiConnection;
import com.selvitro.agency.ccapos.remote.ApiConnectionResponseCallbacks;
import com.selvitro.agency.ccapos.remote.ResponseModels.ApiResponse;
import com.selvitro.agency.ccapos.ui.activities.PrintServiceActivity;
import com.selvitro.agency.ccapos.util.Config;
import com.selvitro.agency.ccapos.util.CustomTextWatcher;
import com.selvitro.agency.ccapos.util.DeviceUtil;
import com.selvitro.agency.ccapos.util.ImageUtil;
import com.selvitro.agency.ccapos.util.NumberUtil;
import com.selvitro.agency.ccapos.util.Validators;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles both buttons itself through onClick, which dispatches on the clicked view's id.
 */
public class FragmentDocuments extends Fragment implements View.OnClickListener {
    private static String TAG = FragmentDocuments.class.getSimpleName();
    @BindView(R.id.bt_CapturePhoto)
    MaterialButton bt_CapturePhoto;
    @BindView(R.id.btn_submit)
    MaterialButton btn_submit;
    @BindView(R.id.imageGridView)
    GridView imageGridView;


    /**
     * Form values passed in the arguments by the previous step. This fragment adds photo, payment
     * and session entries to the map and sends all of it, so it must be present before a photo is
     * captured or submit is pressed.
     */
    private HashMap<String, String> requestParams;
    private HashMap<String, String> requestParamsImage;
    private ModelAccountTypes modelSelectedAccount;
    private int FACE_IMAGE_INDEX = 0;

    /**
     * Request code passed to startActivityForResult; onActivityResult handles only results that
     * carry it.
     */
    private static final int REQUEST_IMAGE_CAPTURE = 1;
    /**
     * Bundle key for the pending photo file path. It is saved so that a recreated fragment can
     * still read the image the camera wrote.
     */
    public static final String IMAGE_PATH_KEY = "absolute_image_path";
    private final String CURRENT_PHOTO_LABEL = "current_photo_label";
    /**
     * Index into imageTypes of the next photo to take; it reaches imageTypes.length once every
     * photo has been captured.
     */
    private int currentPhotoTypeIndex = 0;
    private String currentPhotoLabel = "";
    /**
     * Capture order and labels. Each label is also the button text, the Photo type, the
     * requestParams key for its Base64 image and a case in validateData, so a string changed here
     * must be changed everywhere it is matched.
     */
    private String[] imageTypes = {"Take Applicant photo", "Take Opening Form Page 1", "Take Opening Form Page 2", "Take ID Front Image", "Take ID Back Image", "Take KRA Pin Image", "Take Signature Image"};

    /**
     * The same list instance is given to the adapter, so adding to it and then calling
     * notifyDataSetChanged updates the grid.
     */
    private List<Photo> capturedPhotos = new ArrayList<>();
    private File photoFile = null;
    private Context context;
    private PhotoListAdapter photoListAdapter;
    private NBKAgencyDB mDB;

    public FragmentDocuments() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // The casts are unchecked, and a missing key leaves the field null.
            requestParams = (HashMap<String, String>) getArguments().getSerializable("requestParams");
            requestParamsImage = (HashMap<String, String>) getArguments().getSerializable("requestParamsImage");
            modelSelectedAccount = (ModelAccountTypes) getArguments().getSerializable("selectedAccount");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_documents, container, false);
        ButterKnife.bind(this, view);
        mDB = NBKAgencyDB.getInstance(getContext());
        photoListAdapter = new PhotoListAdapter(getContext(), R.layout.captured_photo, capturedPhotos);
        imageGridView.setAdapter(photoListAdapter);
        // Tapping a thumbnail passes its full bitmap to FragmentPhotoDetail through a static
        // setter; nothing here opens that screen.
        imageGridView.setOnItemClickListener((addapterView, photoView, position, id) -> {
            //get the photo at this position
            Photo selectedPhoto = (Photo) addapterView.getItemAtPosition(position);
            //set the photo as the current object to view
            FragmentPhotoDetail.setSelectedBitmap(selectedPhoto.getImageBitmap());

        });
        context = getContext();

        // After recreation, the next-photo label and the camera's output file are restored, so a
        // capture result that arrives now still finds its image.
        if (savedInstanceState != null) {

            //get the absolute image path
            String imagePath = savedInstanceState.getString(IMAGE_PATH_KEY, "");
            //get the current photo label
            currentPhotoLabel = savedInstanceState.getString(CURRENT_PHOTO_LABEL, imageTypes[0]);
            // The saved label is mapped back to its position so capture resumes at the same step;
            // when no label was saved it defaults to the first one.
            currentPhotoTypeIndex = Arrays.asList(imageTypes).indexOf(currentPhotoLabel);
            //set the photoFile
            if (!TextUtils.isEmpty(imagePath)) {
                photoFile = new File(imagePath);

            }

        }

        // Runs on every creation, so a fresh fragment starts at index 0 with the label "Take
        // Applicant photo".
        currentPhotoLabel = imageTypes[currentPhotoTypeIndex];
        bt_CapturePhoto.setText(currentPhotoLabel);
        bt_CapturePhoto.setOnClickListener(this);

        btn_submit.setOnClickListener(this);
        return view;
    }


    /**
     * Base64 images and customer details filled by validateData and processResponse, then passed
     * to SAOentry by onSaveSAO.
     */
    private String Applicantphoto;
    private String TakeOpeningFormPage1;
    private String OpeningFormPage2;
    private String IDFrontImage;
    private String IDBackImage;
    private String KRAPinImage;
    private String SigtrImage;
    private String CustomerFirstName;
    private String CustomerSecondName;
    private String CustomerPhone;
    private String CustomerId;
    private String correlationID;
    private String initialAmount;
    private String accountType;


    /**
     * Converts each captured photo's full bitmap to Base64 with ImageUtil and stores it in the
     * field that matches its type label. If two photos share a type, the later one wins, and types
     * outside the seven labels are ignored.
     */
    private void validateData() {

        if (capturedPhotos == null || capturedPhotos.size() == 0) {
        } else {
            for (int i = 0; i < capturedPhotos.size(); i++) {
                switch (capturedPhotos.get(i).getType()) {
                    case "Take Applicant photo":
                        Applicantphoto = ImageUtil.convertBase64(capturedPhotos.get(i).getImageBitmap());
                        break;
                    case "Take Opening Form Page 1":
                        TakeOpeningFormPage1 = ImageUtil.convertBase64(capturedPhotos.get(i).getImageBitmap());
                        break;
                    case "Take Opening Form Page 2":
                        OpeningFormPage2 = ImageUtil.convertBase64(capturedPhotos.get(i).getImageBitmap());
                        break;
                    case "Take ID Front Image":
                        IDFrontImage = ImageUtil.convertBase64(capturedPhotos.get(i).getImageBitmap());
                        break;
                    case "Take ID Back Image":
                        IDBackImage = ImageUtil.convertBase64(capturedPhotos.get(i).getImageBitmap());
                        break;
                    case "Take Signature Image":
                        SigtrImage = ImageUtil.convertBase64(capturedPhotos.get(i).getImageBitmap());
                        break;
                    case "Take KRA Pin Image":
                        KRAPinImage = ImageUtil.convertBase64(capturedPhotos.get(i).getImageBitmap());
                        break;

                    default:
                        break;
                }
            }
        }
    }

    /**
     * Checks both camera and external-storage write permission. Capture starts at once only when
     * both are granted; otherwise the system prompt is shown with request code 54, which
     * onRequestPermissionsResult matches.
     */
    private void requestPhotoPermission() {
        // get the permission status

        int cameraPermission = ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA);
        int writePermission = ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        if (cameraPermission == PackageManager.PERMISSION_GRANTED && writePermission == PackageManager.PERMISSION_GRANTED) {
            //proceed with capturing the photo
            capturePhoto();
        } else {
            //request the permissions needed to capture a photo
            requestPermissions(new String[]{Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE}, 54);
        }
    }

    /**
     * Only grantResults[0], the camera entry in the order requested, decides whether capture
     * starts; an empty result array also leads to the toast.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 54: {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    capturePhoto();
                } else {
                    Toast.makeText(getContext(), "Photo capture disabled", Toast.LENGTH_LONG).show();
                }
            }
        }
    }

    private File createImageFile() throws IOException {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        //get the storage directory
        File storageDir = getActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File image = File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                storageDir      /* directory */
        );

        return image;
    }

    private void capturePhoto() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Ensure that there's a camera activity to handle the intent
        if (takePictureIntent.resolveActivity(getActivity().getPackageManager()) != null) {
            // Create the File where the photo should go
            try {
                // The file is kept in the field so that onActivityResult and onSaveInstanceState
                // can reach it after the camera returns; if it cannot be created, the camera is
                // not started.
                photoFile = createImageFile();
                // Continue only if the File was successfully created
                if (photoFile != null) {
                    String applicationId = "com.selvitro.agency.ccapos";
                    // The authority must equal the FileProvider authority declared for the app.
                    // The content URI lets the camera app write into this app's private directory.
                    Uri photoURI = FileProvider.getUriForFile(context, applicationId + ".fileprovider", photoFile);

                    // With EXTRA_OUTPUT the camera writes the full image to photoFile, which is
                    // why onActivityResult reads the file rather than the result Intent.
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                    startActivityForResult(takePictureIntent, REQUEST_IMAGE_CAPTURE);
                }
            } catch (IOException ex) {
                // Error occurred while creating the File
            }
        }
    }
    /**
     * Called from the confirmation dialog once the payment mode is chosen. It copies each
     * label-keyed Base64 image stored by onActivityResult to the server's field name, so a photo
     * never taken is sent as a null value. It then posts the map to the "sao" service, and a
     * successful reply goes to handleApiResponse.
     */
    private void uploadDocsRequest() {

        requestParams.put("charges", "false");
        requestParams.put("agentId", Config.AGENT_ID);
        requestParams.put("jwtToken", Config.JWT_TOKEN);
        requestParams.put("service", "upload_docs");
        // CustomerId is taken from the contact entry that the earlier form put into requestParams.
        requestParams.put("CustomerId",requestParams.get("contact"));
        requestParams.put("Applicantphoto",requestParams.get("Take Applicant photo"));
        requestParams.put("TakeOpeningFormPage1",requestParams.get("Take Opening Form Page 1"));
        requestParams.put("OpeningFormPage2",requestParams.get("Take Opening Form Page 2"));
        requestParams.put("IDFrontImage",requestParams.get("Take ID Front Image"));
        requestParams.put("IDBackImage",requestParams.get("Take ID Back Image"));
        requestParams.put("KraPinImage",requestParams.get("Take KRA Pin Image"));
        requestParams.put("SignatureImage",requestParams.get("Take Signature Image"));
        requestParams.put("deviceId", DeviceUtil.getDeviceId(getContext()));

        // Stored in the field because handleApiResponse uses this same object to fill its map and
        // show messages.
        apiConnectionResponseCallbacks = new ApiConnectionResponseCallbacks(getContext()) {
            @Override
            public void successCallback(String jsonResponse, ApiResponse apiResponse) {
                handleApiResponse(jsonResponse);
            }
        };

        apiConnection = new ApiConnection(getContext(), "Get Accounts Params", apiConnectionResponseCallbacks);
        apiConnection.initiate("sao", requestParams);


    }
    /**
     * Builds the non-cancellable confirmation dialog, which shows the customer and account details
     * and offers a payment-mode choice; only its OK button leads to uploadDocsRequest.
     */
    private void showCustomDialog() {
        final Dialog dialog = new Dialog(getContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_account_opening_confirm);

        // Make the background transparent
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        dialog.setCancelable(false);

        // Set layout params for dialog
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        // The sizes are copied from the window and set to wrap content, but they are applied only
        // after show(), at the end of this method.
        layoutParams.copyFrom(dialog.getWindow().getAttributes());
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;

        TextView tvCustomerName = (TextView) dialog.findViewById(R.id.tv_customer_name);
        tvCustomerName.setText(requestParams.get("firstName"));

        TextView tvCustomerIDNumber = (TextView) dialog.findViewById(R.id.tv_customer_id_number);
        tvCustomerIDNumber.setText(requestParams.get("IDNumber"));

        TextView tvAccountName = (TextView) dialog.findViewById(R.id.tv_account_name);
        // The segment type and the account description are joined with an HTML line break, so they
        // appear on two lines.
        tvAccountName.setText(Html.fromHtml(modelSelectedAccount.getSegmentType() + " <br>" + modelSelectedAccount.getAccountDes()));

        TextView tvminiBalance = (TextView) dialog.findViewById(R.id.tv_mini_balance);
        tvminiBalance.setText(" XAF " + modelSelectedAccount.getMiniBalance());


        TextInputLayout mpesa_number_TextInputLayout = (TextInputLayout) dialog.findViewById(R.id.mpesa_number_TextInputLayout);
        mpesa_number_TextInputLayout.getEditText().addTextChangedListener(new CustomTextWatcher(mpesa_number_TextInputLayout));

        RadioGroup radioGroupPaymentMode = (RadioGroup) dialog.findViewById(R.id.radio_group_payment_mode);
        // A holder is needed because the lambdas below must read and replace the checked button.
        // It starts with whichever button the layout has checked.
        final AtomicReference<RadioButton> checkedRadioButton = new AtomicReference<>((RadioButton) radioGroupPaymentMode.findViewById(radioGroupPaymentMode.getCheckedRadioButtonId()));
        radioGroupPaymentMode.setOnCheckedChangeListener((radioGroup, i) -> {

            checkedRadioButton.set((RadioButton) radioGroupPaymentMode.findViewById(radioGroupPaymentMode.getCheckedRadioButtonId()));

            // Switching options keeps PaymentMode in requestParams up to date and shows the number
            // field only for the mobile-money option.
            switch (i) {
                case R.id.radio_mpesa:

                    //Enable and Show the mpesa number entry field
                    mpesa_number_TextInputLayout.setEnabled(true);
                    requestParams.put("PaymentMode", "MPESA_CHECKOUT");

                    mpesa_number_TextInputLayout.setVisibility(View.VISIBLE);

                    break;
                case R.id.radio_cash:
                    requestParams.put("PaymentMode", "CASH");

                    mpesa_number_TextInputLayout.setVisibility(View.GONE);
                    mpesa_number_TextInputLayout.setEnabled(false);

                    break;

            }
        });


        MaterialButton cancelButton = (MaterialButton) dialog.findViewById(R.id.btn_cancel);
        cancelButton.setOnClickListener(view -> dialog.dismiss());

        MaterialButton okButton = (MaterialButton) dialog.findViewById(R.id.btn_ok);
        okButton.setOnClickListener(view -> {

            String mpesaPhone = mpesa_number_TextInputLayout.getEditText().getText().toString();

            // The choice is read from the checked button's id rather than from the listener, so
            // the default selection works even if the user never touches the group.
            switch (checkedRadioButton.get().getId()) {
                case R.id.radio_mpesa:
                    // An invalid number sets an error and returns without dismissing, so the user
                    // can correct it in the open dialog.
                    if (!Validators.isValidPhone(mpesaPhone)) {
                        mpesa_number_TextInputLayout.setError("Enter a Valid Phone Number");
                        return;
                    }
                    dialog.dismiss();
                    // The entered digits are prefixed with 237 before sending; for example,
                    // 670000000 becomes 237670000000.
                    String modifiedNumber = "237" + mpesaPhone;
                    requestParams.put("MpesaNumber", modifiedNumber);
                    requestParams.put("PaymentMode", "MPESA_CHECKOUT");
                    uploadDocsRequest();

                    break;
                case R.id.radio_cash:
                    dialog.dismiss();
                    // Cash sends an empty number, so the MpesaNumber key is always present in the
                    // request.
                    requestParams.put("MpesaNumber", "");
                    requestParams.put("PaymentMode", "CASH");
                    uploadDocsRequest();

                    break;
            }
        });
        dialog.show();
        dialog.getWindow().setAttributes(layoutParams);
    }

    private ApiConnection apiConnection;
    private ApiConnectionResponseCallbacks apiConnectionResponseCallbacks;

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // photoFile is null until the first capture starts; the label is saved in every case.
        if (photoFile != null) {
            outState.putString(IMAGE_PATH_KEY, photoFile.getAbsolutePath());
        }
        outState.putString(CURRENT_PHOTO_LABEL, currentPhotoLabel);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Seven with the current imageTypes.
        int numberOfPhotosExpected = imageTypes.length;

        // A cancelled capture leaves the index unchanged, so the same prompt is offered again.
        if (requestCode == REQUEST_IMAGE_CAPTURE && resultCode == Activity.RESULT_OK) {
            //decode the captured image
            Bitmap imgBitmap = ImageUtil.decodeFile(new File(photoFile.getAbsolutePath()));
            //show the imageGridView too

            imageGridView.setVisibility(View.VISIBLE);
            //add the photo to the list of photos
            capturedPhotos.add(new Photo(currentPhotoLabel, imgBitmap, currentPhotoLabel.replaceAll("Take", "")));
            // The adapter shares capturedPhotos, so this refresh shows the new Photo. It holds the
            // full decoded bitmap and the label with "Take" removed, such as " ID Front Image"
            // with its leading space.
            photoListAdapter.notifyDataSetChanged();

            // Only the copy sent to the server is shrunk: it is scaled to 150 by 200 pixels,
            // compressed as JPEG at quality 70, encoded as Base64 and stored under the prompt
            // label, for example the key "Take ID Front Image".
            imgBitmap = Bitmap.createScaledBitmap(imgBitmap, 150, 200, true);

            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            imgBitmap.compress(Bitmap.CompressFormat.JPEG, 70, baos);
            byte[] b = baos.toByteArray();
            String customerPhoto = Base64.encodeToString(b, Base64.DEFAULT);
            requestParams.put(String.valueOf(currentPhotoLabel),customerPhoto);

            // Each successful capture moves to the next label. After the seventh photo (index 6)
            // the index becomes 7 and the submit branch below runs.
            currentPhotoTypeIndex += 1;

            //delete from storage
            if (photoFile != null) {
                // The image is already in memory, so the file is removed; each capture writes a
                // fresh file.
                photoFile.delete();
            }

            //capture the next photo
            if (currentPhotoTypeIndex < numberOfPhotosExpected) {

                // More photos remain, so the button is relabelled with the next prompt.
                bt_CapturePhoto.setVisibility(View.VISIBLE);

                currentPhotoLabel = imageTypes[currentPhotoTypeIndex];
                bt_CapturePhoto.setText(currentPhotoLabel);

            } else {
                // All photos are captured, so the capture button is hidden and submit is shown.
                // The index is not reset here, so the sequence does not restart.
                bt_CapturePhoto.setVisibility(View.GONE);
                btn_submit.setVisibility(View.VISIBLE);
            }

        }
    }

    @Override
    public void onClick(View view) {
        // Capture goes through the permission check first. Submit sets the opening balance to the
        // account's minimum balance before showing the dialog.
        if (view.getId() == R.id.bt_CapturePhoto) {
            requestPhotoPermission();

        } else if (view.getId() == R.id.btn_submit) {
            requestParams.put("OpeningBalance", modelSelectedAccount.getMiniBalance());
            showCustomDialog();
        }
    }

    /**
     * Posts requestParams with requestType "sao" to the relative URL from Config. On success it
     * shows the reply and then chains into uploadDocsRequest. The local apiConnection here shadows
     * the field.
     */
    private void sendAccountOpeningRequest() {
        requestParams.put("charges", "false");
        requestParams.put("requestType", "sao");
        // Inside the callback the field holds this same object, so showSuccessMessage is called on
        // the callback itself.
        apiConnectionResponseCallbacks = new ApiConnectionResponseCallbacks(getContext()) {
            @Override
            public void successCallback(String jsonResponse, ApiResponse apiResponse) {
                //successfully saved remotely
                apiConnectionResponseCallbacks.showSuccessMessage(jsonResponse);

                uploadDocsRequest();

            }
        };

        ApiConnection apiConnection = new ApiConnection(getContext(), "SAO Opening", apiConnectionResponseCallbacks);
        apiConnection.initiate(Config.getRelativeUrl("sao"), requestParams);


    }

    /**
     * Collects customer details from requestParams and the account model, converts the photos
     * through validateData, reads AccountOpeningRef from the reply and saves a local record. If
     * the text is not JSON or AccountOpeningRef is missing, nothing is saved. A missing message
     * key fails only after the save has been queued.
     */
    private void processResponse(String jsonStr) {

        try {

            CustomerFirstName = requestParams.get("firstName");
            CustomerSecondName = requestParams.get("middleName");
            CustomerPhone = requestParams.get("contact");
            CustomerId = requestParams.get("IDNumber");
            initialAmount = requestParams.get("OpeningBalance");
            accountType = modelSelectedAccount.getAccountName() + " " + modelSelectedAccount.getAccountDes();

            validateData();
            JSONObject jsonObject = new JSONObject(jsonStr);
            correlationID = jsonObject.getString("AccountOpeningRef");
            onSaveSAO();
            apiConnectionResponseCallbacks.showSuccessMessage(jsonObject.getString("message"));
        } catch (JSONException je) {
            return;
        }
    }

    /**
     * The values the fields hold at this moment are passed to SAOentry, and the insert runs on the
     * disk executor instead of the calling thread.
     */
    private void onSaveSAO() {

        SAOentry saoEntry = new SAOentry(CustomerFirstName, CustomerSecondName, CustomerPhone, CustomerId, correlationID,
                Applicantphoto, TakeOpeningFormPage1, OpeningFormPage2, IDFrontImage, IDBackImage, SigtrImage, initialAmount, accountType);
        AppExecutors.getInstance().diskIO().execute(() -> mDB.saOitemDao().insertSAOEntry(saoEntry));
    }

    /**
     * Parses the upload reply: txnReference and qr_auth_code go into the shared callbacks map, and
     * displayMessage is shown. If the text is not JSON or any of these keys is missing, the
     * generic unexpected_error string is shown instead. The method relies on
     * apiConnectionResponseCallbacks having been set by uploadDocsRequest.
     */
    public void handleApiResponse(String jsonStr) {
        Log.e(TAG, "jsonStr1 :" + jsonStr);

        try {
            JSONObject messageJSON = new JSONObject(jsonStr);

            //Map used to store parse response from the server.
            apiConnectionResponseCallbacks.map.put("reference", messageJSON.getString("txnReference"));
            apiConnectionResponseCallbacks.map.put("qr_auth_code", messageJSON.getString("qr_auth_code"));
            apiConnectionResponseCallbacks.showSuccessMessage(messageJSON.getString("displayMessage"));

        } catch (JSONException e) {
            apiConnectionResponseCallbacks.showSuccessMessage(context.getString(R.string.unexpected_error));
        }
    }

    //Print data
    private String[] getDepositReceiptText(final JSONObject msgJSON) throws JSONException {
        //format data as required and return it
        String thisBulletLine = "---------------------------"; //27characters
        // A failed transaction yields an empty array, so there are no receipt lines.
        if (msgJSON.getBoolean("wasTxnSuccessful")) {
            String amountStr = msgJSON.getString("amount");
            // Commas are removed and the value is parsed again, so "1,500" becomes "1500.0" before
            // formatting; a non-numeric amount throws NumberFormatException.
            amountStr = String.valueOf(Double.parseDouble(amountStr.replace(",", "")));
            // The title and the result message are centred to widths 48 and 44. Any missing key
            // throws JSONException to the caller.
            return new String[]{
                    PrintServiceActivity.centeredText(msgJSON.getString("txnType"), 48),
                    PrintServiceActivity.centeredText(msgJSON.getString("txnResultMessage"), 44),
                    thisBulletLine,
                    "Txn Amount:    XAF " + NumberUtil.formatNumber(msgJSON.getString("amount")),
                    "Total Amount:  XAF " + NumberUtil.formatNumber(amountStr),
                    thisBulletLine,
                    "\n",
                    "Account No.:   " + msgJSON.getString("accountNo"),
                    "Account Name: " + msgJSON.getString("customerName"),
                    "Narration:    " + msgJSON.getString("narration"),
                    "Customer Signature:    " + m_imgView
            };
        } else {
            return new String[]{};
        }
    }
    /**
     * Read only by getDepositReceiptText, where it is appended to the signature line.
     */
    private ImageView m_imgView;


}
