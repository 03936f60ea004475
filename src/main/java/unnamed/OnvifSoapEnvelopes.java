package unnamed;

import com.galtarex.onvifcamera.soap.Envelope;
import com.galtarex.onvifcamera.soap.GetHostnameRequest;
import com.galtarex.onvifcamera.soap.GetServicesRequest;
import com.galtarex.onvifcamera.soap.GetSystemDateAndTimeRequest;
import com.galtarex.onvifcamera.soap.Security;

import java.util.ArrayList;
import java.util.Iterator;
import kotlin.Pair;
import kotlin.reflect.KClass;

/**
 * Builds ONVIF SOAP request envelopes as XML strings.
 */
public abstract class OnvifSoapEnvelopes {

    /**
     * Encoded once at class load, without a Security header.
     */
    public static final String SYSTEM_DATE_TIME_ENVELOPE;

    /**
     * Encoded once at class load, without a Security header.
     */
    public static final String HOSTNAME_ENVELOPE;

    /**
     * Encoded on each call because the Security header varies. Each call also builds a new
     * serializer module and format.
     */
    public static String buildGetServicesEnvelope(Security security) {
        GetServicesRequest body = new GetServicesRequest(false);
        // Registers the request type as the only subclass under Object, so the body can be
        // resolved from its runtime class when the envelope is encoded.
        SerialModuleBuilder moduleBuilder = new SerialModuleBuilder();
        KClassFactory classFactory = ReflectionAccess.factory;
        KClass baseTag = classFactory.getOrCreateKotlinClass(Object.class);
        ArrayList bindings = new ArrayList();
        KClass bodyTag = classFactory.getOrCreateKotlinClass(GetServicesRequest.class);
        GetServicesRequest.Companion bodyCompanion = GetServicesRequest.Companion;
        ReadableSource bodySerializer = bodyCompanion.serializer();
        // Throws NullPointerException if the companion returns no serializer.
        bodySerializer.getClass();
        Pair binding = new Pair(bodyTag, bodySerializer);
        bindings.add(binding);
        Iterator iterator = bindings.iterator();

        while (iterator.hasNext()) {
            Pair entry = (Pair) iterator.next();
            KClass subclassTag = (KClass) entry.first;
            ReadableSource serializer = (ReadableSource) entry.second;
            subclassTag.getClass();
            serializer.getClass();
            SerialModuleBuilder.registerSubclass(moduleBuilder, baseTag, subclassTag, serializer);
        }

        Hex format = AppUtilKt.createXmlSerializer(moduleBuilder.build());
        Envelope.Companion envelopeCompanion = Envelope.Companion;
        // The envelope serializer is parameterized with the body's own serializer.
        Parrot envelopeSerializer = (Parrot) envelopeCompanion.serializer(bodyCompanion.serializer());
        // The security argument goes straight into the envelope; the shown code does not check it.
        Envelope<GetServicesRequest> envelope = new Envelope<>(body, security);
        return format.encode(envelopeSerializer, envelope);
    }

    static {
        // Any failure while encoding here fails class initialization, so neither constant is
        // available.
        GetSystemDateAndTimeRequest body = new GetSystemDateAndTimeRequest();
        SerialModuleBuilder moduleBuilder = new SerialModuleBuilder();
        KClassFactory classFactory = ReflectionAccess.factory;
        KClass baseTag = classFactory.getOrCreateKotlinClass(Object.class);
        ArrayList bindings = new ArrayList();
        KClass bodyTag = classFactory.getOrCreateKotlinClass(GetSystemDateAndTimeRequest.class);
        GetSystemDateAndTimeRequest.Companion bodyCompanion = GetSystemDateAndTimeRequest.Companion;
        ReadableSource bodySerializer = bodyCompanion.serializer();
        bodySerializer.getClass();
        Pair binding = new Pair(bodyTag, bodySerializer);
        bindings.add(binding);
        Iterator iterator = bindings.iterator();

        while (iterator.hasNext()) {
            Pair entry = (Pair) iterator.next();
            KClass subclassTag = (KClass) entry.first;
            ReadableSource serializer = (ReadableSource) entry.second;
            subclassTag.getClass();
            serializer.getClass();
            SerialModuleBuilder.registerSubclass(moduleBuilder, baseTag, subclassTag, serializer);
        }

        Hex format = AppUtilKt.createXmlSerializer(moduleBuilder.build());
        Envelope.Companion envelopeCompanion = Envelope.Companion;
        Parrot envelopeSerializer = (Parrot) envelopeCompanion.serializer(bodyCompanion.serializer());
        Envelope<GetSystemDateAndTimeRequest> envelope = new Envelope<>(body, null);
        SYSTEM_DATE_TIME_ENVELOPE = format.encode(envelopeSerializer, envelope);


        // Repeats the same steps for the hostname request, with its own module that registers only
        // GetHostnameRequest.
        GetHostnameRequest body2 = new GetHostnameRequest();
        SerialModuleBuilder moduleBuilder2 = new SerialModuleBuilder();
        KClass baseTag2 = classFactory.getOrCreateKotlinClass(Object.class);
        ArrayList bindings2 = new ArrayList();
        KClass bodyTag2 = classFactory.getOrCreateKotlinClass(GetHostnameRequest.class);
        GetHostnameRequest.Companion bodyCompanion2 = GetHostnameRequest.Companion;
        ReadableSource bodySerializer2 = bodyCompanion2.serializer();
        bodySerializer2.getClass();
        Pair binding2 = new Pair(bodyTag2, bodySerializer2);
        bindings2.add(binding2);
        Iterator iterator2 = bindings2.iterator();

        while (iterator2.hasNext()) {
            Pair entry = (Pair) iterator2.next();
            KClass subclassTag = (KClass) entry.first;
            ReadableSource serializer = (ReadableSource) entry.second;
            subclassTag.getClass();
            serializer.getClass();
            SerialModuleBuilder.registerSubclass(moduleBuilder2, baseTag2, subclassTag, serializer);
        }

        Hex format2 = AppUtilKt.createXmlSerializer(moduleBuilder2.build());
        // Reuses the envelope companion taken in the first block.
        Parrot envelopeSerializer2 = (Parrot) envelopeCompanion.serializer(bodyCompanion2.serializer());
        Envelope<GetHostnameRequest> envelope2 = new Envelope<>(body2, null);
        HOSTNAME_ENVELOPE = format2.encode(envelopeSerializer2, envelope2);
    }
}
