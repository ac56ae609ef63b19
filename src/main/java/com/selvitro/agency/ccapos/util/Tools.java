/*
 * Static helpers used across the app's screens. Most methods read parallel string arrays from
 * resources, and for most of them an icon array too, and pair them index by index into ModelBills
 * or ModelTransfers menu lists. The others mask text, pick a greeting by hour, format times,
 * render a view to a bitmap, Base64-encode bytes and load a Glide image as a circle.
 * setRequestParams copies one JSON object's fields into infoSecConstants. The class keeps no state
 * beyond its log tag, so the methods can be called in any order.
 */
package com.selvitro.agency.ccapos.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import co.ke.ekenya.infosec.utils.infoSecConstants;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.selvitro.agency.ccapos.R;
import com.selvitro.agency.ccapos.model.ModelBills;
import com.selvitro.agency.ccapos.model.ModelTransfers;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

public class Tools {

    private static final String TAG = Tools.class.getSimpleName();

    /**
     * Glide decodes the drawable resource to a Bitmap and center-crops it to the ImageView. The
     * overridden setResource then wraps the result in a circular RoundedBitmapDrawable instead of
     * setting the square bitmap directly. Only exceptions thrown while the request is being built
     * are caught and logged here. The image itself is set later, when Glide delivers the bitmap.
     */
    public static void displayImageRound(final Context ctx, final ImageView img, int drawable) {
        try {
            Glide.with(ctx).asBitmap().load(drawable).centerCrop().into(new BitmapImageViewTarget(img) {
                @Override
                protected void setResource(Bitmap resource) {
                    // ctx supplies the Resources that give the drawable its density, and
                    // setCircular(true) clips the bitmap to a circle.
                    RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory.create(ctx.getResources(), resource);
                    circularBitmapDrawable.setCircular(true);
                    img.setImageDrawable(circularBitmapDrawable);
                }
            });
        } catch (Exception e) {
            Log.e(TAG, "Exception  : " + e.getMessage());
        }
    }

    /**
     * Builds one ModelTransfers per entry of payment_titles, taking the id, narration and icon at
     * the same index from the sibling arrays. The titles array sets the count, so the id and
     * narration arrays need at least as many entries or indexing throws
     * ArrayIndexOutOfBoundsException. getResourceId gives -1 for an entry that holds no resource
     * reference.
     */
    public static List<ModelTransfers> getPaymentListData(Context ctx) {
        List<ModelTransfers> items = new ArrayList<>();

        String[] s_arr_ids = ctx.getResources().getStringArray(R.array.payment_ids);
        String[] s_arr = ctx.getResources().getStringArray(R.array.payment_titles);
        String[] s_arr_des = ctx.getResources().getStringArray(R.array.payment_narrations);
        TypedArray drw_arr = ctx.getResources().obtainTypedArray(R.array.payment_icons);
        for (int i = 0; i < s_arr.length; i++) {
            ModelTransfers fr = new ModelTransfers(s_arr_ids[i], s_arr[i], s_arr_des[i], drw_arr.getResourceId(i, -1));
            items.add(fr);
        }
        // Recycling returns the TypedArray to the system once every icon id has been read, so
        // drw_arr must not be touched after this line.
        drw_arr.recycle();

        return items;
    }

    /**
     * Uses the same index-by-index pairing as getPaymentListData, but over the schools arrays.
     * Each result is a ModelBills with an id, title and icon and no narration.
     */
    public static List<ModelBills> getSchooolData(Context ctx) {
        List<ModelBills> items = new ArrayList<>();

        String[] s_arr_ids = ctx.getResources().getStringArray(R.array.schools_ids);
        String[] s_arr = ctx.getResources().getStringArray(R.array.schools_titles);
        TypedArray drw_arr = ctx.getResources().obtainTypedArray(R.array.school_icons);
        for (int i = 0; i < s_arr.length; i++) {
            com.selvitro.agency.ccapos.model.ModelBills fr = new ModelBills(s_arr_ids[i], s_arr[i], drw_arr.getResourceId(i, -1));
            items.add(fr);
        }

        return items;
    }

    /**
     * As in every ModelBills builder here, the titles array decides how many items are made.
     * deposit_ids must therefore be at least as long as deposit_titles.
     */
    public static List<ModelBills> getDepositData(Context ctx) {
        List<ModelBills> items = new ArrayList<>();

        String[] s_arr_ids = ctx.getResources().getStringArray(R.array.deposit_ids);
        String[] s_arr = ctx.getResources().getStringArray(R.array.deposit_titles);
        TypedArray drw_arr = ctx.getResources().obtainTypedArray(R.array.deposit_icons);
        for (int i = 0; i < s_arr.length; i++) {
            ModelBills fr = new ModelBills(s_arr_ids[i], s_arr[i], drw_arr.getResourceId(i, -1));
            items.add(fr);
        }

        return items;
    }

