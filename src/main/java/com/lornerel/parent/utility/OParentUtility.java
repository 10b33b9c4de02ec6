package com.lornerel.parent.utility;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.Patterns;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.lornerel.parent.R;
import com.lornerel.parent.common.constants.ActivityTypeConstants;
import com.lornerel.parent.common.constants.LoginTypeConstants;
import com.lornerel.parent.common.constants.OParentConstants;
import com.lornerel.parent.common.response.NotificationIcon;
import com.lornerel.parent.view.activities.EventedBasedAppCompatActivity;
import com.prolificinteractive.materialcalendarview.CalendarDay;

import java.io.File;
import java.math.BigDecimal;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;

/**
 * Static helpers shared by the screens: text checks, network state, country, dates, images and
 * files. Everything that needs a context uses the application context of
 * OParentSharedPreferenceManager.
 */
public class OParentUtility {

    /**
     * Set once the parent profile has been loaded, so returning to the profile does not load it
     * again; cleared to force a reload.
     */
    public static boolean isServerCalled;

    public static boolean isEmpty(String value) {
        return value == null || value.isEmpty();
    }

    /**
     * Like isEmpty, but text made only of whitespace counts as empty too.
     */
    public static boolean isStringEmpty(String value) {
        return value == null || value.trim().isEmpty();
    }

