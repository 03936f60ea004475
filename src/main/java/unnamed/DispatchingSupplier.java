/*
 * Defers one of three computations on source until invoke, chosen by kind. 0 builds a label for a
 * map key, 1 builds a list with one entry per element of an ElementsDescriptor, and any other
 * value reads a camera's stream configuration map. source is cast to the type its branch needs, so
 * it must match kind.
 */
package unnamed;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.params.StreamConfigurationMap;

import androidx.camera.camera2.pipe.CameraMetadata;
import java.util.ArrayList;

import nl.adaptivity.xmlutil.serialization.OutputKind;
import kotlin.jvm.functions.Function0;

public final class DispatchingSupplier implements Function0 {
    public final byte kind;
    public final Object source;

    public DispatchingSupplier(Object obj, byte b) {
        this.kind = b;
        this.source = obj;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        Object source = this.source;
        switch (kind) {
            case 0:
                MapKeySource source0 = (MapKeySource) source;
                return "Map key of " + ((NamedDescriptor) (DescriptorBase) source0.a).q();
            case 1:
                ElementsDescriptor source1 = (ElementsDescriptor) source;
                int iL = source1.l();
                SerializerOwner owner = source1.m;
                // Presized to the element count returned by l().
                ArrayList list = new ArrayList<>(iL);
                for (int i = 0; i < iL; i++) {
                    // Only index 0 is requested as an Attribute; every later index as an Element.
                    // For example, three elements give Attribute, Element, Element.
                    boolean z = i == 0;
                    OutputKind outputKind = z ? OutputKind.Attribute : OutputKind.Element;
                    OutputRequest outputRequest = new OutputRequest(owner.d(), source1, i, null, outputKind, 40);
                    ChildDescriptor childDescriptor = owner.d().e.m(outputRequest, outputRequest);
                    list.add(owner.d().f.b(childDescriptor, outputRequest, outputRequest, z, new DescriptorSerializerFactory(childDescriptor, outputRequest, outputRequest, owner, z)));
                }
                return list;
            default:
                CameraHolder source2 = (CameraHolder) source;
                CameraProperties properties = source2.properties;
                CameraCharacteristics.Key<StreamConfigurationMap> key = CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP;
                key.getClass();
                Object characteristicOrNull = ((CameraMetadata) properties).c(key);
                StreamConfigurationMap map;
                // A missing map goes to CoroutineErrors.fail with a fixed message.
                if (characteristicOrNull != null) {
                    map = (StreamConfigurationMap) characteristicOrNull;
                } else {
                    CoroutineErrors.fail("Required value was null.");
                    map = null;
                }
                return map;
        }
    }
}
