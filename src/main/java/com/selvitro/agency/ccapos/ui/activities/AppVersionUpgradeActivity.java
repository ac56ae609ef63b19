/*
 * Handles upgrading the app to a newer APK. On each resume until a download has started, it
 * compares the stored app version with Config.LATEST_APK_VERSION, or takes the forceUpgrade extra.
 * It then starts FileDownloadService and asks the user to confirm. Once confirmed, it shows a
 * progress dialog and broadcasts "continue_with_download". The service reports back through the
 * inner DownloadReceiver. On failure the layout switches to a Retry panel, and on completion to an
 * install panel whose button opens the downloaded APK in the system installer.
 */
package com.selvitro.agency.ccapos.ui.activities;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.ResultReceiver;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.selvitro.agency.ccapos.R;
import com.selvitro.agency.ccapos.services.FileDownloadService;
import com.selvitro.agency.ccapos.util.Config;
import com.selvitro.agency.ccapos.util.DownloadInitiator;

import java.io.File;

public class AppVersionUpgradeActivity extends IdleTimeoutActivity implements View.OnClickListener {

    /**
     * Appended straight to the external storage root in installDownloadedApk, so it must keep its
     * leading slash to form a valid path.
     */
    public static final String APK_FILENAME = "/CCAAgencyPOS_UAT_TEST.apk";
    private String mApkSize;
    private ProgressDialog mProgressDialog;
    private AlertDialog dialog;
    /**
     * Set once in onResume when the service is started. While non-null, it stops onResume from
     * starting a second download and confirm dialog, and it lets onBackPressed stop the service.
     */
    private Intent intent;

    private Button btRetry;
    private Button btInstallApp;

    private LinearLayout llFetchVersion;
    private LinearLayout llRetry;
    private LinearLayout llNoUpdateNeeded;
    private LinearLayout llApkFileViewer;