    public static List<ModelBills> getUtilityPayment(Context ctx) {
        List<ModelBills> items = new ArrayList<>();

        String[] s_arr_ids = ctx.getResources().getStringArray(R.array.utility_payment_ids);
        String[] s_arr = ctx.getResources().getStringArray(R.array.utility_payment_titles);
        TypedArray drw_arr = ctx.getResources().obtainTypedArray(R.array.utility_payment_icons);
        for (int i = 0; i < s_arr.length; i++) {
            com.selvitro.agency.ccapos.model.ModelBills fr = new ModelBills(s_arr_ids[i], s_arr[i], drw_arr.getResourceId(i, -1));
            items.add(fr);
        }

        return items;
    }

    public static List<ModelBills> getAccountTypes(Context ctx) {
        List<ModelBills> items = new ArrayList<>();

        String[] s_arr_ids = ctx.getResources().getStringArray(R.array.account_segment_ids);
        String[] s_arr = ctx.getResources().getStringArray(R.array.account_segment_titles);
        TypedArray drw_arr = ctx.getResources().obtainTypedArray(R.array.account_segment_icons);
        for (int i = 0; i < s_arr.length; i++) {
            ModelBills fr = new ModelBills(s_arr_ids[i], s_arr[i], drw_arr.getResourceId(i, -1));
            items.add(fr);
        }

        return items;
    }

    public static List<ModelBills> getSAOMenu(Context ctx) {
        List<ModelBills> items = new ArrayList<>();

        String[] s_arr_ids = ctx.getResources().getStringArray(R.array.sao_menu_ids);
        String[] s_arr = ctx.getResources().getStringArray(R.array.sao_menu_titles);
        TypedArray drw_arr = ctx.getResources().obtainTypedArray(R.array.sao_menu_icons);
        for (int i = 0; i < s_arr.length; i++) {
            com.selvitro.agency.ccapos.model.ModelBills fr = new ModelBills(s_arr_ids[i], s_arr[i], drw_arr.getResourceId(i, -1));
            items.add(fr);
        }

        return items;
    }

    public static List<ModelBills> getGokListData(Context ctx) {
        List<ModelBills> items = new ArrayList<>();

        String[] s_arr_ids = ctx.getResources().getStringArray(R.array.gok_ids);
        String[] s_arr = ctx.getResources().getStringArray(R.array.gok_titles);
        TypedArray drw_arr = ctx.getResources().obtainTypedArray(R.array.gok_icons);
        for (int i = 0; i < s_arr.length; i++) {
            ModelBills fr = new ModelBills(s_arr_ids[i], s_arr[i], drw_arr.getResourceId(i, -1));
            items.add(fr);
        }

        return items;
    }

    public static List<ModelBills> getCollectionListData(Context ctx) {
        List<ModelBills> items = new ArrayList<>();

        String[] s_arr_ids = ctx.getResources().getStringArray(R.array.collection_ids);
        String[] s_arr = ctx.getResources().getStringArray(R.array.collection_titles);
        TypedArray drw_arr = ctx.getResources().obtainTypedArray(R.array.collection_icons);
        for (int i = 0; i < s_arr.length; i++) {
            ModelBills fr = new ModelBills(s_arr_ids[i], s_arr[i], drw_arr.getResourceId(i, -1));
            items.add(fr);
        }

        return items;
    }

    /**
     * Has the same shape as getPaymentListData, with a narration array, over the funds-transfer
     * arrays.
     */
    public static List<ModelTransfers> getFundsTransferListData(Context ctx) {
        List<ModelTransfers> items = new ArrayList<>();

        String[] s_arr_ids = ctx.getResources().getStringArray(R.array.funds_transfer_list_ids);
        String[] s_arr = ctx.getResources().getStringArray(R.array.funds_transfer_list);
        String[] s_arr_des = ctx.getResources().getStringArray(R.array.funds_transfer_narrations);
        TypedArray drw_arr = ctx.getResources().obtainTypedArray(R.array.funds_transfer_list_icons);
        for (int i = 0; i < s_arr.length; i++) {
            ModelTransfers fr = new ModelTransfers(s_arr_ids[i], s_arr[i], s_arr_des[i], drw_arr.getResourceId(i, -1));
            items.add(fr);
        }

        return items;
    }

