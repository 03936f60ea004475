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
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import com.sydelio.core.preference.DeviceMode;
import com.sydelio.ui.navigation.Route;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;

import kotlin.Unit;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.Before;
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
import unnamed.TestAndroidKeyStoreProvider;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private static final String[] BLUETOOTH = {"android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT"};

    /** A compose test before this one may have left a UI dispatcher's turn queued: run it. */
    @Before
    public void runComposeDispatcherTurns() {
        StartState.runComposeDispatcherTurns();
    }

    /** The start: through SydeLioApplication to the composed content, a launch link opened, the readers started. */
    @Test
    public void startComposesTheContentOpensTheLinkAndStartsTheReaders() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(BLUETOOTH);
        Intent launch = new Intent(Intent.ACTION_VIEW, Uri.parse("sydelio://tickets"));
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, launch).setup();
        ShadowLooper.idleMainLooper();
        View content = ((ViewGroup) controller.get().findViewById(android.R.id.content)).getChildAt(0);
        assertTrue(content instanceof ComposeView);
        // What the first screen shows, read from the composition's semantics (the README's start command prints it):
        // with no device mode stored, the device-mode choice.
        List<String> shown = firstScreen(controller, 20);
        System.out.println("First screen shows: " + shown);
        assertEquals(Arrays.asList("Single user", "Multiple employees", "Continue"), shown);
        EnrollmentHost graph = ((SydeLioApplication) RuntimeEnvironment.getApplication()).getAppGraph();
        assertEquals(Collections.singletonList(Route.TicketList.INSTANCE), ((DeepLinkHandler) graph.fallbackLazy.getValue()).route.getValue());
        // With the permissions granted, the start step (scanner and NFC reader) runs at once.
        assertTrue(graph.clockManagerLazy.isInitialized());
        controller.pause().stop().destroy();
    }

    /** On a first start the device-mode choice stores the chosen mode, and the gate moves on past the choice. */
    @Test
    public void theDeviceModeChoiceStoresTheChosenMode() throws InterruptedException {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(BLUETOOTH);
        EnrollmentHost graph = ((SydeLioApplication) RuntimeEnvironment.getApplication()).getAppGraph();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        firstScreen(controller, 20);
        click(controller, "Single user");
        click(controller, "Continue");
        // The choice is stored on the composition's scope, then read back by the gate (whose session
        // reads the enrolled users through the Android key store).
        TestAndroidKeyStoreProvider.Companion.install();
        Object stored = null;
        for (long deadline = System.currentTimeMillis() + 20_000L; stored == null && System.currentTimeMillis() < deadline; ) {
            ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
            stored = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, continuation) -> FlowKt.first(graph.getProfile().getDeviceModeFlow(), continuation));
        }
        assertEquals(DeviceMode.SINGLE_USER, stored);
        List<String> after = screenOnce(controller, 20, shown -> !shown.isEmpty() && !shown.contains("Single user"));
        System.out.println("After the choice: " + after);
        assertFalse(after.toString(), after.isEmpty() || after.contains("Single user"));
        controller.pause().stop().destroy();
    }

    /** Clicks the innermost clickable element that shows the given text. */
    private static void click(ActivityController<MainActivity> controller, String text) {
        View content = ((ViewGroup) controller.get().findViewById(android.R.id.content)).getChildAt(0);
        SemanticsNode root = ((AndroidComposeView) ((ComposeView) content).getChildAt(0)).getSemanticsOwner().getUnmergedRootSemanticsNode();
        AccessibilityAction<Function0<Boolean>> onClick = clickOf(root, text);
        assertTrue(text, onClick != null && onClick.getAction().invoke());
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
    }

    private static AccessibilityAction<Function0<Boolean>> clickOf(SemanticsNode node, String text) {
        for (SemanticsNode child : node.getChildren()) {
            AccessibilityAction<Function0<Boolean>> inner = clickOf(child, text);
            if (inner != null) {
                return inner;
            }
        }
        AccessibilityAction<Function0<Boolean>> own = node.getConfig().getOrElseNullable(SemanticsActions.INSTANCE.getOnClick(), () -> null);
        return own != null && texts(node, new ArrayList<>()).contains(text) ? own : null;
    }

    /**
     * The start: a stored device mode and an enrolled, active user, then MainActivity up
     * through SydeLioApplication; the first screen, past the device-mode choice and the session
     * gate, is the ticket list with the location's open ticket (printed, as the README's start
     * command shows it).
     */
    @Test
    public void startWithAStoredModeAndAnActiveUserShowsTheTicketList() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(BLUETOOTH);
        EnrollmentHost graph = ((SydeLioApplication) RuntimeEnvironment.getApplication()).getAppGraph();
        StartState.store(graph, DeviceMode.MULTI_USER);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        List<String> shown = screenOnce(controller, 30, texts -> texts.contains("#4711"));
        System.out.println("First screen shows: " + shown);
        assertTrue(shown.toString(), shown.contains("#4711") && shown.contains("copper"));
        controller.pause().stop().destroy();
    }

    /**
     * The texts the activity's composition shows once it shows any (the stored settings are read on
     * other threads), or after the given seconds; the main looper's clock runs on meanwhile.
     */
    private static List<String> firstScreen(ActivityController<MainActivity> controller, int seconds) {
        return screenOnce(controller, seconds, shown -> !shown.isEmpty());
    }

    /** The texts the activity's composition shows once they pass the check, or after the given seconds. */
    private static List<String> screenOnce(ActivityController<MainActivity> controller, int seconds, Predicate<List<String>> done) {
        View content = ((ViewGroup) controller.get().findViewById(android.R.id.content)).getChildAt(0);
        AndroidComposeView view = (AndroidComposeView) ((ComposeView) content).getChildAt(0);
        long deadline = System.currentTimeMillis() + seconds * 1000L;
        List<String> shown = new ArrayList<>();
        while (!done.test(shown) && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            // Robolectric draws no frames, and the view measures a changed lazy list (composing its rows) when it draws.
            view.measureAndLayout(true);
            shown = texts(view.getSemanticsOwner().getUnmergedRootSemanticsNode(), new ArrayList<>());
        }
        return shown;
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