    /**
     * True for a well-formed email address. Empty and null are not valid.
     */
    public static boolean isValidEmail(String email) {
        return !isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    public static boolean validateEmail(String email) {
        return isValidEmail(email);
    }

    /**
     * True when the (masked) mobile number holds no digit, e.g. "(" or "(   )".
     */
    public static boolean validateMobileNumberIsEmpty(String mobileNumber) {
        return mobileNumber.replaceAll("[^0-9]", "").isEmpty();
    }

    /**
     * True when the (masked) mobile number holds exactly ten digits, as both phone masks
     * "(###) ###-####" and "### ###-####" do when filled.
     */
    public static boolean validateMobileNumberIsValid(String mobileNumber) {
        return mobileNumber.replaceAll("[^0-9]", "").length() == 10;
    }

    /**
     * True when the amount is NOT payable: not a number, zero or less, or more than two decimals.
     * "$" and "," are ignored, e.g. "$1,250.50" is payable.
     */
    public static boolean checkAmountValidator(String amount) {
        try {
            BigDecimal value = new BigDecimal(amount.replace("$", "").replace(",", "").trim());
            return value.signum() <= 0 || value.scale() > 2;
        } catch (NumberFormatException e) {
            return true;
        }
    }

    public static boolean isNetworkAvailable() {
        NetworkInfo networkInfo = getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    /**
     * The kind of the active network as a LoginTypeConstants key: WIFI_NETWORK, MOBILE_NETWORK or
     * UNKNOWN_NETWORK (also when offline).
     */
    public static String checkNetworkType() {
        return getNetworkType().getKey();
    }

    /**
     * The id of checkNetworkType's kind: 1 Wi-Fi, 2 mobile, 0 unknown.
     */
    public static int getAppNetworkTypeId() {
        return getNetworkType().getValue();
    }

    /**
     * The device's IPv4 address on its active network, or "" when it has none.
     */
    public static String getNetWorkTypeIpAddress() {
        try {
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (!networkInterface.isUp() || networkInterface.isLoopback()) {
                    continue;
                }
                for (InetAddress address : Collections.list(networkInterface.getInetAddresses())) {
                    if (address instanceof Inet4Address && !address.isLoopbackAddress()) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    private static LoginTypeConstants getNetworkType() {
        NetworkInfo networkInfo = getActiveNetworkInfo();
        if (networkInfo != null && networkInfo.isConnected()) {
            if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                return LoginTypeConstants.WIFI_NETWORK;
            } else if (networkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                return LoginTypeConstants.MOBILE_NETWORK;
            }
        }
        return LoginTypeConstants.UNKNOWN_NETWORK;
    }

    private static NetworkInfo getActiveNetworkInfo() {
        ConnectivityManager connectivityManager = (ConnectivityManager) OParentSharedPreferenceManager.getInstance()
                .getAppContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        return connectivityManager != null ? connectivityManager.getActiveNetworkInfo() : null;
    }

    /**
     * The permission behind a storage request code for this Android version: from Android 13 the
     * media permissions (READ_EXTERNAL_STORAGE → images, WRITE_EXTERNAL_STORAGE → videos), before
     * it the storage permissions themselves.
     */
    public static String checkAndroidVersionReturnPermissionString(int requestCode) {
        boolean isMediaPermission = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU;
        if (requestCode == OParentConstants.WRITE_EXTERNAL_STORAGE) {
            return isMediaPermission ? "android.permission.READ_MEDIA_VIDEO" : "android.permission.WRITE_EXTERNAL_STORAGE";
        }
        return isMediaPermission ? "android.permission.READ_MEDIA_IMAGES" : "android.permission.READ_EXTERNAL_STORAGE";
    }

    /**
     * Stores the value under the key; a null value removes it.
     */
    public static void saveStringToPreference(String value, String key) {
        OParentSharedPreferenceManager.getInstance().getSharedPreferences().storeString(key, value);
    }

    /**
     * The String stored under the key, or null.
     */
    public static String getDataFromString(String key) {
        return EventedBasedAppCompatActivity.getDataFromString(key);
    }

    /**
     * Today as MM/dd/yyyy.
     */
    public static String getCurrentDate() {
        return new SimpleDateFormat(OParentDateUtility.FORMAT_TO).format(new Date());
    }

    /**
     * The calendar day as MM/dd/yyyy, comparable with getCurrentDate.
     */
    public static String calendarDateToString(CalendarDay day) {
        return formatMonth(day.getMonth()) + "/" + formatDay(day.getDay()) + "/" + day.getYear();
    }

    /**
     * A zero-based month (as CalendarDay gives it) as a two-digit month number: 0 → "01".
     */
    public static String formatMonth(int month) {
        return String.format(Locale.US, "%02d", month + 1);
    }

    /**
     * A day of the month as two digits: 5 → "05".
     */
    public static String formatDay(int day) {
        return String.format(Locale.US, "%02d", day);
    }

    /**
     * The ISO code of the country the device is in (network, else SIM, else locale), e.g. "US".
     */
    public static String getCountryCode(Context context) {
        String countryCode = null;
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (telephonyManager != null) {
            countryCode = telephonyManager.getNetworkCountryIso();
            if (isEmpty(countryCode)) {
                countryCode = telephonyManager.getSimCountryIso();
            }
        }
        if (isEmpty(countryCode)) {
            countryCode = Locale.getDefault().getCountry();
        }
        return countryCode.toUpperCase(Locale.US);
    }

    /**
     * The English name of getCountryCode's country, e.g. "United States".
     */
    public static String getCountryName(Context context) {
        return new Locale("", getCountryCode(context)).getDisplayCountry(Locale.ENGLISH);
    }

    /**
     * The country key the server knows the device's country by: "USA", "CAN" or "DEFAULT".
     */
    public static String getCountryIdCode(Context context) {
        switch (getCountryCode(context)) {
            case "US":
                return LoginTypeConstants.USA.getKey();
            case "CA":
                return LoginTypeConstants.CANADA.getKey();
            default:
                return LoginTypeConstants.DEFAULT.getKey();
        }
    }

    /**
     * The country id for a key of getCountryIdCode: USA 1, CAN 2, anything else 0.
     */
    public static int getCountryCodeFromCountryName(String countryName) {
        if (LoginTypeConstants.USA.getKey().equals(countryName)) {
            return LoginTypeConstants.USA.getValue();
        } else if (LoginTypeConstants.CANADA.getKey().equals(countryName)) {
            return LoginTypeConstants.CANADA.getValue();
        }
        return LoginTypeConstants.DEFAULT.getValue();
    }

    /**
     * Loads the image at the URL or file path into the view.
     */
    public static void loadImageIntoimageView(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    /**
     * Deletes the file, or the folder with everything in it. A missing file is left alone.
     */
    public static void deleteRecursive(File fileOrDirectory) {
        if (fileOrDirectory.isDirectory()) {
            File[] children = fileOrDirectory.listFiles();
            if (children != null) {
                for (File child : children) {
                    deleteRecursive(child);
                }
            }
        }
        fileOrDirectory.delete();
    }

    /**
     * Icon and colour resource of a feed activity type, by its label (ActivityTypeConstants).
     * Other labels get the general activity look, so the colour always resolves.
     */
    public static NotificationIcon getActivityIconAndBackground(String activityType) {
        NotificationIcon notificationIcon = new NotificationIcon();
        String type = activityType != null ? activityType : "";
        switch (type) {
            case ActivityTypeConstants.checkIn:
                notificationIcon.setNotificationIconId(R.mipmap.signin);
                notificationIcon.setNotificationIconColor(R.color.sign_in);
                break;
            case ActivityTypeConstants.checkOut:
                notificationIcon.setNotificationIconId(R.mipmap.signout);
                notificationIcon.setNotificationIconColor(R.color.sign_out);
                break;
            case ActivityTypeConstants.absence:
                notificationIcon.setNotificationIconId(R.mipmap.child_absent);
                notificationIcon.setNotificationIconColor(R.color.child_absent);
                break;
            case ActivityTypeConstants.Medicines:
                notificationIcon.setNotificationIconId(R.mipmap.medicines);
                notificationIcon.setNotificationIconColor(R.color.medicine);
                break;
            case ActivityTypeConstants.Bottles:
                notificationIcon.setNotificationIconId(R.mipmap.bottles);
                notificationIcon.setNotificationIconColor(R.color.bottle);
                break;
            case ActivityTypeConstants.Nap:
                notificationIcon.setNotificationIconId(R.mipmap.nap);
                notificationIcon.setNotificationIconColor(R.color.nap);
                break;
            case ActivityTypeConstants.Notes:
                notificationIcon.setNotificationIconId(R.mipmap.note);
                notificationIcon.setNotificationIconColor(R.color.notes);
                break;
            case ActivityTypeConstants.Food:
                notificationIcon.setNotificationIconId(R.mipmap.food);
                notificationIcon.setNotificationIconColor(R.color.food);
                break;
            case ActivityTypeConstants.Diaper:
                notificationIcon.setNotificationIconId(R.mipmap.diaper);
                notificationIcon.setNotificationIconColor(R.color.diaper);
                break;
            case ActivityTypeConstants.Incident:
                notificationIcon.setNotificationIconId(R.mipmap.incidents);
                notificationIcon.setNotificationIconColor(R.color.incidents);
                break;
            case ActivityTypeConstants.Homework:
                notificationIcon.setNotificationIconId(R.mipmap.homework);
                notificationIcon.setNotificationIconColor(R.color.homework);
                break;
            case ActivityTypeConstants.Bring_In:
                notificationIcon.setNotificationIconId(R.mipmap.bringin);
                notificationIcon.setNotificationIconColor(R.color.bringin);
                break;
            default:
                notificationIcon.setNotificationIconId(R.mipmap.activity);
                notificationIcon.setNotificationIconColor(R.color.activity);
                break;
        }
        return notificationIcon;
    }
}
