/*
 * A one-argument function whose behaviour is chosen by kind and which reads its inputs from the
 * UploadArgs held in the ClientRequest's args. Kinds 0 and 1 take an index, fetch the pair at that
 * position from the source and resolve it through the state. Any other kind maps a PackageRecord
 * with the registry.
 */
package unnamed;

public final class ResourceMapper implements SingleArgLambda {
    public final byte kind;
    public final ClientRequest context;

    public ResourceMapper(ClientRequest context, byte kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj) {
        byte kind = this.kind;
        ClientRequest context = this.context;
        switch (kind) {
            case 0:
                int index = ((Number) obj).intValue();
                UploadArgs uploadArgs = (UploadArgs) context.args;
                ClassOwner pairAt = AppUtilities.pairAt((MappingSource) uploadArgs.source, index);
                boolean isFlagged = pairAt.flag;
                MapperState mapperState = (MapperState) uploadArgs.state;
                // A flagged pair goes to the state's external resolver. An unflagged pair is
                // resolved locally against the state's type check.
                return isFlagged ? mapperState.resolveExternal(pairAt) : ComposeUtils4.resolveClassLocal((TypeCheck) mapperState.typeCheck, pairAt);
            case 1:
                int entryIndex = ((Number) obj).intValue();
                UploadArgs uploadArgs2 = (UploadArgs) context.args;
                ClassOwner pairAt2 = AppUtilities.pairAt((MappingSource) uploadArgs2.source, entryIndex);
                // Kind 1 returns a result only for an unflagged pair whose local result is a
                // MappingEntryImpl; flagged pairs and other entry types give null.
                if (!pairAt2.flag) {
                    TypeCheck typeCheck = (TypeCheck) ((MapperState) uploadArgs2.state).typeCheck;
                    // Throws NullPointerException here if the type check is null, before any
                    // resolving.
                    typeCheck.getClass();
                    MappingEntry resolveClassLocal = ComposeUtils4.resolveClassLocal(typeCheck, pairAt2);
                    if (resolveClassLocal instanceof MappingEntryImpl) {
                        return (MappingEntryImpl) resolveClassLocal;
                    }
                }
                return null;
            default:
                PackageRecord packageRecord = (PackageRecord) obj;
                // Fails at once on a null record, before the registry is touched.
                packageRecord.getClass();
                return PackageMapper.mapPackage(packageRecord, (MappingRegistry) ((UploadArgs) context.args).registry);
        }
    }
}
