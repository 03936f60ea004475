package com.sydelio.receipts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.nfc.Tag;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.AndroidComposeView;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import com.sydelio.ui.navigation.Route;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import unnamed.DeepLinkHandler;
import unnamed.EnrollmentHost;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private static final String[] BLUETOOTH = {"android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT"};

    /** The start: through SydeLioApplication to the composed content, a launch link opened, the readers started. */
    @Test
    public void startComposesTheContentOpensTheLinkAndStartsTheReaders() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(BLUETOOTH);
        Intent launch = new Intent(Intent.ACTION_VIEW, Uri.parse("sydelio://tickets"));
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, launch).setup();
        ShadowLooper.idleMainLooper();
        View content = ((ViewGroup) controller.get().findViewById(android.R.id.content)).getChildAt(0);
        assertTrue(content instanceof ComposeView);
        // What the first screen shows, read from the composition's semantics (the README's start command prints it).
        System.out.println("First screen shows: " + texts(((AndroidComposeView) ((ComposeView) content).getChildAt(0))
                .getSemanticsOwner().getUnmergedRootSemanticsNode(), new ArrayList<>()));
        EnrollmentHost graph = ((SydeLioApplication) RuntimeEnvironment.getApplication()).getAppGraph();
        assertEquals(Collections.singletonList(Route.TicketList.INSTANCE), ((DeepLinkHandler) graph.fallbackLazy.getValue()).route.getValue());
        // With the permissions granted, the start step (scanner and NFC reader) runs at once.
        assertTrue(graph.clockManagerLazy.isInitialized());
        controller.pause().stop().destroy();
    }

    private static List<String> texts(SemanticsNode node, List<String> found) {
        List<AnnotatedString> text = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
        if (text != null) {
            for (AnnotatedString line : text) {
                found.add(line.getText());
            }
        }
        for (SemanticsNode child : node.getChildren()) {
            texts(child, found);
        }
        return found;
    }

    /** Refused Bluetooth permissions are asked for; the start step runs once they are answered, granted or not. */
    @Test
    public void refusedPermissionsAreRequestedAndTheReadersStartAfterTheAnswer() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        EnrollmentHost graph = ((SydeLioApplication) RuntimeEnvironment.getApplication()).getAppGraph();
        ShadowActivity.PermissionsRequest request = shadowOf(controller.get()).getLastRequestedPermission();
        assertEquals(Arrays.asList(BLUETOOTH), Arrays.asList(request.requestedPermissions));
        assertFalse(graph.clockManagerLazy.isInitialized());
        controller.get().onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{-1, -1});
        assertTrue(graph.clockManagerLazy.isInitialized());
        controller.pause().stop().destroy();
    }

    /** A new intent passes on a tag's ID as hex and a sydelio link; links of other schemes are ignored. */
    @Test
    public void newIntentPassesTagIdsAndSydelioLinksOnly() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(BLUETOOTH);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        EnrollmentHost graph = ((SydeLioApplication) RuntimeEnvironment.getApplication()).getAppGraph();
        List<Object> tags = new ArrayList<>();
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined());
        FlowKt.launchIn(FlowKt.onEach(graph.clockLazy.getValue().getSharedFlow(), (tag, continuation) -> {
            tags.add(tag);
            return Unit.INSTANCE;
        }), scope);
        Tag tag = (Tag) Tag.class.getMethod("createMockTag", byte[].class, int[].class, Bundle[].class, long.class)
                .invoke(null, new byte[]{0x04, (byte) 0xA1, 0x0F}, new int[]{1}, new Bundle[]{new Bundle()}, 0L);
        controller.newIntent(new Intent("android.nfc.action.TAG_DISCOVERED").putExtra("android.nfc.extra.TAG", tag));
        assertEquals(Collections.singletonList("04A10F"), tags);
        DeepLinkHandler links = (DeepLinkHandler) graph.fallbackLazy.getValue();
        controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("https://tickets")));
        assertEquals(null, links.route.getValue());
        controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("sydelio://tickets")));
        assertEquals(Collections.singletonList(Route.TicketList.INSTANCE), links.route.getValue());
        CoroutineScopeKt.cancel(scope, null);
        controller.pause().stop().destroy();
    }
}
