/*
 * Keeps a descriptor cache behind a reentrant lock and merges new entries copy-on-write. Lookups
 * read an existing cache under the lock. Otherwise they go through withCache, which runs a block
 * with a CacheSession outside the lock and then folds the session's collected entries into the
 * shared cache. snapshot returns an independent LockedCache over a copy.
 */
package unnamed;
import kotlinx.serialization.KSerializer;

import java.util.concurrent.locks.ReentrantLock;

import nl.adaptivity.xmlutil.serialization.structure.TypePreserveSpace;
import kotlin.jvm.functions.Function0;
import nl.adaptivity.xmlutil.serialization.structure.XmlDescriptor;

public final class LockedCache implements DescriptorLookup {
    public final LockHolder lock;
    /**
     * Replaced rather than mutated on merge; while null, lookups fall through to withCache.
     */
    public DescriptorCache cache;

    public LockedCache(DescriptorCache descriptorCache) {
        this.cache = descriptorCache;
        // Each instance, snapshots included, gets its own lock.
        this.lock = new LockHolder() { };
    }

    @Override
    public final DescriptorLookup snapshot() {
        DescriptorCache descriptorCache;
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        try {
            // Copied under the lock, so the snapshot starts from one consistent state and shares
            // no lock with this object.
            descriptorCache = this.cache.copy();
        } finally {
            reentrantLock.unlock();
        }
        return new LockedCache(descriptorCache);
    }

    @Override
    public final XmlDescriptor getOrCompute(KSerializer readableSource, XmlPropertyInfo xmlPropertyInfo, XmlPropertyInfo xmlPropertyInfo2, boolean z, DescriptorSerializerFactory descriptorSerializerFactory) {
        DescriptorCache descriptorCache = this.cache;
        // When a cache exists, getCached runs under the lock and its result is returned directly,
        // bypassing withCache's merge.
        if (descriptorCache != null) {
            ReentrantLock reentrantLock = this.lock;
            reentrantLock.lock();
            try {
                XmlDescriptor cached = descriptorCache.getCached(readableSource, xmlPropertyInfo, xmlPropertyInfo2, z, descriptorSerializerFactory);
                reentrantLock.unlock();
                return cached;
            } catch (Throwable th) {
                reentrantLock.unlock();
                throw th;
            }
        }
        // With no cache yet, the lookup runs as a ComposeAction inside withCache, whose merge then
        // adopts the session's collected entries as the cache.
        return (XmlDescriptor) withCache(new ComposeAction(readableSource, xmlPropertyInfo, xmlPropertyInfo2, z, descriptorSerializerFactory));
    }

    @Override
    public final TypeDescriptorEntry lookupElement(nl.adaptivity.xmlutil.a context, SerialShape serialDescriptor, Function0 thunk2) {
        DescriptorCache descriptorCache = this.cache;
        if (descriptorCache != null) {
            ReentrantLock reentrantLock = this.lock;
            reentrantLock.lock();
            try {
                TypeDescriptorEntry resolveType = descriptorCache.resolveType(context, serialDescriptor, thunk2);
                reentrantLock.unlock();
                return resolveType;
            } catch (Throwable th) {
                reentrantLock.unlock();
                throw th;
            }
        }
        // Same fallback as getOrCompute, using a TypeLookupAction.
        return (TypeDescriptorEntry) withCache(new TypeLookupAction(context, serialDescriptor, thunk2, (byte) 0));
    }

    @Override
    public final Object withCache(SingleArgLambda block) {
        CacheSession session;
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        try {
            DescriptorCache descriptorCache = this.cache;
            if (descriptorCache != null) {
                // The session gets the current cache and a fresh empty DescriptorCache to collect
                // into; the flag is 0 when a shared cache exists and 1 when it is null.
                session = new CacheSession(descriptorCache, new DescriptorCache(), (byte) 0);
            } else {
                session = new CacheSession(descriptorCache, new DescriptorCache(), (byte) 1);
            }
        } finally {
            reentrantLock.unlock();
        }
        // The block runs with the lock released, so other threads can read or merge meanwhile; the
        // merge below therefore rereads this.cache.
        Object result = block.invoke(session);
        reentrantLock.lock();
        try {
            DescriptorCache descriptorCache2 = this.cache;
            DescriptorCache collected = session.localCache;
            CacheMap secondary = collected.secondaryCache;
            CacheMap primary = collected.primaryCache;
            // A missing cache is replaced by the collected one as a whole. A cache with no pending
            // keys is copied and given the new primary and secondary entries, but only if there
            // are any, so holders of the old object never see it change. Otherwise illegalState is
            // called and, if it returns, the cache becomes null.
            if (descriptorCache2 == null) {
                descriptorCache2 = collected;
            } else if (descriptorCache2.pendingKeys.isEmpty()) {
                if (primary.size != 0 || secondary.size != 0) {
                    descriptorCache2 = descriptorCache2.copy();
                    descriptorCache2.primaryCache.putAll(primary);
                    descriptorCache2.secondaryCache.putAll(secondary);
                }
            } else {
                CoroutineErrors.illegalState("This cache is not stable, refusing to add elements");
                descriptorCache2 = null;
            }
            this.cache = descriptorCache2;
        } finally {
            reentrantLock.unlock();
        }
        return result;
    }

    @Override
    public final PreserveSpaceDescriptor createPreservingSpace(SerializerOwner serializerOwner, XmlPropertyInfo xmlPropertyInfo, XmlPropertyInfo xmlPropertyInfo2, TypePreserveSpace typePreserveSpace) {
        // Builds a descriptor directly, touching neither the cache nor the lock.
        return new PreserveSpaceDescriptor(serializerOwner, xmlPropertyInfo, xmlPropertyInfo2, typePreserveSpace);
    }
}
