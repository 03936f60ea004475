package com.sydelio.receipts;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.Typeface;

import com.dortano.receipts.R;

import kotlin.Unit;

import kotlinx.io.files.PathsJvmKt;

import org.koin.android.ext.koin.KoinExtKt;
import org.koin.core.context.DefaultContextExtKt;

import unnamed.AppConfig;
import unnamed.DeviceSettingsModuleKt;
import unnamed.EnrollmentHost;
import unnamed.NavigationModuleKt;
import unnamed.SettingsModuleKt;
import unnamed.StatusModuleKt;
import unnamed.TicketListModuleKt;
import unnamed.TicketModuleKt;
import unnamed.CatalogueModuleKt;
import unnamed.TillModuleKt;
import unnamed.CustomersModuleKt;
import unnamed.PaymentModuleKt;
import unnamed.ReceiptLayout;
import unnamed.InventoryModuleKt;

/**
 * The application: builds the app graph once, at start, from the settings in res/values/config.xml.
 */
public class SydeLioApplication extends Application {
    private EnrollmentHost appGraph;

    @Override
    public void onCreate() {
        super.onCreate();
        // The receipt renderer's type faces (ReceiptLayout's fonts): the system's Roboto (sans-serif) and monospace.
        ReceiptLayout.robotoRegular = Typeface.create("sans-serif", Typeface.NORMAL);
        ReceiptLayout.robotoBold = Typeface.create("sans-serif", Typeface.BOLD);
        ReceiptLayout.robotoMonoRegular = Typeface.create(Typeface.MONOSPACE, Typeface.NORMAL);
        ReceiptLayout.robotoMonoBold = Typeface.create(Typeface.MONOSPACE, Typeface.BOLD);
        this.appGraph = new EnrollmentHost(this, readConfig());
        // This device's id (ticket creation, a ticket's one-device authority, payment, the till binding and the signature read it): a fresh install's is made here, once.
        appGraph.getSettings().storeDeviceIdOnce();
        // The screens' Koin lookups (koinViewModel, the Koin scope local) need a started Koin with
        // this application as its Android context.
        DefaultContextExtKt.startKoin(koin -> {
            KoinExtKt.androidContext(koin, this);
            koin.modules(NavigationModuleKt.navigationModule(appGraph));
            koin.modules(TicketListModuleKt.ticketListModule(appGraph));
            koin.modules(TicketModuleKt.ticketModule(appGraph));
            koin.modules(CatalogueModuleKt.catalogueModule(appGraph));
            koin.modules(TillModuleKt.tillModule(appGraph));
            koin.modules(DeviceSettingsModuleKt.deviceSettingsModule(appGraph));
            koin.modules(CustomersModuleKt.customersModule(appGraph));
            koin.modules(StatusModuleKt.statusModule(appGraph));
            koin.modules(InventoryModuleKt.inventoryModule(appGraph));
            koin.modules(SettingsModuleKt.settingsModule(appGraph));
            koin.modules(PaymentModuleKt.paymentModule(appGraph));
            return Unit.INSTANCE;
        });
    }

    /** Stops Koin again, so that a new application in the same process (a test host) can start it. */
    @Override
    public void onTerminate() {
        DefaultContextExtKt.stopKoin();
        super.onTerminate();
    }

    public final EnrollmentHost getAppGraph() {
        return appGraph;
    }

    /** The server settings come from resources; the four paths are this app's own folders. */
    protected AppConfig readConfig() {
        boolean debug = (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        return new AppConfig(debug, getString(R.string.supabase_host), getString(R.string.supabase_key),
                getString(R.string.web_base_url), PathsJvmKt.Path(getFilesDir().getPath()),
                PathsJvmKt.Path(getCacheDir().getPath()),
                PathsJvmKt.Path(getDir("state", Context.MODE_PRIVATE).getPath()),
                PathsJvmKt.Path(getDir("config", Context.MODE_PRIVATE).getPath()));
    }
}
