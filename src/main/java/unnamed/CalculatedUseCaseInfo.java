/*
 * Bundles ten computed values: app and camera use-case collections split into attach, keep and
 * detach lists, a stream-sharing object, an extensions placeholder, a config map and two
 * stream-spec results. It only stores them, and equals, hashCode and toString each cover every
 * field in declaration order. Two instances built from equal parts are equal and hash alike.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import kotlin.jvm.internal.Intrinsics;

public final class CalculatedUseCaseInfo {
    public final LinkedHashSet appUseCases;
    public final ArrayList cameraUseCases;
    public final ArrayList cameraUseCasesToAttach;
    public final ArrayList cameraUseCasesToKeep;
    public final ArrayList cameraUseCasesToDetach;
    /**
     * equals and hashCode accept null for this field, as they do for placeholderForExtensions and
     * secondaryStreamSpecResult.
     */
    public final tpa streamSharing;
    public final androidx.camera.core.c placeholderForExtensions;
    public final HashMap useCaseConfigs;
    /**
     * hashCode calls hashCode on this field with no null check, so it must be non-null for hashing
     * to work; equals still compares it null-safely.
     */
    public final vpa primaryStreamSpecResult;
    public final vpa secondaryStreamSpecResult;

    public CalculatedUseCaseInfo(LinkedHashSet appUseCases, ArrayList cameraUseCases, ArrayList cameraUseCasesToAttach, ArrayList cameraUseCasesToKeep, ArrayList cameraUseCasesToDetach, tpa streamSharing, androidx.camera.core.c placeholderForExtensions, HashMap useCaseConfigs, vpa primaryStreamSpecResult, vpa secondaryStreamSpecResult) {
        super();
        this.appUseCases = appUseCases;
        this.cameraUseCases = cameraUseCases;
        this.cameraUseCasesToAttach = cameraUseCasesToAttach;
        this.cameraUseCasesToKeep = cameraUseCasesToKeep;
        this.cameraUseCasesToDetach = cameraUseCasesToDetach;
        this.streamSharing = streamSharing;
        this.placeholderForExtensions = placeholderForExtensions;
        this.useCaseConfigs = useCaseConfigs;
        this.primaryStreamSpecResult = primaryStreamSpecResult;
        this.secondaryStreamSpecResult = secondaryStreamSpecResult;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other instanceof CalculatedUseCaseInfo) {
            CalculatedUseCaseInfo info = (CalculatedUseCaseInfo) other;
            // Collections compare by their own equals, element by element; nullable fields go
            // through Intrinsics.areEqual, which treats two nulls as equal.
            return this.appUseCases.equals(info.appUseCases) && this.cameraUseCases.equals(info.cameraUseCases) && this.cameraUseCasesToAttach.equals(info.cameraUseCasesToAttach) && this.cameraUseCasesToKeep.equals(info.cameraUseCasesToKeep) && this.cameraUseCasesToDetach.equals(info.cameraUseCasesToDetach) && Intrinsics.areEqual(this.streamSharing, info.streamSharing) && Intrinsics.areEqual(this.placeholderForExtensions, info.placeholderForExtensions) && this.useCaseConfigs.equals(info.useCaseConfigs) && Intrinsics.areEqual(this.primaryStreamSpecResult, info.primaryStreamSpecResult) && Intrinsics.areEqual(this.secondaryStreamSpecResult, info.secondaryStreamSpecResult);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // A 31-multiplier chain: each step adds the next field's hash to the running value and
        // multiplies by 31, with int overflow wrapping around.
        int secondaryHash = this.appUseCases.hashCode() * 31;
        int result = (secondaryHash + this.cameraUseCases.hashCode()) * 31;
        result = (result + this.cameraUseCasesToAttach.hashCode()) * 31;
        result = (result + this.cameraUseCasesToKeep.hashCode()) * 31;
        result = (result + this.cameraUseCasesToDetach.hashCode()) * 31;
        // secondaryHash is reused here: zeroed now, it stays 0 when secondaryStreamSpecResult is
        // null.
        secondaryHash = 0;
        int partial;
        if (this.streamSharing == null) {
            // A null field adds 0, but the chain still multiplies by 31 afterwards.
            partial = 0;
        } else {
            partial = this.streamSharing.hashCode();
        }

        partial = (partial + result) * 31;
        androidx.camera.core.c placeholder = this.placeholderForExtensions;
        int placeholderHash;
        if (placeholder == null) {
            placeholderHash = 0;
        } else {
            placeholderHash = placeholder.hashCode();
        }

        partial = (placeholderHash + partial) * 31;
        result = (partial + this.useCaseConfigs.hashCode()) * 31;
        partial = this.primaryStreamSpecResult.hashCode();
        vpa secondary = this.secondaryStreamSpecResult;
        if (secondary != null) {
            secondaryHash = secondary.hashCode();
        }

        // The last field is added without a further multiply. Example: with every hash 0 except
        // secondaryStreamSpecResult at 5, the result is 5.
        return (result + partial) * 31 + secondaryHash;
    }

    @Override
    public final String toString() {
        // Fields are read into locals first and appended in declaration order; a null field prints
        // as "null".
        LinkedHashSet appUseCases = this.appUseCases;
        ArrayList cameraUseCases = this.cameraUseCases;
        ArrayList toAttach = this.cameraUseCasesToAttach;
        ArrayList toKeep = this.cameraUseCasesToKeep;
        ArrayList toDetach = this.cameraUseCasesToDetach;
        tpa streamSharing = this.streamSharing;
        androidx.camera.core.c placeholder = this.placeholderForExtensions;
        HashMap configs = this.useCaseConfigs;
        vpa primary = this.primaryStreamSpecResult;
        vpa secondary = this.secondaryStreamSpecResult;
        StringBuilder builder = new StringBuilder();
        builder.append("CalculatedUseCaseInfo(appUseCases=");
        builder.append(appUseCases);
        builder.append(", cameraUseCases=");
        builder.append(cameraUseCases);
        builder.append(", cameraUseCasesToAttach=");
        builder.append(toAttach);
        builder.append(", cameraUseCasesToKeep=");
        builder.append(toKeep);
        builder.append(", cameraUseCasesToDetach=");
        builder.append(toDetach);
        builder.append(", streamSharing=");
        builder.append(streamSharing);
        builder.append(", placeholderForExtensions=");
        builder.append(placeholder);
        builder.append(", useCaseConfigs=");
        builder.append(configs);
        builder.append(", primaryStreamSpecResult=");
        builder.append(primary);
        builder.append(", secondaryStreamSpecResult=");
        builder.append(secondary);
        builder.append(")");
        return builder.toString();
    }
}
