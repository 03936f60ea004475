package com.sydelio.receipts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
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
    }
}
