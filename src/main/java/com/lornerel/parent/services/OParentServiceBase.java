/*
 * Builds Retrofit service proxies for OParentServiceInterface. The base URL is chosen from an API
 * type id, and an OkHttp client stamps each request with app and device headers, plus account
 * headers when a company id is stored. Subclasses call getServiceInterface, which posts a
 * NetworkEvent on the default EventBus if no connected network is found, then builds a fresh
 * Retrofit and client for that call. Server choice, header values and the network check all read
 * the shared preference manager singleton, so its preferences and app context must be ready before
 * any service call.
 */
package com.lornerel.parent.services;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;

import com.lornerel.parent.common.constants.APITypeIDConstantsEnum;
import com.lornerel.parent.common.constants.LoginTypeConstants;
import com.lornerel.parent.utility.OParentSharedPreferenceManager;
import com.lornerel.parent.utility.OParentUtility;
import com.lornerel.parent.view.event.NetworkEvent;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.logging.HttpLoggingInterceptor;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Holds no fields, so each call recomputes the base URL and client from the current stored
 * preferences. A changed domain or token takes effect on the next getServiceInterface call.
 */
public abstract class OParentServiceBase {

	/**
	 * The authentication id and any id not matched below both get the fixed authentication server,
	 * while the common id defers to the stored domain. Retrofit rejects a base URL that does not
	 * end in "/", so a stored domain must end with one too.
	 */
	private String getSelectedServer(int apiTypeId) {
		String selectedServer;
		if(apiTypeId == APITypeIDConstantsEnum.AUTHENTICATION_API.getValue()) {
			selectedServer = "https://api.parent-portal.example/Authentication/";
		} else if (apiTypeId == APITypeIDConstantsEnum.COMMON_API.getValue()) {
			selectedServer = getDomainUrl();
		} else {
			selectedServer = "https://api.parent-portal.example/Authentication/";
		}
		return selectedServer;
	}

	/**
	 * Returns the "DOMAIN_URL" preference when it is non-null and non-empty. Otherwise it passes
	 * id 0 back to getSelectedServer, so the fallback is whatever id 0 resolves to there.
	 */
	private String getDomainUrl() {
		if (OParentSharedPreferenceManager.getInstance().getSharedPreferences().getString("DOMAIN_URL") != null &&
				!OParentSharedPreferenceManager.getInstance().getSharedPreferences().getString("DOMAIN_URL").isEmpty())
			return OParentSharedPreferenceManager.getInstance().getSharedPreferences().getString("DOMAIN_URL");
		else
			return getSelectedServer(0);
	}

	/**
	 * Entry point for subclasses: returns a proxy whose calls go to the server picked for
	 * apiTypeId and carry the headers from getOkHttpClient.
	 */
	protected OParentServiceInterface getServiceInterface(int apiTypeId) {
		// The offline check only notifies EventBus subscribers; the proxy is still built and
		// returned, so the caller's request is still attempted.
		if(!isNetworkAvailable()) {
			EventBus.getDefault().post(new NetworkEvent());
		}
		return getRestAdapter(apiTypeId).create(OParentServiceInterface.class);
	}

	/**
	 * Builds a new Retrofit instance for each call, with Gson conversion and a client whose read
	 * and connect timeouts are 180 seconds each and which retries on connection failure.
	 */
	private Retrofit getRestAdapter(int apiTypeId){
		HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
		loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

		// The header interceptor is attached inside getOkHttpClient, before the timeouts and retry
		// flag are set on this same builder.
		OkHttpClient.Builder httpClient = getOkHttpClient();
		httpClient.readTimeout(180, TimeUnit.SECONDS);
		httpClient.connectTimeout(180, TimeUnit.SECONDS);

		return new Retrofit.Builder()
				.baseUrl(getSelectedServer(apiTypeId))
				.addConverterFactory(GsonConverterFactory.create())
				.client(httpClient.retryOnConnectionFailure(true).build())
				.build();
	}