    /**
     * There is no icon array here, so each item uses the two-argument ModelBills constructor. The
     * list is returned as an ArrayList rather than a List.
     */
    public static ArrayList<ModelBills> getNHIFList(Context ctx) {
        ArrayList<ModelBills> items = new ArrayList<>();

        String[] s_arr_ids = ctx.getResources().getStringArray(R.array.nhif_payments_ids);
        String[] s_arr = ctx.getResources().getStringArray(R.array.nhif_payments_titles);
        for (int i = 0; i < s_arr.length; i++) {
            ModelBills fr = new ModelBills(s_arr_ids[i], s_arr[i]);
            items.add(fr);
        }

        return items;
    }

    /**
     * Replaces the characters in [start, end) with maskChar after raising start to at least 0 and
     * lowering end to at most the string length. For example, ("0712345678", 3, 7, '*') gives
     * "071****678". Null or empty input returns "" before any index check.
     */
    public static String maskString(String strText, int start, int end, char maskChar)
            throws Exception {

        if (strText == null || strText.equals(""))
            return "";

        if (start < 0)
            start = 0;

        if (end > strText.length())
            end = strText.length();

        // Reached when start is still past end after clamping, for example start 20 on a
        // 10-character string, or any negative end.
        if (start > end)
            throw new Exception("End index cannot be greater than start index");

        int maskLength = end - start;

        // When start equals end there is nothing to mask, so the input comes back as it is.
        if (maskLength == 0)
            return strText;

        StringBuilder sbMaskString = new StringBuilder(maskLength);

        for (int i = 0; i < maskLength; i++) {
            sbMaskString.append(maskChar);
        }

        // start + maskLength equals end, so the kept tail begins right after the masked run.
        return strText.substring(0, start)
                + sbMaskString.toString()
                + strText.substring(start + maskLength);
    }

    /**
     * The hour comes from the device's default time zone. 12–16 is afternoon, 17–20 is evening,
     * 21–23 is night, and 0–11 falls through to morning. For example, 16:59 is afternoon and 17:00
     * is evening.
     */
    public static String getGreetings() {
        String greeting;
        Date date = new Date();
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        int hour = cal.get(Calendar.HOUR_OF_DAY);
        if (hour >= 12 && hour < 17) {
            greeting = "Good Afternoon!";
        } else if (hour >= 17 && hour < 21) {
            greeting = "Good Evening!";
        } else if (hour >= 21 && hour < 24) {
            greeting = "Good Night!";
        } else {
            greeting = "Good Morning!";
        }
        return greeting;
    }

    /**
     * The formatter uses the default zone and locale, so the text is local wall-clock time on a
     * 24-hour clock with zero-padded fields. A new formatter is built per call, so concurrent
     * callers never share SimpleDateFormat state.
     */
    public static String getCurrentTimestamp() {
        SimpleDateFormat dateFormatGmt = new SimpleDateFormat(
                "yyyy-MM-dd HH:mm:ss", Locale.getDefault());

        return dateFormatGmt.format(new Date());
    }

