/*
 * Decodes XML SOAP replies into plain values. Each extractor follows the same path: it builds a
 * serializers module that registers the expected response type under Object, decodes the text as
 * an Envelope around that type with OnvifXml, and reads one field from the decoded body. A
 * decoding exception is turned into a SoapResponseException through invalidResponse, which names
 * the expected type and keeps the original exception as its cause. Three extractors wrap their
 * whole body so that checked exceptions propagate undeclared through sneakyThrow; getServices
 * declares SoapResponseException instead.
 */
package unnamed;

import com.galtarex.onvifcamera.soap.Envelope;
import com.galtarex.onvifcamera.soap.GetHostnameResponse;
import com.galtarex.onvifcamera.soap.GetServicesResponse;
import com.galtarex.onvifcamera.soap.OnvifService;
import com.galtarex.onvifcamera.soap.GetSystemDateAndTimeResponse;
import com.galtarex.onvifcamera.soap.ProbeMatches;
import com.galtarex.onvifcamera.soap.SystemDateAndTime;
import com.galtarex.onvifcamera.soap.UtcDateTime;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.List;
import kotlin.Pair;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.ReflectionFactory;
import kotlin.reflect.KClass;
import kotlin.text.Regex;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.modules.SerializersModule;
import kotlinx.serialization.modules.SerializersModuleBuilder;
import kotlin.Pair;
import kotlin.reflect.KClass;
import kotlinx.serialization.KSerializer;

public abstract class OnvifSoapResponsesKt {
    /**
     * Matches runs of one or more whitespace characters.
     */
    public static final Regex whitespaceRegex = new Regex("\\s+");

    /**
     * Builds the exception but does not throw it, so callers write throw invalidResponse(...). For
     * a ProbeMatches failure whose message is "bad tag", the text reads "Response is not a valid
     * ProbeMatches: bad tag", and initCause keeps the original stack trace reachable.
     */
    public static final SoapResponseException invalidResponse(Exception e, String typeName) {
        SoapResponseException exception = new SoapResponseException("Response is not a valid " + typeName + ": " + e.getMessage());
        exception.initCause(e);
        return exception;
    }

