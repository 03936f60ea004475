/*
 * Implements one Kotlin Function1 that does one of many unrelated jobs, picked by caseId: cases 0
 * to 26 each do their own job, and any other caseId runs the default branch. Each case casts
 * captured to the state its job needs and arg to that job's input. Cases cover several kinds of
 * work: drawing and placing Compose content, scroll handling, coroutine and HTTP client lifecycle,
 * plugin installation, and mapping multiplatform Sentry options onto Android Sentry options. Cases
 * share no state with each other. Only case 26 calls into another instance, running a wrapped
 * MultiCaseLambda before its own overrides.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;

import androidx.compose.runtime.Recomposer;
import androidx.compose.ui.platform.AndroidComposeView;

import com.sydelio.core.model.Picture;
import com.sydelio.receipts.MainActivity;

import io.github.jan.supabase.SupabaseClient;
import io.github.jan.supabase.logging.LogLevel;
import io.sentry.SentryReplayOptions;
import io.sentry.SentryReplayOptions;
import io.sentry.android.core.SentryAndroidOptions;
import io.sentry.kotlin.multiplatform.SentryReplayOptions$Quality;
import io.sentry.protocol.SdkVersion;
import io.sentry.protocol.SentryPackage;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CopyOnWriteArraySet;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.ExceptionsKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.SendChannel;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.layout.Placeable;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MultiCaseLambda implements Function1 {
   /**
    * Picks the branch of invoke; values outside 0 to 26 fall to the default branch.
    */
   public final byte caseId;
   /**
    * Per-case state; each branch casts it to a different type, so a wrong caseId and captured
    * pairing fails with ClassCastException on the first call.
    */
   public final Object captured;

   public MultiCaseLambda(Object captured, byte caseId) {
      this.caseId = caseId;
      this.captured = captured;
   }

   /**
    * Returns Unit.INSTANCE for side-effect cases, and a real value for cases such as 3, 5, 10, 16,
    * 17 and 22.
    */
   @Override
   public final Object invoke(Object arg) {
      Object captured = this.captured;
      switch (this.caseId) {
         case 0: {
            fe owner = (fe) captured;
            cf6 scope = (cf6) arg;
            AndroidComposeView view = owner.p;
            // Nothing is drawn unless the listener's g.d() is positive.
            if (view.getInsetsListener().g.d() > 0) {
               xv6 flagNodes = ogc.a;
               long size = scope.a().i();
               bx6 insetsToDraw = view.getInsetsListener().f;
               // The packed size holds width in the high 32 bits and height in the low 32, so
               // 0x00000438_00000780 gives width 1080 and height 1920.
               int width = (int) (size >> 32);
               int height = (int) (size & 4294967295L);

               for (mgc flag : ogc.b) {
                  Object paintsValue = insetsToDraw.g(flag);
                  // Forces a NullPointerException if the map has no entry for this flag, rather
                  // than failing later inside ogc.a.
                  paintsValue.getClass();
                  ehc paints = (ehc) paintsValue;
                  ogc.a(scope, ((ngc) flag).c, paints.h, width, height);
                  // The second pair of draws with paints.f and paints.g happens only while the
                  // state in paints.b holds true.
                  if ((Boolean) paints.b.getValue()) {
                     ogc.a(scope, paints.f, paints.j, width, height);
                     ogc.a(scope, paints.g, paints.k, width, height);
                  }

                  ogc.a(scope, ((ngc) flag).d, paints.i, width, height);
               }

               qw6 mvvCords = view.getInsetsListener().h;
               if (mvvCords.j()) {
                  tfa oobb = view.getInsetsListener().i;
                  Object[] cords = mvvCords.a;
                  int count = mvvCords.b;

                  // Walks cords and oobb in step by index, so oobb must have at least count
                  // entries.
                  for (int index = 0; index < count; index++) {
                     ama cord = (MutableState) cords[index];
                     d15 edge = (d15) oobb.get(index);
                     Rect rect = (Rect) cord.getValue();
                     // Each rect side is written under the key that the matching d15 accessor
                     // returns.
                     scope.b(edge.b(), rect.left);
                     scope.b(edge.d(), rect.top);
                     scope.b(edge.c(), rect.right);
                     scope.b(edge.a(), rect.bottom);
                  }
               }
            }

            return Unit.INSTANCE;
         }
         case 1: {
            vy9 key = (vy9) captured;
            npb dispatcherA = (npb) arg;
            dispatcherA.getClass();
            ((l58) dispatcherA).h1(key);
            // Always reports false once h1 has run.
            return Boolean.FALSE;
         }
         case 2:
            kn1.a((StringBuilder) captured, (Byte) arg);
            return Unit.INSTANCE;
         case 3: {
            sx1 proxy = (sx1) captured;
            ry1 it = (ry1) arg;
            pk cached = proxy.x;
            if (cached == null) {
               // Builds the pk once from proxy.a_4 and caches it in proxy.x, so later calls return
               // the same instance and ignore arg.
               cached = new pk(proxy.a_4);
               proxy.x = cached;
            }

            return cached;
         }
         case 4: {
            bi2 owner = (bi2) captured;
            i1b latch = owner.i;
            Throwable cause = (Throwable) arg;
            // A null arg means normal completion, so only a real failure is passed to owner.g.M.
            if (cause != null) {
               owner.g.M(new my3(cause));
            }

            // The latched value is closed only when latch.a() reports it is present, which avoids
            // building it just to close it.
            if (latch.a()) {
               ((ix3) (voa) latch.getValue()).close();
            }

            return Unit.INSTANCE;
         }
         case 5: {
            f44 converter = (f44) captured;
            xtb input = (xtb) arg;
            u44 content = input.b;
            int i = input.c;
            int codePoint = input.d;
            // Copies the content and both ints from input into a fresh xtb with a null first field
            // before converting it.
            return converter.a(new xtb(null, content, i, codePoint)).a;
         }
         case 6: {
            SendChannel channel = (Channel) captured;
            Unit unit = Unit.INSTANCE;
            // The shared flag turns true on the first call, so the channel gets at most one Unit
            // across every instance of this case.
            if (pf4.b.compareAndSet(false, true)) {
               channel.trySend_JP2dKIU(unit);
            }

            return unit;
         }
         case 7: {
            mh4 node = (mh4) captured;
            eb3 draw = (eb3) arg;
            p81 canvasOld = draw.p0().o();
            Function2 onDraw = node.d;
            // Drawing is skipped when the node has no onDraw callback.
            if (onDraw != null) {
               onDraw.invoke(canvasOld, (jh4) draw.p0().b);
            }

            return Unit.INSTANCE;
         }
         case 8: {
            nn7 client = (nn7) captured;
            Throwable cause = (Throwable) arg;
            // The counter is decremented first, and only the call that brings it to zero or below
            // shuts the client down, so earlier holders leave it running.
            if (hn4.c.decrementAndGet(client) <= 0) {
               if (cause == null) {
                  client.close();
               } else {
                  CancellationException cancellation = null;
                  // An existing CancellationException is reused as is; any other cause is wrapped
                  // with a fixed message.
                  if (cause instanceof CancellationException) {
                     cancellation = (CancellationException) cause;
                  }

                  if (cancellation == null) {
                     cancellation = ExceptionsKt.CancellationException("Client scope is canceled", cause);
                  }

                  CoroutineScopeKt.cancel(client, cancellation);
               }
            }

            return Unit.INSTANCE;
         }
         case 9: {
            on4 plugin = (on4) captured;
            um4 client = (um4) arg;
            client.getClass();
            // Fetches the dependency registry from client.h, passing a vy1 as the fallback
            // supplier.
            vz1 dependencyRegistry = (vz1) client.h.a(pn4.a, new vy1((byte) 15));
            Object config = client.j.b.get(plugin.getKey());
            // Throws NullPointerException when no configuration lambda is stored under the plugin
            // key.
            config.getClass();
            // The instance is built from the config, installed into the client, then registered
            // under the same key, in that order.
            Object pluginInstance = plugin.q((Function1) config);
            plugin.f(pluginInstance, client);
            dependencyRegistry.f(plugin.getKey(), pluginInstance);
            return Unit.INSTANCE;
         }
         case 10: {
            AppComponent component = (AppComponent) captured;
            Context context = (Context) arg;
            Set sharedSet = MainActivity.sharedSet;
            context.getClass();
            eq4 builder = new eq4(context, (byte) 19);
            o40 registry = new o40((byte) 5);
            PictureFetcherFactory pictureFetcherFactory = new PictureFetcherFactory((SupabaseClient) component.pictureSource.getValue());
            va9 reflection = ua9.a;
            registry.j(pictureFetcherFactory, reflection.b(Picture.class));
            registry.j(u91.P(), reflection.b(jzb.class));
            // The registry adds a Picture fetcher backed by the Supabase client and a second
            // factory for jzb before its result goes to the builder.
            builder.z(registry.o());
            return builder.r();
         }
         case 11:
            ((qw6) captured).a((ps6) arg);
            // Always returns true after adding arg.
            return Boolean.TRUE;
         case 12: {
            bk8 request = (bk8) captured;
            ro4 target = (ro4) arg;
            target.getClass();
            zj8 configure = new zj8(request, (byte) 0);
            nd6 configKey = aq4.a;
            vp4 phase = vp4.a;
            wp4 httpReqBuilder = new wp4();
            // The request builder is filled by the configure lambda before it is handed to target
            // at phase vp4.a.
            configure.invoke(httpReqBuilder);
            target.l(phase, httpReqBuilder);
            return Unit.INSTANCE;
         }
         case 13:
            ((qy1) captured).b(arg);
            return Unit.INSTANCE;
         case 14: {
            l79 recomposer = (l79) captured;
            Throwable error = (Throwable) arg;
            // The cancellation wraps the effect job's error, which may be null.
            CancellationException cancellation = ExceptionsKt.CancellationException("Recomposer effect job completed", error);
            // State changes happen under recomposer.c so they cannot interleave with other users
            // of that lock.
            synchronized (recomposer.c) {
               Job runnerJob = recomposer.d;
               // With a runner job running, the state goes to ShuttingDown and the final step is
               // left to the completion handler; without one, the cancellation is stored and the
               // state goes straight to ShutDown.
               if (runnerJob != null) {
                  recomposer.u.setValue(Recomposer.State.ShuttingDown);
                  runnerJob.cancel(cancellation);
                  recomposer.r = null;
                  runnerJob.invokeOnCompletion(new ym7(recomposer, error, (byte) 17));
               } else {
                  recomposer.e = cancellation;
                  recomposer.u.setValue(Recomposer.State.ShutDown);
               }
            }

            return Unit.INSTANCE;
         }
         case 15: {
            ArrayList placeables = (ArrayList) captured;
            rd8 placementScope = (rd8) arg;
            int size = placeables.size();

            for (int index = 0; index < size; index++) {
               // Places every child at offset 0,0 in list order, so later children end up over
               // earlier ones.
               rd8.j(placementScope, (Placeable) placeables.get(index), 0, 0, null, 12);
            }

            return Unit.INSTANCE;
         }
         case 16: {
            ot9 state = (ot9) captured;
            float scroll = (Float) arg;
            d58 scrollValue = state.a;
            // Adds the stored fractional remainder state.g to the new scroll so that sub-pixel
            // amounts carry across calls.
            float absoluteScroll = scrollValue.d() + scroll + state.g;
            float absoluteCoerceIn = d39.d(absoluteScroll, 0.0F, state.f.d());
            boolean changed = absoluteScroll != absoluteCoerceIn;
            float consumed = absoluteCoerceIn - scrollValue.d();
            // The stored value only moves in whole units: consumed 2.9 becomes 3 and leaves
            // remainder -0.1 in state.g for the next call.
            int deltaToConsume = Math.round(consumed);
            scrollValue.e(scrollValue.d() + deltaToConsume);
            state.g = consumed - deltaToConsume;
            // When d39.d returns its first argument unchanged, the caller gets back exactly the
            // scroll it passed; otherwise it gets the amount actually applied.
            return changed ? consumed : scroll;
         }
         case 17: {
            hv9 dragState = (hv9) captured;
            Offset delta = (Offset) arg;
            long nestedScrollConsumed = dragState.d(dragState.k, delta.a, dragState.j);
            return new Offset(nestedScrollConsumed);
         }
         case 18: {
            hj9 update = (hj9) captured;
            ty9.m((vy9) arg, update.a);
            return Unit.INSTANCE;
         }
         case 19: {
            String path = (String) captured;
            ty9.g((vy9) arg, path);
            return Unit.INSTANCE;
         }
         case 20: {
            Function0 function = (Function0) captured;
            // arg is only checked for null; the result comes from the captured function alone.
            arg.getClass();
            return function.invoke();
         }
         case 21: {
            x9a layer = (x9a) captured;
            bi9 scope = (bi9) arg;
            scope.j(layer.o);
            scope.k(layer.p);
            scope.b(layer.q);
            scope.q(layer.r);
            scope.r(layer.s);
            scope.l(layer.t);
            // Both of these are forced to zero whatever the layer holds.
            scope.f(0.0F);
            scope.g(0.0F);
            scope.i(layer.u);
            float value = layer.v;
            // Fields written directly are compared first, and a bit is ORed into scope.a only when
            // the value really changes.
            if (scope.m != value) {
               scope.a |= 2048;
               scope.m = value;
            }

            scope.p(layer.w);
            scope.m(layer.x);
            scope.d(layer.y);
            scope.c(layer.z);
            scope.n(layer.A);
            if (scope.q != 0) {
               scope.a |= 32768;
               scope.q = 0;
            }

            byte flags = layer.B;
            if (scope.w != flags) {
               scope.a |= 524288;
               scope.w = flags;
            }

            scope.e(null);
            ev5 shape = layer.C;
            if (!o55.h(scope.s, shape)) {
               scope.a |= 1048576;
               scope.s = shape;
            }

            return Unit.INSTANCE;
         }
         case 22: {
            // The captured function builds the result, and the static ffa.d is then updated under
            // the ffa.c lock from result.g().
            xea result = (xea) ((Function1) captured).invoke((efa) arg);
            synchronized (ffa.c) {
               ffa.d = ffa.d.e(result.g());
            }

            return result;
         }
         case 23: {
            xfa observer = (xfa) captured;
            // Runs under observer.g so the current scope and its value set are read and updated
            // together.
            synchronized (observer.g) {
               wfa scopeMap = observer.i;
               scopeMap.getClass();
               Object currentScope = scopeMap.b;
               currentScope.getClass();
               int token = scopeMap.d;
               nw6 scopeValues = scopeMap.c;
               // The per-scope value set is created the first time it is needed and stored both on
               // the map and in scopeMap.f under the current scope.
               if (scopeValues == null) {
                  scopeValues = new nw6();
                  scopeMap.c = scopeValues;
                  scopeMap.f.n(currentScope, scopeValues);
               }

               scopeMap.b(arg, token, currentScope, scopeValues);
            }

            return Unit.INSTANCE;
         }
         case 24: {
            xoa userAgent = (xoa) captured;
            ro4 target = (ro4) arg;
            target.getClass();
            wda configure = new wda(userAgent, (byte) 2);
            nd6 configKey = aq4.a;
            vp4 phase = vp4.a;
            wp4 httpReqBuilder = new wp4();
            configure.invoke(httpReqBuilder);
            target.l(phase, httpReqBuilder);
            return Unit.INSTANCE;
         }
         case 25: {
            bm1 customLogger = (bm1) captured;
            ((LogLevel) arg).getClass();
            // The level is only null-checked; the same logger is returned for every level.
            return (no5) customLogger.c;
         }
         case 26: {
            MultiCaseLambda configure = (MultiCaseLambda) captured;
            SentryAndroidOptions options = (SentryAndroidOptions) arg;
            options.getClass();
            // The wrapped configuration runs first, so the SDK name, version and native name set
            // below always replace whatever it chose.
            configure.invoke(options);
            SdkVersion sdkVersion = options.getSdkVersion();
            if (sdkVersion != null) {
               sdkVersion.a = "sentry.java.android.kmp";
            }

            SdkVersion sdkVersion1 = options.getSdkVersion();
            if (sdkVersion1 != null) {
               sdkVersion1.b = "0.29.0";
            }

            SdkVersion sdkVersion2 = options.getSdkVersion();
            if (sdkVersion2 != null) {
               CopyOnWriteArraySet packageSet = sdkVersion2.c_2;
               if (packageSet == null) {
                  // When the SDK version has no package set, the set checked below comes from
                  // n5.d() instead.
                  packageSet = n5.d().b;
               }

               // The Android package is registered only when it is not listed yet
               boolean hasAndroidPackage = false;
               if (!packageSet.isEmpty()) {
                  Iterator iterator = packageSet.iterator();

                  while (iterator.hasNext()) {
                     if (((SentryPackage) iterator.next()).a.equals("maven:io.sentry:sentry-android")) {
                        hasAndroidPackage = true;
                        break;
                     }
                  }
               }

               // The Android package is added only if the SDK version is still present.
               if (!hasAndroidPackage && options.getSdkVersion() != null) {
                  n5.d().b("maven:io.sentry:sentry-android", "8.61.0");
               }
            }

            options.setNativeSdkName("sentry.native.android.kmp");
            return Unit.INSTANCE;
         }
         default: {
            io.sentry.kotlin.multiplatform.SentryOptions kmpOptions = (io.sentry.kotlin.multiplatform.SentryOptions) captured;
            SentryAndroidOptions options = (SentryAndroidOptions) arg;
            options.getClass();
            io.sentry.kotlin.multiplatform.SentryReplayOptions replayOptions = kmpOptions.l;
            // Fields the multiplatform options carry are copied over, while debug, sampling, dist,
            // environment and org id are pinned to fixed values.
            options.setDsn(kmpOptions.a);
            options.setStrictTraceContinuation(false);
            options.setOrgId(null);
            options.setPropagateTraceparent(false);
            options.setAttachThreads(kmpOptions.b);
            options.setAttachStacktrace(true);
            options.setDist(null);
            options.setEnvironment(null);
            options.setSendDefaultPii(kmpOptions.m);
            options.setRelease(kmpOptions.c);
            options.setDebug(false);
            options.setSessionTrackingIntervalMillis(30000L);
            options.setEnableAutoSessionTracking(true);
            options.setMaxAttachmentSize(kmpOptions.g);
            options.setMaxBreadcrumbs(kmpOptions.f);
            options.setSampleRate(null);
            options.setTracesSampleRate(null);
            options.setDiagnosticLevel(io.sentry.q.r(kmpOptions.e));
            io.sentry.h6 logs = options.getLogs();
            io.sentry.f2 logOptions = kmpOptions.o;
            logOptions.getClass();
            logs.a = true;
            fo4 beforeSendLog = (fo4) logOptions.b;
            // A log filter is installed only when the multiplatform log options supply one.
            if (beforeSendLog != null) {
               options.getLogs().b = new x7(beforeSendLog, (byte) 10);
            }

            options.setBeforeBreadcrumb(new io.sentry.android.core.p0(kmpOptions));
            options.setBeforeSend(new x7(kmpOptions, (byte) 11));
            String proguardUuid = kmpOptions.n;
            // The existing ProGuard UUID is kept when none is given.
            if (proguardUuid != null) {
               options.setProguardUuid(proguardUuid);
            }

            options.setAttachScreenshot(false);
            options.setAttachViewHierarchy(false);
            options.setAnrEnabled(kmpOptions.j);
            options.setAnrTimeoutIntervalMillis(kmpOptions.k);
            SentryReplayOptions sessionReplay = options.getSessionReplay();
            sessionReplay.getClass();
            replayOptions.getClass();
            sessionReplay.c(true);
            SentryReplayOptions sessionReplay1 = options.getSessionReplay();
            sessionReplay1.getClass();
            sessionReplay1.b(true);
            options.getSessionReplay().j(null);
            options.getSessionReplay().i(null);
            SentryReplayOptions sessionReplay2 = options.getSessionReplay();
            SentryReplayOptions$Quality replayQuality = replayOptions.a;
            SentryReplayOptions.SentryReplayQuality quality;
            // Any replay quality other than LOW, MEDIUM or HIGH calls kt.r() and returns null
            // without setting a quality.
            switch (replayQuality) {
               case LOW:
                  quality = SentryReplayOptions.SentryReplayQuality.LOW;
                  break;
               case MEDIUM:
                  quality = SentryReplayOptions.SentryReplayQuality.MEDIUM;
                  break;
               case HIGH:
                  quality = SentryReplayOptions.SentryReplayQuality.HIGH;
                  break;
               default:
                  kt.r();
                  return null;
            }

            sessionReplay2.f = quality;
            return Unit.INSTANCE;
         }
      }
   }
}
