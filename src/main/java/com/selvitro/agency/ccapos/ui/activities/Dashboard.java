/*
 * Main screen after sign-in. It sends the user to sign-in when Config.AGENT_ID is empty. Otherwise
 * it wires a navigation drawer to a NavController, with the header showing the agent ID and a
 * photo picker. Drawer choices are routed by onNavigationItemSelected: some navigate inside the
 * nav host, others start activities, open a web page or confirm sign-out. exitApplication
 * implements the press-twice-to-exit rule.
 */
package com.selvitro.agency.ccapos.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.selvitro.agency.ccapos.R;
import com.selvitro.agency.ccapos.global.GlobalVars;
import com.selvitro.agency.ccapos.ui.ChoosePhotoDialog;
import com.selvitro.agency.ccapos.ui.fragments.home.Home;
import com.selvitro.agency.ccapos.util.Config;
import com.google.android.material.navigation.NavigationView;

public class Dashboard extends IdleTimeoutActivity implements NavigationView.OnNavigationItemSelectedListener {
    /**
     * Static, so it is shared by every Dashboard instance. It is set true only when Home is picked
     * in the drawer, and set false for customer care and PIN change.
     */
    public static boolean isHome = false;
    DrawerLayout mDrawerLayout;
    NavigationView navigationView;
    FragmentManager fragmentManager = getSupportFragmentManager();
    public static long la;

    public TextView customerName, customerEmail;
    public ImageView customerImage;
    private long lastPress;
    public Context ctx;
    private NavController navController;

    private AppBarConfiguration mAppBarConfiguration;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // With no agent ID, the sign-in screen is started and this activity is asked to finish.
        if(TextUtils.isEmpty(Config.AGENT_ID)){
            startActivity(new Intent(this, SignInActivity.class));
            finish();
        }

        setContentView(R.layout.activity_dashboard);
        ctx = this;
        GlobalVars.afterDeposit = false;

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        mDrawerLayout = findViewById(R.id.drawer_layout);
        navigationView = (NavigationView) findViewById(R.id.navigation);
        View headerView = navigationView.getHeaderView(0);
        // These destinations are treated as top level, so the toolbar shows the drawer icon rather
        // than an up arrow on them.
        mAppBarConfiguration = new AppBarConfiguration.Builder(
                R.id.nav_home, R.id.nav_reprint_receipt, R.id.settings, R.id.nav_pin_change, R.id.nav_terms_condition, R.id.nav_signout)
                .setDrawerLayout(mDrawerLayout)
                .build();

        navController = Navigation.findNavController(this, R.id.nav_host_fragment);
        NavigationUI.setupWithNavController(
                navigationView, navController);
        NavigationUI.setupActionBarWithNavController(this, navController, mDrawerLayout);
        // Set after setupWithNavController, so this listener replaces the one that call installed,
        // and every drawer click is handled by onNavigationItemSelected.
        navigationView.setNavigationItemSelectedListener(this);

        customerName = headerView.findViewById(R.id.customerName);
        customerEmail = headerView.findViewById(R.id.customerEmail);

        customerImage = headerView.findViewById(R.id.customerPic);
        customerImage.setOnClickListener(view -> {
            ChoosePhotoDialog choosePhotoDialog = new ChoosePhotoDialog();
            choosePhotoDialog.setImagePreview(customerImage);
            // The listener does nothing with the chosen image path. Only the preview ImageView
            // passed above receives the picture.
            choosePhotoDialog.setChoosePhotoListener(imagePath -> {
            });
            choosePhotoDialog.show(getFragmentManager(), "choosePhotoDialog");
        });

        // The header's name field shows the agent ID through a formatted string resource.
        customerName.setText(getString(R.string.agent_id_number, Config.AGENT_ID));
    }

    @Override
    public boolean onSupportNavigateUp() {
        NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment);
        return NavigationUI.navigateUp(navController, mDrawerLayout)
                || super.onSupportNavigateUp();
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        mDrawerLayout.closeDrawers();
        switch (menuItem.getItemId()) {
            case R.id.nav_customer_care:
                navController.navigate(R.id.nav_customer_care);
                isHome = false;
                break;

            case R.id.nav_home:
                isHome = true;
                navController.navigate(R.id.nav_home);
                break;
            case R.id.nav_pin_change:
                startActivity(new Intent(ctx, PinChange.class));
                isHome = false;
                break;

            case R.id.nav_reprint_receipt:
                // Reprint is delegated to Home's chooser and leaves isHome unchanged.
                Home.reprintReceiptChooser(ctx);
                break;

            case R.id.nav_signout:
                SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE);
                sweetAlertDialog.setTitleText("Confirm Logout!")
                        .setContentText("Are you sure you want to sign out")
                        .showCancelButton(true)
                        .setCancelText("Cancel")
                        .setCancelClickListener(v -> sweetAlertDialog.dismiss())
                        .setConfirmText("Logout")
                        .setConfirmClickListener(sDialog -> {
                            // On confirm, the stored login is cleared through Config before the
                            // dialog and this activity close. Cancel only dismisses the dialog.
                            Config.clearLogin(this);
                            sweetAlertDialog.dismiss();
                            finish();
                        });
                sweetAlertDialog.setCancelable(true);
                sweetAlertDialog.show();
                break;

            case R.id.nav_terms_condition:
                // Opens the terms page in whatever app handles web links, rather than in the nav
                // host.
                String url = "https://www.bank.example/en/";
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(url));
                startActivity(i);
                break;


            case R.id.settings:
                startActivity(new Intent(ctx, SettingsActivity.class));
                break;

        }

        mDrawerLayout.closeDrawer(Gravity.START); //close navigation drawer
        return true;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Double-press exit with a 5000 ms window. Because lastPress starts at 0, the first call
     * always shows the toast. A second call 3000 ms later finishes the activity, while one 6000 ms
     * later shows the toast again and restarts the window.
     */
    public void exitApplication() {
        //Recent key pressed close the application
        long currTime = System.currentTimeMillis();
        if ((currTime - lastPress) > 5000) {
            Toast.makeText(getBaseContext(), "Press back again to exit", Toast.LENGTH_LONG).show();
            lastPress = currTime;
        } else {
            finish();
        }
    }
}
