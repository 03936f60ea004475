/*
 * Builds SOAP envelope strings for three device requests by serializing an Envelope around a
 * request body with an XML format. Each build registers the body class as a polymorphic subclass
 * of Any in a fresh serializers module, creates the format through OnvifXml.create, and encodes
 * the Envelope with a serializer parameterized by the body's own serializer. The date-and-time and
 * hostname envelopes pass null security and are encoded once in the static initializer, so they
 * are fixed strings; the services envelope takes a Security value and is rebuilt on every call.
 */
package unnamed;

import com.galtarex.onvifcamera.soap.Envelope;
import com.galtarex.onvifcamera.soap.GetHostnameRequest;
import com.galtarex.onvifcamera.soap.GetServicesRequest;
import com.galtarex.onvifcamera.soap.GetSystemDateAndTimeRequest;
import com.galtarex.onvifcamera.soap.Security;

import java.util.ArrayList;
import kotlin.Pair;
import kotlin.jvm.internal.ReflectionFactory;
import kotlin.reflect.KClass;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.modules.SerializersModuleBuilder;
import nl.adaptivity.xmlutil.serialization.XML;
import java.util.Iterator;
import kotlin.Pair;
import kotlin.reflect.KClass;

public abstract class OnvifSoapEnvelopes {

    /**
     * Assigned once at class load; an exception thrown while encoding surfaces as
     * ExceptionInInitializerError on first use of the class.
     */
    public static final String SYSTEM_DATE_TIME_ENVELOPE;

    public static final String HOSTNAME_ENVELOPE;

    /**
     * Every call creates a new module, format and string; the given security is passed straight
     * into the Envelope.
     */
    public static String buildGetServicesEnvelope(Security security) {
        GetServicesRequest body = new GetServicesRequest(false);
        SerializersModuleBuilder moduleBuilder = new SerializersModuleBuilder();
        ReflectionFactory classFactory = new ReflectionFactory();
        // The base class registered against is Object's KClass, so the module lets a value
        // declared as Any be encoded with the body's concrete serializer.
        KClass baseTag = classFactory.getOrCreateKotlinClass(Object.class);
        ArrayList bindings = new ArrayList();
        KClass bodyTag = classFactory.getOrCreateKotlinClass(GetServicesRequest.class);
        GetServicesRequest.Companion bodyCompanion = GetServicesRequest.Companion;
        KSerializer bodySerializer = bodyCompanion.serializer();
        // The getClass calls act as null checks that throw NullPointerException before the
        // serializer is used.
        bodySerializer.getClass();
        // The list holds one class and serializer pair, so the loop below registers exactly one
        // subclass.
        Pair binding = new Pair(bodyTag, bodySerializer);
        bindings.add(binding);
        Iterator iterator = bindings.iterator();

        while (iterator.hasNext()) {
            Pair entry = (Pair) iterator.next();
            KClass subclassTag = (KClass) entry.getFirst();
            KSerializer serializer = (KSerializer) entry.getSecond();
            subclassTag.getClass();
            serializer.getClass();
            // allowOverwrite is false, which makes a conflicting second registration an error; a
            // fresh builder with one entry has nothing to conflict with.
            moduleBuilder.registerPolymorphicSerializer(baseTag, subclassTag, serializer, false);
        }

        XML format = OnvifXml.create(moduleBuilder.build());
        Envelope.Companion envelopeCompanion = Envelope.Companion;
        // The envelope serializer is parameterized with the body serializer, matching
        // Envelope<GetServicesRequest>.
        KSerializer envelopeSerializer = (KSerializer) envelopeCompanion.serializer(bodyCompanion.serializer());
        Envelope<GetServicesRequest> envelope = new Envelope<>(body, security);
        return format.encodeToString(envelopeSerializer, envelope);
    }

    static {
        // Repeats the same build for the two fixed requests; SYSTEM_DATE_TIME_ENVELOPE is assigned
        // first and HOSTNAME_ENVELOPE second, and each static final must be assigned exactly once
        // here.
        GetSystemDateAndTimeRequest body = new GetSystemDateAndTimeRequest();
        SerializersModuleBuilder moduleBuilder = new SerializersModuleBuilder();
        ReflectionFactory classFactory = new ReflectionFactory();
        KClass baseTag = classFactory.getOrCreateKotlinClass(Object.class);
        ArrayList bindings = new ArrayList();
        KClass bodyTag = classFactory.getOrCreateKotlinClass(GetSystemDateAndTimeRequest.class);
        GetSystemDateAndTimeRequest.Companion bodyCompanion = GetSystemDateAndTimeRequest.Companion;
        KSerializer bodySerializer = bodyCompanion.serializer();
        bodySerializer.getClass();
        Pair binding = new Pair(bodyTag, bodySerializer);
        bindings.add(binding);
        Iterator iterator = bindings.iterator();

        while (iterator.hasNext()) {
            Pair entry = (Pair) iterator.next();
            KClass subclassTag = (KClass) entry.getFirst();
            KSerializer serializer = (KSerializer) entry.getSecond();
            subclassTag.getClass();
            serializer.getClass();
            moduleBuilder.registerPolymorphicSerializer(baseTag, subclassTag, serializer, false);
        }

        XML format = OnvifXml.create(moduleBuilder.build());
        Envelope.Companion envelopeCompanion = Envelope.Companion;
        KSerializer envelopeSerializer = (KSerializer) envelopeCompanion.serializer(bodyCompanion.serializer());
        // Passes null for security.
        Envelope<GetSystemDateAndTimeRequest> envelope = new Envelope<>(body, null);
        SYSTEM_DATE_TIME_ENVELOPE = format.encodeToString(envelopeSerializer, envelope);


        GetHostnameRequest body2 = new GetHostnameRequest();
        SerializersModuleBuilder moduleBuilder2 = new SerializersModuleBuilder();
        // Reuses classFactory and later the Envelope companion, but starts a fresh module builder
        // and binding list, so the hostname format does not see the date-and-time registration.
        KClass baseTag2 = classFactory.getOrCreateKotlinClass(Object.class);
        ArrayList bindings2 = new ArrayList();
        KClass bodyTag2 = classFactory.getOrCreateKotlinClass(GetHostnameRequest.class);
        GetHostnameRequest.Companion bodyCompanion2 = GetHostnameRequest.Companion;
        KSerializer bodySerializer2 = bodyCompanion2.serializer();
        bodySerializer2.getClass();
        Pair binding2 = new Pair(bodyTag2, bodySerializer2);
        bindings2.add(binding2);
        Iterator iterator2 = bindings2.iterator();

        while (iterator2.hasNext()) {
            Pair entry = (Pair) iterator2.next();
            KClass subclassTag = (KClass) entry.getFirst();
            KSerializer serializer = (KSerializer) entry.getSecond();
            subclassTag.getClass();
            serializer.getClass();
            moduleBuilder2.registerPolymorphicSerializer(baseTag2, subclassTag, serializer, false);
        }

        XML format2 = OnvifXml.create(moduleBuilder2.build());
        KSerializer envelopeSerializer2 = (KSerializer) envelopeCompanion.serializer(bodyCompanion2.serializer());
        Envelope<GetHostnameRequest> envelope2 = new Envelope<>(body2, null);
        HOSTNAME_ENVELOPE = format2.encodeToString(envelopeSerializer2, envelope2);
    }
}
