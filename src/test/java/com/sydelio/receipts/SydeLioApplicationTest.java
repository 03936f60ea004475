package com.sydelio.receipts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.startup.AppInitializer;
import androidx.startup.InitializationProvider;

import com.juul.kable.KableInitializer;
import com.juul.tuulbox.coroutines.TuulboxCoroutinesInitializer;

import kotlin.jvm.internal.Reflection;

import org.junit.Test;
import org.koin.core.context.GlobalContext;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.EnrollmentHost;

@RunWith(RobolectricTestRunner.class)
public class SydeLioApplicationTest {
    @Test
    public void startBuildsTheGraphOnLoopback() {
        SydeLioApplication app = (SydeLioApplication) RuntimeEnvironment.getApplication();
        EnrollmentHost graph = app.getAppGraph();
        assertTrue(graph.config.supabaseHost.startsWith("http://127.0.0.1"));
        assertEquals(app.getFilesDir().getPath(), graph.config.dataPath.toString());
        // Each object of the graph is made once and shared.
        assertSame(graph.clockLazy.getValue(), graph.clockLazy.getValue());
        // Koin is started, with the application as its Android context.
        assertSame(app, GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope()
                .get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
    }

    /** The startup provider of the manifest runs the Bluetooth (Kable) and coroutine (Tuulbox) initializers. */
    @Test
    public void startupProviderRunsTheInitializers() {
        SydeLioApplication app = (SydeLioApplication) RuntimeEnvironment.getApplication();
        // The host creates the manifest's providers; Robolectric leaves that to the test.
        Robolectric.setupContentProvider(InitializationProvider.class, "com.dortano.receipts.androidx-startup");
        AppInitializer initializer = AppInitializer.getInstance(app);
        assertTrue(initializer.isEagerlyInitialized(KableInitializer.class));
        assertTrue(initializer.isEagerlyInitialized(TuulboxCoroutinesInitializer.class));
    }
}
