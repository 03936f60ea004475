/*
 * A no-argument provider whose result is chosen by the index byte given at construction, and each
 * call fetches or builds that value again. Cases 0 to 6 return values from static Header and
 * Headers methods. Indices from 7 up go through a nested switch: 7 and 8 return Unit, 9 selects
 * the HTTP client engine, and the other cases return empty collections, placeholder graphics,
 * serializers or the main immediate dispatcher. Any value outside 0 to 28, including a negative
 * byte, reaches the inner default.
 */
package unnamed;

import androidx.compose.ui.graphics.painter.BitmapPainter;

import com.sydelio.data.network.model.ItemDTO;

import io.github.jan.supabase.auth.jwt.JWK;
import io.ktor.client.engine.okhttp.OkHttpEngineContainer;
import io.ktor.openapi.Header;
import io.ktor.openapi.Headers;
import io.ktor.openapi.HttpSecurityScheme;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ServiceConfigurationError;

import kotlinx.coroutines.Dispatchers;
import kotlinx.serialization.json.JsonElementSerializer;

import nl.adaptivity.xmlutil.util.ICompactFragmentSerializer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ServiceProviderFactory implements Function0 {
  public final byte index;

  public ServiceProviderFactory(byte station) {
    this.index = station;
  }

  @Override
  public final Object invoke() {
    switch (index) {
      case 0:
        return Header.d();

      case 1:
        return com.alrivo.jwt.Header.a();

      case 2:
        return Header.b();

      case 3:
        return Header.e();

      case 4:
        return Header.c();

      case 5:
        return Header.a();

      case 6:
        return Headers.a();

      default:
        Unit unit = Unit.INSTANCE;

        switch (index) {
          case 7:
            return unit;

          case 8:
            return unit;

          case 9:
            // Locate the HTTP client engine, preferring the first when several are present
            Iterator iterator;
            // The candidate list is a single OkHttp engine container. Any failure while building
            // it is rethrown as ServiceConfigurationError with the same message and cause.
            try {
              iterator = Arrays.asList(new HttpEngine[] {new OkHttpEngineContainer()}).iterator();
            } catch (Throwable thr) {
              throw new ServiceConfigurationError(thr.getMessage(), thr);
            }
            // The candidates are collected into a list so that its size picks the path: zero
            // reports an error, one is taken with single, and more than one is sorted.
            List list = SequenceUtils.toList(SequenceUtils.asSequence(iterator));
            int size = list.size();
            EngineSingleton engineSingleton;
            if (size == 0) {
              String str = "Failed to find HTTP client engine implementation: consider adding client engine dependency. See https://ktor.io/docs/http-client-engines.html";
              CoroutineErrors.report(str);
              // With no engine found, the message goes to CoroutineErrors.report and then null is
              // returned.
              engineSingleton = null;
            } else {
              // Whenever at least one engine is found, the value returned is
              // EngineSingleton.INSTANCE and not the engine object itself.
              engineSingleton = EngineSingleton.INSTANCE;
              if (size != 1) {
                ChunkComparator comparator =
                    new ChunkComparator((byte) 23);
                // Several engines are ordered by a ChunkComparator of kind 23, and the first one
                // after sorting becomes the selected engine.
                List sorted = CollectionUtils.sortedWith(list, comparator);
                HttpEngine firstEngine = (HttpEngine) CollectionUtils.first(sorted);
                firstEngine.getClass();
                // The copy keeps the sorted order, so selected is the first engine after sorting.
                ArrayList engineList = new ArrayList();
                Iterator engines = sorted.iterator();
                while (engines.hasNext()) {
                  Object next = engines.next();
                  ((HttpEngine) next).getClass();
                  engineList.add(next);
                }
                HttpEngine selected = (HttpEngine) CollectionUtils.first(engineList);
                Logger logger =
                    LoggerFactory.getLogger(
                        "HttpClient");
                // A copy with more than one engine produces a warning that lists every engine and
                // names the first. The other branch logs at info level with a fixed priority text.
                if (engineList.size() > 1) {
                  String header = "Multiple engines found: ";
                  String engineNames =
                      CollectionUtils.joinToString(engineList, null, null, null, new SwitchedFunction1((byte) 29), 31);
                  String newline = "\n";
                  String usage = "\tUsing the first: ".concat(CommonUtils3.getEngineName(selected)) + "\n";
                  logger.warn(header + engineNames + newline + usage);
                } else {
                  String header = "Multiple engines found: ";
                  String engineNames =
                      CollectionUtils.joinToString(
                          list,
                          null,
                          null,
                          null,
                          new EngineNameFunction(
                              (byte) 0),
                          31);
                  String newline = "\n";
                  String usage = "\tUsing the engine with the highest priority: " + CommonUtils3.getEngineName(selected) + " (priority: 1.0)";
                  logger.info(header + engineNames + newline + usage + newline);
                }
                ((OkHttpEngineContainer) selected).getClass();
              } else {
                HttpEngine onlyEngine = (HttpEngine) CollectionUtils.single(list);
                ((OkHttpEngineContainer) onlyEngine).getClass();
              }
            }
            return engineSingleton;

          case 10:
            // Cases 10, 11 and 12 return a new empty mutable collection on every call, so no two
            // callers share one.
            return new ArrayList();

          case 11:
            return new ArrayList();

          case 12:
            return new LinkedHashMap();

          case 13:
            return HttpSecurityScheme.a();

          case 14:
            return HttpSecurityScheme.b();

          case 15:
            return ICompactFragmentSerializer.a();

          case 16:
            return Dispatchers.getMain().getImmediate();

          case 17:
            // Cases 17, 18, 22 and 23 return values read through getValue holders. Case 21 wraps
            // the value that case 18 returns in a new BitmapPainter.
            return (TimedStateHolder) TimedStateProvider.INSTANCE.getValue();

          case 18:
            return (BitmapRef) PainterLoader.ErrorPlaceholder.getValue();

          case 19:
            return AuthClientProvider.create(1, 1, 0, 28);

          case 20:
            // Builds and returns a new image vector named emptyImageVector on every call.
            return new ImageVectorBuilder(
                    "emptyImageVector",
                    1.0f,
                    1.0f,
                    1.0f,
                    1.0f,
                    0L,
                    0,
                    false,
                    224)
                .build();

          case 21:
            return new BitmapPainter((BitmapRef) PainterLoader.ErrorPlaceholder.getValue());

          case 22:
            return (PlaceholderPainter) PainterLoader.emptyPlaceholder.getValue();

          case 23:
            return (MarkdownStyle) PainterLoader.loadingPlaceholder.getValue();

          case 24:
            // Returns a new Counter starting at 0 on each call.
            return new Counter(0);

          case 25:
            return ResultUtils.success(Boolean.FALSE);

          case 26:
            return ItemDTO.pricingUnitSerializer();

          case 27:
            return ItemDTO.itemTypeSerializer();

          case 28:
            return JWK.KeyType.a();

          default:
            return JsonElementSerializer.d();
        }
    }
  }
}