    public static final String getHostname(String $this$getHostname) {
        try {
            // A new builder and reflection factory are created on every call, so no module state
            // is shared between calls or between extractors.
            SerializersModuleBuilder serializersModule = new SerializersModuleBuilder();
            ReflectionFactory factory = new ReflectionFactory();
            // Object is the polymorphic base, so the response type is registered as a subclass of
            // it.
            KClass baseClass = factory.createKotlinClass(Object.class);
            ArrayList<Pair> entries = new ArrayList<>();
            KClass orCreateKotlinClass = factory.createKotlinClass(GetHostnameResponse.class);
            KSerializer serializer = GetHostnameResponse.Companion.serializer();
            entries.add(new Pair(orCreateKotlinClass, serializer));
            // The list holds exactly one pair here, so the loop performs a single registration.
            for (Pair entry : entries) {
                KClass subclass = (KClass) entry.getFirst();
                KSerializer kSerializer = (KSerializer) entry.getSecond();
                serializersModule.registerPolymorphicSerializer(baseClass, subclass, kSerializer, false);
            }
            String xml = $this$getHostname;
            SerializersModule modules = serializersModule.build();
            // Wrapping the response serializer in the Envelope serializer makes the envelope's
            // body decode as that response type.
            KSerializer serializer2 = Envelope.Companion.serializer(GetHostnameResponse.Companion.serializer());
            Object data;
            try {
                data = ((Envelope) OnvifXml.create(modules).decodeFromString((DeserializationStrategy) serializer2, xml)).getData();
            } catch (Exception e) {
                // Only Exception is caught, so Errors escape unwrapped; the message names the type
                // by its Kotlin simple name, here GetHostnameResponse.
                throw invalidResponse(e, Reflection.createKotlinClass(GetHostnameResponse.class).getSimpleName());
            }
            // Returns only the name inside the hostname information; the rest of the response is
            // dropped.
            return ((GetHostnameResponse) data).getHostnameInformation().getName();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static final List getProbeMatches(String $this$getProbeMatches) {
        try {
            SerializersModuleBuilder serializersModule = new SerializersModuleBuilder();
            ReflectionFactory factory = new ReflectionFactory();
            KClass baseClass = factory.createKotlinClass(Object.class);
            ArrayList<Pair> entries = new ArrayList<>();
            KClass orCreateKotlinClass = factory.createKotlinClass(ProbeMatches.class);
            KSerializer serializer = ProbeMatches.Companion.serializer();
            entries.add(new Pair(orCreateKotlinClass, serializer));
            for (Pair entry : entries) {
                KClass subclass = (KClass) entry.getFirst();
                KSerializer kSerializer = (KSerializer) entry.getSecond();
                serializersModule.registerPolymorphicSerializer(baseClass, subclass, kSerializer, false);
            }
            String xml = $this$getProbeMatches;
            SerializersModule modules = serializersModule.build();
            KSerializer serializer2 = Envelope.Companion.serializer(ProbeMatches.Companion.serializer());
            Object data;
            try {
                data = ((Envelope) OnvifXml.create(modules).decodeFromString((DeserializationStrategy) serializer2, xml)).getData();
            } catch (Exception e) {
                throw invalidResponse(e, Reflection.createKotlinClass(ProbeMatches.class).getSimpleName());
            }
            // Returns the matches list from the decoded body as it is.
            return ((ProbeMatches) data).getMatches();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Same decoding path as the other extractors, but without the catch-all wrapper, so the
     * SoapResponseException from invalidResponse reaches the caller directly.
     */
    public static final List<OnvifService> getServices(String $this$getServices) throws SoapResponseException {
        SerializersModuleBuilder serializersModule = new SerializersModuleBuilder();
        ReflectionFactory factory = new ReflectionFactory();
        KClass baseClass = factory.createKotlinClass(Object.class);
        ArrayList<Pair> entries = new ArrayList<>();
        KClass orCreateKotlinClass = factory.createKotlinClass(GetServicesResponse.class);
        KSerializer serializer = GetServicesResponse.Companion.serializer();
        entries.add(new Pair(orCreateKotlinClass, serializer));
        for (Pair entry : entries) {
            KClass subclass = (KClass) entry.getFirst();
            KSerializer kSerializer = (KSerializer) entry.getSecond();
            serializersModule.registerPolymorphicSerializer(baseClass, subclass, kSerializer, false);
        }
        String xml = $this$getServices;
        SerializersModule modules = serializersModule.build();
        KSerializer serializer2 = Envelope.Companion.serializer(GetServicesResponse.Companion.serializer());
        Object data;
        try {
            data = ((Envelope) OnvifXml.create(modules).decodeFromString((DeserializationStrategy) serializer2, xml)).getData();
        } catch (Exception e) {
            throw invalidResponse(e, Reflection.createKotlinClass(GetServicesResponse.class).getSimpleName());
        }
        return ((GetServicesResponse) data).getServices();
    }

    public static final Instant getSystemDateTime(String $this$getSystemDateTime) {
        try {
            SerializersModuleBuilder serializersModule = new SerializersModuleBuilder();
            ReflectionFactory factory = new ReflectionFactory();
            KClass baseClass = factory.createKotlinClass(Object.class);
            ArrayList<Pair> entries = new ArrayList<>();
            KClass orCreateKotlinClass = factory.createKotlinClass(GetSystemDateAndTimeResponse.class);
            KSerializer serializer = GetSystemDateAndTimeResponse.Companion.serializer();
            entries.add(new Pair(orCreateKotlinClass, serializer));
            for (Pair entry : entries) {
                KClass subclass = (KClass) entry.getFirst();
                KSerializer kSerializer = (KSerializer) entry.getSecond();
                serializersModule.registerPolymorphicSerializer(baseClass, subclass, kSerializer, false);
            }
            String xml = $this$getSystemDateTime;
            SerializersModule modules = serializersModule.build();
            KSerializer serializer2 = Envelope.Companion.serializer(GetSystemDateAndTimeResponse.Companion.serializer());
            Object data;
            try {
                data = ((Envelope) OnvifXml.create(modules).decodeFromString((DeserializationStrategy) serializer2, xml)).getData();
            } catch (Exception e) {
                throw invalidResponse(e, Reflection.createKotlinClass(GetSystemDateAndTimeResponse.class).getSimpleName());
            }
            // A reply with no SystemDateAndTime, or with no UTC part, yields null rather than an
            // error, so callers must handle a missing time.
            SystemDateAndTime system = ((GetSystemDateAndTimeResponse) data).getSystemDateAndTime();
            if (system != null) {
                UtcDateTime utcDateTime = system.getUtcDateTime();
                if (utcDateTime != null) {
                    // The date and time fields are combined at whole-second precision and read as
                    // UTC. This runs outside the inner try, so an out-of-range field such as month
                    // 13 raises DateTimeException from LocalDateTime.of rather than a
                    // SoapResponseException.
                    LocalDateTime localDateTime = LocalDateTime.of(utcDateTime.getDate().getYear(), utcDateTime.getDate().getMonth(), utcDateTime.getDate().getDay(), utcDateTime.getTime().getHour(), utcDateTime.getTime().getMinute(), utcDateTime.getTime().getSecond());
                    return localDateTime.toInstant(ZoneOffset.UTC);
                }
            }
            return null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased and cannot fail, which lets a checked Throwable pass
        // out of methods that do not declare it.
        throw (T) thrown;
    }
}
