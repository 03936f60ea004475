/*
 * Composes the navigation host's entry registry in a plain ComponentActivity under Robolectric and
 * reads back every text in its semantics tree. Before each test, signIn stores a single-user
 * device state so that there is an active session. show builds the navigation state with two
 * top-level stacks, a location selector from the running Koin and snapshot states for the changing
 * inputs. It then composes the registry, turns the main looper, collects the texts and tears the
 * activity down. The test compares what a non-admin and an admin see on the start route.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.material3.WideNavigationRailStateImpl;
import androidx.compose.material3.WideNavigationRailValue;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.platform.AndroidComposeView;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import androidx.navigation3.runtime.NavBackStack;

import com.sydelio.core.model.AccountId;
import com.sydelio.core.preference.DeviceMode;
import com.sydelio.receipts.StartState;
import com.sydelio.receipts.SydeLioApplication;
import com.sydelio.ui.navigation.Route;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.internal.Reflection;
import org.koin.core.context.GlobalContext;
import org.koin.core.parameter.ParametersHolderKt;
import kotlin.jvm.functions.Function2;
import kotlin.uuid.Uuid;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** The entry registry as the navigation host runs it: the visible route's entry composed in the navigation scaffold. */
@RunWith(RobolectricTestRunner.class)
public class AppNavHostContentTest {
    /** The registry shows inside the active session: the device has an enrolled, active user. */
    @Before
    public void signIn() {
        StartState.store(((SydeLioApplication) RuntimeEnvironment.getApplication()).getAppGraph(), DeviceMode.SINGLE_USER);
    }

    /**
     * Composes the registry in an activity, TicketList and Inventory as the top-level routes and
     * [current] shown, the menu as an expanded rail; returns the texts on screen.
     */
    private static List<String> show(Route current, PermissionSet permissions) {
        // LinkedHashMap keeps the stacks in insertion order, TicketList's first.
        Map<Route, NavBackStack<Route>> stacks = new LinkedHashMap<>();
        stacks.put(Route.TicketList.INSTANCE, new NavBackStack<>(Route.TicketList.INSTANCE));
        stacks.put(Route.Inventory.INSTANCE, new NavBackStack<>(Route.Inventory.INSTANCE));
        // TicketList is the start route; the current route is wrapped in a MutableState, like the
        // other inputs that composition reads.
        NavigationState state = new NavigationState(Route.TicketList.INSTANCE, state(current), stacks);
        // Arguments are positional; the nulls and the no-op lambda fill inputs this test does not
        // check. The unconfined scope runs launched work at once on the calling thread until its
        // first suspension.
        AppNavHostContent registry = new AppNavHostContent(state, locationSelector(), "WideNavigationRailExpanded",
                new WideNavigationRailStateImpl(WideNavigationRailValue.Expanded, null), new SnackbarHostState(), null, new Navigator(state),
                () -> Unit.INSTANCE, null, CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined()), Uuid.Companion.random(),
                state(permissions), null, state(null), state(Collections.emptyList()), state(null));
        ActivityController<ComponentActivity> controller = Robolectric.buildActivity(ComponentActivity.class).setup();
        // The raw Function2 casts let Java hand the registry to setContent as a composable lambda;
        // invoke gets 0 as its changed flags.
        ComponentActivityKt.setContent(controller.get(), null,
                (Function2) new ComposableLambdaImpl(1, true, (Function2) (composer, changed) -> registry.invoke(composer, 0)));
        // One second of the main looper's clock lets composition and layout finish before the tree
        // is read.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // The content view's first child is the ComposeView that setContent added, and that view's
        // first child is the AndroidComposeView that owns the semantics.
        ComposeView view = (ComposeView) ((ViewGroup) controller.get().findViewById(android.R.id.content)).getChildAt(0);
        // The unmerged tree reports each text on its own node instead of merging it into a
        // clickable parent.
        List<String> texts = texts(((AndroidComposeView) view.getChildAt(0)).getSemanticsOwner().getUnmergedRootSemanticsNode(), new ArrayList<>());
        // The texts are already copied into the list, so the activity can be destroyed before
        // returning, and each call starts from a fresh one.
        controller.pause().stop().destroy();
        return texts;
    }

    /** The shell's location selector as the started Koin makes it (MainNavigationHost's), for a new account. */
    private static LocationSelector locationSelector() {
        try {
            // Java cannot build the value class directly, so its box-impl method wraps a random
            // Uuid into an AccountId to pass as a Koin parameter.
            Object account = AccountId.class.getMethod("box-impl", Uuid.class).invoke(null, Uuid.Companion.random());
            // GlobalContext holds the Koin instance the application started; the selector is
            // resolved with the account and a null second parameter.
            return (LocationSelector) GlobalContext.INSTANCE.get().get(Reflection.getOrCreateKotlinClass(LocationSelector.class), null,
                    () -> ParametersHolderKt.parametersOf(account, null));
        } catch (ReflectiveOperationException e) {
            // A reflection failure becomes an assertion failure, so the test fails instead of
            // declaring a checked exception.
            throw new AssertionError(e);
        }
    }

    private static <T> MutableState<T> state(T value) {
        // Under the structural equality policy, setting a value equal to the current one does not
        // count as a change.
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    private static List<String> texts(SemanticsNode node, List<String> found) {
        // getOrElseNullable yields null when the node has no Text property, and such nodes add
        // nothing.
        List<AnnotatedString> text = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
        if (text != null) {
            for (AnnotatedString line : text) {
                found.add(line.getText());
            }
        }
        // Depth-first: a node's texts come before its children's, all added to the one shared
        // list.
        for (SemanticsNode child : node.getChildren()) {
            texts(child, found);
        }
        return found;
    }

    /**
     * The start route's entry is the ticket list (ScreenContentLambda3 kind 10), beside the menu,
     * whose admin item shows only to an admin (the entitlements' enabled flag).
     */
    @Test
    public void startRouteShowsTheTicketListBesideTheMenu() {
        // The PermissionSet's first argument is false here.
        List<String> user = show(Route.TicketList.INSTANCE, new PermissionSet(false, Collections.emptySet()));
        // The ticket list's open tab, and the menu's tickets item.
        assertTrue(user.toString(), user.contains("Open count label"));
        assertTrue(user.toString(), user.contains("Tickets label"));
        assertFalse(user.toString(), user.contains("Admin label"));
        List<String> admin = show(Route.TicketList.INSTANCE, new PermissionSet(true, Collections.emptySet()));
        // The only difference from the first call is the PermissionSet's first argument, now true.
        assertTrue(admin.toString(), admin.contains("Admin label"));
    }
}
