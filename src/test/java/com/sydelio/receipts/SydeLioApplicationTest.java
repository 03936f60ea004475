package com.sydelio.receipts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import kotlin.jvm.internal.Reflection;

import org.junit.Test;
import org.koin.core.context.GlobalContext;
import org.junit.runner.RunWith;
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
}