	private OkHttpClient.Builder getOkHttpClient() {
		return new OkHttpClient.Builder().addInterceptor(chain -> {
			Request original = chain.request();
			Request request;
			// Only a stored company id greater than 1 selects the account header set. For example,
			// an id of 5 adds CompanyId "5" with CenterId, UserId and AuthorizationKey, while 0 or
			// 1 falls to the device-only headers in the else branch.
			if( OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger( "LORNEREL_COMPANY_ID" ) > 1 &&
					OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger( "LORNEREL_COMPANY_ID" ) != 0) {
				// If building the headers throws, the catch block rebuilds the same set with a
				// fixed Region, so the request still goes out. AuthorizationKey is sent as an
				// empty string when AUTH_TOKEN is empty, so that header is present either way.
				try{
					request = original.newBuilder()
							.addHeader("Content-Type", "application/json")
							.addHeader("Accept", "application/json")
							.addHeader("CompanyId", String.valueOf( OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger( "LORNEREL_COMPANY_ID" ) ) )
							.addHeader("CenterId", String.valueOf( OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger( "CENTER_ID" ) ) )
							.addHeader("UserId", String.valueOf( OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger( "USER_ID" ) ) )
							.addHeader("AuthorizationKey", !OParentUtility.isEmpty( OParentSharedPreferenceManager.getInstance().getSharedPreferences().getString( "AUTH_TOKEN" ) ) ?
									OParentSharedPreferenceManager.getInstance().getSharedPreferences().getString( "AUTH_TOKEN" ) : "")
							.addHeader("ApplicationKey", "YOUR_APPLICATION_KEY" )
							.addHeader("DeviceModel", Build.MANUFACTURER + " - " + Build.MODEL )
							.addHeader("DeviceOSVersion", Build.VERSION.RELEASE )
							.addHeader("DevicePlatform", "Android" )
							.addHeader("BuildVersion", "1.0 ( 93 )" )
							.addHeader("NetworkType", OParentUtility.checkNetworkType() )
							.addHeader("IPAddress", OParentUtility.getNetWorkTypeIpAddress() )
							.addHeader("DeviceId", Settings.Secure.getString(OParentSharedPreferenceManager.getInstance().getAppContext().getContentResolver(), Settings.Secure.ANDROID_ID))
							.addHeader("DevicePlatformType", String.valueOf( 2 ))
							.addHeader("Region",
									OParentUtility.getCountryName( OParentSharedPreferenceManager.getInstance().getAppContext() )+" ( "+
											OParentUtility.getCountryCode( OParentSharedPreferenceManager.getInstance().getAppContext() )+" ) ")
							.addHeader("AppPlatformId", String.valueOf( LoginTypeConstants.PLATFORM_ID.getValue() ))
							.build();
				} catch (Exception ex) {
					// Same headers as the try block except Region, which is the literal "NA"
					// instead of the country name and code.
					request = original.newBuilder()
							.addHeader("Content-Type", "application/json")
							.addHeader("Accept", "application/json")
							.addHeader("CompanyId", String.valueOf( OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger( "LORNEREL_COMPANY_ID" ) ) )
							.addHeader("CenterId", String.valueOf( OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger( "CENTER_ID" ) ) )
							.addHeader("UserId", String.valueOf( OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger( "USER_ID" ) ) )
							.addHeader("AuthorizationKey", !OParentUtility.isEmpty( OParentSharedPreferenceManager.getInstance().getSharedPreferences().getString( "AUTH_TOKEN" ) ) ?
									OParentSharedPreferenceManager.getInstance().getSharedPreferences().getString( "AUTH_TOKEN" ) : "")
							.addHeader("ApplicationKey", "YOUR_APPLICATION_KEY" )
							.addHeader("DeviceModel", Build.MANUFACTURER + " - " + Build.MODEL )
							.addHeader("DeviceOSVersion", Build.VERSION.RELEASE )
							.addHeader("DevicePlatform", "Android" )
							.addHeader("BuildVersion", "1.0 ( 93 )" )
							.addHeader("NetworkType", OParentUtility.checkNetworkType() )
							.addHeader("IPAddress", OParentUtility.getNetWorkTypeIpAddress() )
							.addHeader("DeviceId", Settings.Secure.getString(OParentSharedPreferenceManager.getInstance().getAppContext().getContentResolver(), Settings.Secure.ANDROID_ID))
							.addHeader("DevicePlatformType", String.valueOf( 2 ))
							.addHeader("Region","NA")
							.addHeader("AppPlatformId", String.valueOf( LoginTypeConstants.PLATFORM_ID.getValue() ))
							.build();
				}
			} else {
				// Device-only set: no CompanyId, CenterId, UserId or AuthorizationKey. Region is
				// formatted as "<country name> ( <country code> ) ", including the trailing space.
				try{
					request = original.newBuilder()
							.addHeader("Accept", "application/json")
							.addHeader("Content-Type", "application/json")
							.addHeader("ApplicationKey", "YOUR_APPLICATION_KEY" )
							.addHeader("DeviceModel", Build.MANUFACTURER + " - " + Build.MODEL)
							.addHeader("DeviceOSVersion", Build.VERSION.RELEASE)
							.addHeader("DevicePlatform", "Android")
							.addHeader("BuildVersion", "1.0 ( 93 )" )
							.addHeader("NetworkType", OParentUtility.checkNetworkType())
							.addHeader("IPAddress", OParentUtility.getNetWorkTypeIpAddress())
							.addHeader("DeviceId",Settings.Secure.getString( OParentSharedPreferenceManager.getInstance().getAppContext().getContentResolver(), Settings.Secure.ANDROID_ID))
							.addHeader("DevicePlatformType", String.valueOf(2))
							.addHeader("Region", OParentUtility.getCountryName( OParentSharedPreferenceManager.getInstance().getAppContext() ) +
									" ( "+ OParentUtility.getCountryCode( OParentSharedPreferenceManager.getInstance().getAppContext() ) +" ) ")
							.addHeader("AppPlatformId", String.valueOf( LoginTypeConstants.PLATFORM_ID.getValue() ))
							.build();
				} catch (Exception e) {
					// Fallback that mirrors the try block above, with Region fixed to "NA".
					request = original.newBuilder()
							.addHeader("Accept", "application/json")
							.addHeader("Content-Type", "application/json")
							.addHeader("ApplicationKey", "YOUR_APPLICATION_KEY" )
							.addHeader("DeviceModel", Build.MANUFACTURER + " - " + Build.MODEL)
							.addHeader("DeviceOSVersion", Build.VERSION.RELEASE)
							.addHeader("DevicePlatform", "Android")
							.addHeader("BuildVersion", "1.0 ( 93 )" )
							.addHeader("NetworkType", OParentUtility.checkNetworkType())
							.addHeader("IPAddress", OParentUtility.getNetWorkTypeIpAddress())
							.addHeader("DeviceId",Settings.Secure.getString( OParentSharedPreferenceManager.getInstance().getAppContext().getContentResolver(), Settings.Secure.ANDROID_ID))
							.addHeader("DevicePlatformType", String.valueOf(2))
							.addHeader("Region","NA")
							.addHeader("AppPlatformId", String.valueOf( LoginTypeConstants.PLATFORM_ID.getValue() ))
							.build();
				}
			}
			// OkHttp's addHeader appends rather than replaces, so a header the interface method
			// already set, such as Content-Type, goes out twice.
			return chain.proceed(request);
		});
	}

	/**
	 * True only when an active network exists, reports itself connected and its state equals
	 * CONNECTED. A null ConnectivityManager or no active network gives false.
	 */
	private boolean isNetworkAvailable() {
		ConnectivityManager connectivityManager = (ConnectivityManager)
				OParentSharedPreferenceManager.getInstance().getAppContext().getSystemService(
						Context.CONNECTIVITY_SERVICE );

		boolean isNetworkAvailable = false;
		if( connectivityManager != null) {
			NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
			// networkInfo is null-checked first because getActiveNetworkInfo returns null when no
			// network is active.
			if( networkInfo != null && networkInfo.isConnected() && networkInfo.getState().equals( NetworkInfo.State.CONNECTED)) {
				isNetworkAvailable = true;
			}
		}
		return isNetworkAvailable;
	}
}
