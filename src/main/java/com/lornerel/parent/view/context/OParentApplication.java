/*
 * Application class that builds the Dagger object graph once in onCreate, keeps it for the life of
 * the process, and passes the app context to the shared-preference manager. Static helpers recover
 * the instance from any Context and turn on Smartlook recording.
 */
package com.lornerel.parent.view.context;

import android.content.Context;
import android.util.Log;

import androidx.multidex.MultiDexApplication;

import com.lornerel.parent.utility.OParentSharedPreferenceManager;
import com.smartlook.sdk.smartlook.Smartlook;

public class OParentApplication  extends MultiDexApplication {

    private OParentApplicationComponent oParentApplicationComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        setUpGraph();
        OParentSharedPreferenceManager.getInstance().setAppContext(getApplicationContext());
    }

    private void setUpGraph(){
        oParentApplicationComponent = DaggerOParentApplicationComponent.builder()
                .oParentApplicationModule(new OParentApplicationModule(this))
                .build();
    }
    public OParentApplicationComponent applicationComponent(Context context){
        // Reads the component from the argument's application context, not from this instance, and
        // throws ClassCastException if that context is not an OParentApplication.
        return ((OParentApplication)context.getApplicationContext()).oParentApplicationComponent;
    }

    public static OParentApplication get(Context context) {
        return (OParentApplication) context.getApplicationContext();
    }


    public static void smartLookEnable(String managedKey) {

        Log.e("IS_SMARTLOOK_SETUPPED","----------------------------------------------------------------------------------------");

        Smartlook.setup(managedKey);
        // The flag is stored only after Smartlook.setup returns, so an exception from setup leaves
        // it unset.
        OParentSharedPreferenceManager.getInstance().getSharedPreferences().storeBoolean("IS_SMARTLOOK_SETUPPED",true);

    }
}
