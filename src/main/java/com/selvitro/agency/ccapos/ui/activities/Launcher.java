/*
 * Shows a splash layout, seeds default preferences, then waits two seconds on a background thread
 * before storing the current app version and opening SignInActivity. A separate helper looks
 * through installed applications for one whose label overlaps this app's name and, on a match,
 * asks through a dialog that cannot be dismissed whether to uninstall that package.
 */
package com.selvitro.agency.ccapos.ui.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.selvitro.agency.ccapos.R;

public class Launcher extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_launcher);

        // Passing false writes the defaults only once, so values the user has since changed are
        // kept.
        PreferenceManager.setDefaultValues(this, R.xml.preference, false);

        //Set the splash screen to some time and delay before launching the app
        final Thread splashscreen = new Thread() {
            @Override
            public void run() {
                try {
                    // If the sleep is interrupted, the finally block still launches the next
                    // screen.
                    sleep(2000);
                } catch (InterruptedException ignored) {
                } finally {
                    launchStartScreen();
                }
            }
        };
        splashscreen.start();
    }

    private void launchStartScreen() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        // A missing key reads as the fallback string, so the version resource is written whenever
        // the stored value differs from it.
        String ver = prefs.getString("appVersion", "v1.0.0");
        if (!ver.equals(getString(R.string.app_version))) {
            //This means that the app version has been upgraded
            //add code to accommodate depending on version change here
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString("appVersion", getString(R.string.app_version));
            editor.apply();
        }
        Intent intentDashboard = new Intent(this, SignInActivity.class);
        startActivity(intentDashboard);
        // Finishing removes the splash from the back stack, so Back from sign-in does not return
        // here.
        finish();
    }

    private boolean checkSimilarInstalledInstances() {
        String name = getResources().getString(R.string.app_name);
        //loop to get only installed packages on device
        for (ApplicationInfo appInfo : getPackageManager().getInstalledApplications(PackageManager.GET_META_DATA)) {
            String n = (String) getPackageManager().getApplicationLabel(appInfo);
            // Labels match by containment in either direction, so a label of just part of the app
            // name counts, while this app's own package is excluded.
            if ((n.contains(name) || name.contains(n)) && (!TextUtils.equals(getPackageName(), appInfo.packageName))) {
                //we have similar name installed on the phone
                Context context = this;
                String packageName = appInfo.packageName;
                uninstallApk(context, packageName);
                // Stops at the first match, so at most one dialog is shown.
                return true;
            }
        }
        return false;
    }

    public void uninstallApk(final Context context, final String packageName) {
        String appName = getResources().getString(R.string.app_name);
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("You must first uninstall the outdated version of " +
                appName + " on your device. Continue to uninstall?")
                .setCancelable(false)
                .setPositiveButton("Yes", (dialog, id) -> {
                    dialog.cancel();
                    Intent intent = new Intent(Intent.ACTION_DELETE);
                    Uri packageURI = Uri.parse("package:" + packageName);
                    intent.setData(packageURI);
                    context.startActivity(intent);

                })
                .setNegativeButton("No", (dialog, id) -> {
                    // Declining closes the calling activity, which requires the context to be an
                    // Activity.
                    dialog.cancel();
                    ((Activity) context).finish();
                });
        // The dialog is built and shown on the UI thread, so this method can be called from any
        // thread.
        runOnUiThread(() -> {
            final AlertDialog alert = builder.create();
            alert.show();
        });

    }
}