    /**
     * Fallback version string, replaced in onResume by the "appVersion" preference when one is
     * stored.
     */
    private String currentVersion = "v1.16.2";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_version_upgrade);
        Toolbar mToolbar = findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);
        setTitle("");
        TextView mTitle = mToolbar.findViewById(R.id.toolbarTitleTextView);
        mTitle.setText("Update Together Agent App");
        setSupportActionBar(mToolbar);
        mToolbar.setNavigationIcon(R.mipmap.ic_ab_up_compat);
        mToolbar.setNavigationOnClickListener(view -> onBackPressed());

        btRetry = findViewById(R.id.btRetry);
        btInstallApp = findViewById(R.id.btInstallApp);
        btRetry.setOnClickListener(this);
        btInstallApp.setOnClickListener(this);
        llFetchVersion = findViewById(R.id.llFetchVersion);
        llRetry = findViewById(R.id.llRetry);
        llNoUpdateNeeded = findViewById(R.id.llNoUpdateNeeded);
        llApkFileViewer = findViewById(R.id.llApkFileViewer);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btInstallApp:
                installDownloadedApk();
                break;
            case R.id.btRetry:
                llRetry.setVisibility(View.GONE);
                llFetchVersion.setVisibility(View.VISIBLE);
                downloadLatestVersion();
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (intent != null) return;
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        currentVersion = prefs.getString("appVersion", currentVersion);
        // An update is offered either when the launching intent sets forceUpgrade to true or when
        // the stored version is older than Config.LATEST_APK_VERSION.
        if ((getIntent().hasExtra("forceUpgrade") && getIntent().getExtras().getBoolean("forceUpgrade"))
                || !isLatestVersionInstalled(currentVersion, Config.LATEST_APK_VERSION)) {

            // The service gets the download URL and a DownloadReceiver. The Handler, created here
            // on the main thread, makes the receiver's callbacks run on the UI thread so they can
            // change views and dialogs.
            intent = new Intent(this, FileDownloadService.class);
            intent.putExtra("url", Config.LATEST_APK_URL);
            intent.putExtra("receiver", new DownloadReceiver(new Handler()));
            startService(intent);

            Toolbar title = (Toolbar) getLayoutInflater().inflate(R.layout.toolbar, null);
            TextView mTitle = title.findViewById(R.id.toolbarTitleTextView);
            mTitle.setText("Download Update");
            title.setNavigationIcon(android.R.drawable.ic_dialog_alert);
            // The size text in this message is rewritten by DownloadReceiver when the service
            // reports UPDATE_FILE_SIZE, which is why the dialog is kept in a field.
            AlertDialog.Builder builder = new AlertDialog.Builder(this).setCustomTitle(title.getRootView())
                    .setMessage("Total Size: x MBs\nAre you sure you want to download the update?")
                    .setPositiveButton("Yes", (dialog, which) -> {
                        dialog.dismiss();
                        // The same conditions that opened the dialog are checked again, so the
                        // download starts only if the upgrade is still forced or the version is
                        // still outdated.
                        if (getIntent().hasExtra("forceUpgrade") && getIntent().getExtras().getBoolean("forceUpgrade")) {
                            downloadLatestVersion();
                        } else if (!isLatestVersionInstalled(currentVersion, Config.LATEST_APK_VERSION)) {
                            downloadLatestVersion();
                        }
                    })
                    .setNegativeButton("No", (dialog, which) -> {
                        dialog.dismiss();
                        finish();
                    });
            dialog = builder.create();
            // Neither Back nor an outside touch closes it, so the user must pick Yes to download
            // or No to close the activity.
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
        } else {
            // Already up to date, so the fetch indicator is replaced by the no-update panel and no
            // service is started.
            llFetchVersion.setVisibility(View.GONE);
            llNoUpdateNeeded.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Returns true if the installed app version is the same or higher than the latest one.
     */
    private boolean isLatestVersionInstalled(String currentVersion, String latestApkVersion) {
        // Both strings must end in a numeric part after their last dot, or the app counts as
        // outdated and an update is offered. For example, "v1.16" passes this check, while
        // "1.16-beta" yields -1 and returns false.
        if (getSemverPatchNo(currentVersion) == -1 || getSemverPatchNo(latestApkVersion) == -1) {
            return false;
        }
        // A leading v or V is dropped, and each dot-separated part is compared as an integer, with
        // missing parts counting as 0. For example, "v1.16.2" against "1.17.0" differs at the
        // second part, 16 < 17, giving false, while "1.16" against "1.16.0" matches throughout and
        // gives true.
        String[] current = currentVersion.trim().replaceFirst("^[vV]", "").split("\\.");
        String[] latest = latestApkVersion.trim().replaceFirst("^[vV]", "").split("\\.");
        try {
            for (int i = 0; i < Math.max(current.length, latest.length); i++) {
                int c = i < current.length ? Integer.parseInt(current[i].trim()) : 0;
                int l = i < latest.length ? Integer.parseInt(latest[i].trim()) : 0;
                if (c != l) return c > l;
            }
            return true;
        } catch (NumberFormatException e) {
            // Reached when an earlier part is not a number. Only the last parts are then compared,
            // and equal values count as installed.
            return getSemverPatchNo(currentVersion) >= getSemverPatchNo(latestApkVersion);
        }
    }

    /**
     * Returns the integer after the last dot, or -1 for empty input or a non-numeric tail. For
     * example, "v1.16.2" gives 2, and a string with no dot is parsed whole, so "3" gives 3 but
     * "v3" gives -1.
     */
    private int getSemverPatchNo(String semverVersionNo) {
        if (TextUtils.isEmpty(semverVersionNo)) {
            return -1;
        }
        String patch = semverVersionNo.substring(semverVersionNo.trim().lastIndexOf('.') + 1);
        try {
            return Integer.parseInt(patch);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /**
     * Called from the confirm dialog's Yes button and from Retry. The progress dialog is created
     * before the broadcast because DownloadReceiver calls setProgress on mProgressDialog without a
     * null check.
     */
    private void downloadLatestVersion() {
        Log.e("Downloading Update from: ", Config.LATEST_APK_URL);
        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setMessage("Downloading Update...");
        mProgressDialog.setIndeterminate(false);
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        mProgressDialog.setCancelable(false);
        mProgressDialog.show();

        // Sent through LocalBroadcastManager, so it reaches only receivers registered for this
        // action inside the app's own process.
        Intent intent = new Intent("continue_with_download");
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    /**
     * Maps service results onto the screen. A progress of -1 means failure: it shows the service's
     * message and the Retry panel. A progress of 100 shows the install panel. UPDATE_FILE_SIZE
     * updates the size shown in the confirm dialog.
     */
    private class DownloadReceiver extends ResultReceiver {
        public DownloadReceiver(Handler handler) {
            super(handler);
        }

        @Override
        protected void onReceiveResult(int resultCode, Bundle resultData) {
            try {
                if (resultCode == DownloadInitiator.UPDATE_PROGRESS) {
                    int progress = resultData.getInt("progress");
                    if (progress == -1) {
                        if (mProgressDialog != null) mProgressDialog.dismiss();
                        llFetchVersion.setVisibility(View.GONE);
                        llNoUpdateNeeded.setVisibility(View.GONE);
                        llRetry.setVisibility(View.VISIBLE);
                        Toast.makeText(AppVersionUpgradeActivity.this, resultData.getString("message"),
                                Toast.LENGTH_SHORT).show();
                        return;
                    }
                    mProgressDialog.setProgress(progress);
                    if (progress == 100) {
                        mProgressDialog.dismiss();
                        llFetchVersion.setVisibility(View.GONE);
                        llApkFileViewer.setVisibility(View.VISIBLE);
                    }
                } else if (resultCode == DownloadInitiator.UPDATE_FILE_SIZE) {
                    mApkSize = resultData.getString("length");
                    dialog.setMessage("Total Size: " + mApkSize + " MBs\nAre you sure you want to download the update?");
                }
            } catch (Exception e) {
                // Any exception while updating the UI, such as a progress report arriving before
                // mProgressDialog exists, ends here with a generic toast instead of crashing.
                Toast.makeText(AppVersionUpgradeActivity.this, "Did not update!", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Opens the APK at the path given by the storage root plus APK_FILENAME. Below API 24 a file
     * Uri is used. From API 24 a FileProvider content Uri under the package's ".fileprovider"
     * authority is used, which the read-grant flag lets the installer open.
     */
    private void installDownloadedApk() {
        Toast.makeText(this, "Installing...", Toast.LENGTH_SHORT).show();
        String path = Environment.getExternalStorageDirectory() + APK_FILENAME;
        Uri selectedUri;
        File apk = new File(path);
        if (Build.VERSION.SDK_INT < 24) {
            selectedUri = Uri.fromFile(apk);
        } else {
            selectedUri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", apk);
        }
        // The MIME type is looked up from the Uri's extension, so the file name has to keep its
        // .apk suffix for the installer to be chosen.
        String fileExtension = MimeTypeMap.getFileExtensionFromUrl(selectedUri.toString());
        String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtension);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(selectedUri, mimeType);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        // A forced upgrade blocks leaving by Back with only a toast. Otherwise any running
        // download service is stopped before the activity closes.
        if (getIntent().hasExtra("forceUpgrade") && getIntent().getExtras().getBoolean("forceUpgrade")) {
            Toast.makeText(this, "Please update app first!", Toast.LENGTH_SHORT).show();
        } else {
            if (intent != null) stopService(intent);
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // Dismissing a still-showing confirm dialog before destruction avoids leaking its window.
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
        super.onDestroy();
    }
}