    /**
     * Adds the device zone offset to an hour and minute read from the fourth and fifth
     * '/'-separated fields of a "yyyy/MM/dd/HH/mm" timestamp. The result is zero-padded "HH:mm".
     * For example, hour 22, minute 5 and a +3h offset give "01:05". Only a ParseException returns
     * null; bad fields throw.
     */
    public static String getTimestamp(String timestamp) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd/HH/mm");
            // The parsed Date serves only to look up the zone offset in force at that instant, so
            // a daylight-saving shift on that date is counted. The hour and minute themselves are
            // read again from the split text below.
            Date date = sdf.parse(timestamp);
            long currentDate = date.getTime();
            long millis = TimeZone.getDefault().getOffset(currentDate);
            // The offset is split into whole hours, kept within a day by % 24, and leftover
            // minutes. Java's remainder keeps the sign, so a −3:30 offset gives −3 and −30.
            long hour = (millis / (1000 * 60 * 60) % 24);
            long minutes = ((millis / (1000 * 60)) % 60);
            String[] timestampPart = timestamp.split("/");
            long h = Long.parseLong(timestampPart[3]);
            long m = Long.parseLong(timestampPart[4]);
            // Adding 1440 before the second modulo folds negative sums back into one day. For
            // example, hour 1 and minute 30 with a −5h offset give −210, then 1230, which is
            // 20:30.
            long total = (((h + hour) * 60 + m + minutes) % 1440 + 1440) % 1440;
            long h1 = total / 60;
            long m1 = total % 60;
            String output = h1 + ":" + m1;
            // The four branches pad both the hour and the minute to two digits, so 9 and 7 become
            // "09:07".
            if (h1 < 10) {
                if (m1 < 10)
                    output = "0" + h1 + ":" + "0" + m1;
                else
                    output = "0" + h1 + ":" + m1;
            } else {
                if (m1 < 10)
                    output = h1 + ":" + "0" + m1;
            }
            return output;
        } catch (ParseException e) {
            Log.e(TAG, "Exception  : " + e.getMessage());
            return null;
        }
    }

    /**
     * Renders the view off-screen at the full display size. EXACTLY measure specs set the
     * display's pixel width and height, and layout places the view at that size so draw paints a
     * whole frame onto the canvas. The view does not need to be attached to a window. ARGB_8888
     * takes four bytes per pixel, so a 1080×1920 display gives 8,294,400 bytes.
     */
    public static Bitmap createBitmapFromView(Activity act, View view) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        act.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        view.measure(View.MeasureSpec.makeMeasureSpec(displayMetrics.widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(displayMetrics.heightPixels, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, displayMetrics.widthPixels, displayMetrics.heightPixels);
        view.buildDrawingCache();
        Bitmap bitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }

    /**
     * Base64.DEFAULT leaves line wrapping on, so output longer than 76 characters is broken with
     * '\n' and the text ends in a newline.
     */
    public static String ConvertToBase64(byte[] data) {
        return Base64.encodeToString(data, Base64.DEFAULT);
    }

    /**
     * Copies each field into infoSecConstants in the order listed. A missing key or a non-integer
     * IV length throws JSONException, which is logged and not rethrown. Setters before that point keep their new
     * values and the rest stay unchanged.
     */
    public static void setRequestParams(JsonObject requestParams) {

        try {

            // The Gson object is written back to JSON text and reparsed with org.json, so each
            // throwing getter below reports an absent key as a JSONException.
            JSONObject jsonObject = new JSONObject(requestParams.toString());
            infoSecConstants.setRequestDeviceId(jsonObject.getString("DY4SlYQAog"));
            infoSecConstants.setResponceData(jsonObject.getString("01jrT1GDpR"));
            infoSecConstants.setResponceStatus(jsonObject.getString("f3KinirtqI"));
            infoSecConstants.setResponceMessage(jsonObject.getString("idIz3gKlZK"));
            infoSecConstants.setResponseKey(jsonObject.getString("UnAJkeWa9Y"));
            infoSecConstants.setServiceRequested(jsonObject.getString("bmXg4MoHnw"));
            infoSecConstants.setAuthCode(jsonObject.getString("nEsktk8vkF"));
            infoSecConstants.setRequestPass(jsonObject.getString("R4cl65x5MT"));
            infoSecConstants.setRequestOldPass(jsonObject.getString("DLQ27fPKoh"));
            infoSecConstants.setRequestUsername(jsonObject.getString("ov6MbHA4xd"));
            infoSecConstants.setRequestAuth(jsonObject.getString("IoXvNl49Cv"));
            infoSecConstants.setRequestAuthChange(jsonObject.getString("KLku3Zs08g"));
            infoSecConstants.setRequestTransType(jsonObject.getString("XGYJxYNtyJ"));
            infoSecConstants.setRequestAccount(jsonObject.getString("bx8gvVfPjv"));
            infoSecConstants.setAesCipherName(jsonObject.getString("1rqRLNtVAs"));
            infoSecConstants.setRsaCipherName(jsonObject.getString("vTWTGCy8au"));
            infoSecConstants.setRequestTransAccount(jsonObject.getString("m8G8vw7UiA"));
            infoSecConstants.setRsaAlgorithm(jsonObject.getString("JL7X0V3iyf"));
            infoSecConstants.setAesAlgorithm(jsonObject.getString("FGc1UvRVx8"));
            infoSecConstants.setDataSeparator(jsonObject.getString("2fN3KlcYSH"));
            infoSecConstants.setIvLenght(jsonObject.getInt("rRptDRBeb3"));
            infoSecConstants.setRequestAmount(jsonObject.getString("Un5I8CgR13"));
            infoSecConstants.setRequestTpo(jsonObject.getString("L3rCLkNTkE"));
            infoSecConstants.setUrlSeparator(jsonObject.getString("u1dheiRQYE"));
            infoSecConstants.setRequestAuthConfim(jsonObject.getString("yIsjvNAgC7"));

        } catch (JSONException e) {
            Log.e(TAG, "Exception  : " + e.getMessage());

        }

    }

}
