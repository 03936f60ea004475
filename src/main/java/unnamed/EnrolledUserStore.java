/*
 * Loads, edits and saves a list of EnrolledUser records and publishes it through a state flow that
 * holds the loaded or last persisted list. The constructor opens a private preferences file,
 * reuses or creates an AES key in the Android key store, then decrypts and parses the stored list.
 * Any read failure falls back to an empty list. saveUser and removeUser build a new list from the
 * current snapshot and hand it to persistUsers, which encrypts it, writes it under the users key
 * and then replaces the flow value. searchUsers runs a query step over the snapshot on the default
 * dispatcher.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.security.keystore.KeyGenParameterSpec;
import android.util.Base64;

import com.sydelio.core.model.UserId;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.ArraysKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;
import com.sydelio.feature.session.EnrolledUser;

import java.nio.charset.Charset;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Keeps the enrolled users as AES-GCM encrypted JSON in shared preferences.
 */
public final class EnrolledUserStore {
    public final Json json;
    public final SharedPreferences prefs;
    /**
     * Both the constructor's decryption and the encryption in persistUsers use this key. Without
     * it the stored list cannot be read, and loading yields an empty list.
     */
    public final SecretKey key;
    public final ArrayListSerializer serializer;
    /**
     * After loading, only persistUsers sets this value, so readers see either the loaded list or
     * the last saved one.
     */
    public final MutableStateFlow usersState;
    public final StateFlow users;
    /** The id of the user whose session the device runs, kept beside the list; null when none is chosen. */
    public final MutableStateFlow<String> activeUserId;

    public EnrolledUserStore(Context context) {
        super();
        try {
            // Mode 0 is Context.MODE_PRIVATE.
            SharedPreferences sharedPreferences = context.getSharedPreferences("sydelio_enrolled_users", 0);
            sharedPreferences.getClass();
            this.prefs = sharedPreferences;
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            keyStore.load((KeyStore.LoadStoreParameter) null);
            // A key under this alias is reused only if it is a secret-key entry; any other entry
            // type counts as missing, and a new key is generated under the same alias.
            Object entry = keyStore.getEntry("sydelio_enrolled_users_key", null);
            boolean isSecretKeyEntry = entry instanceof KeyStore.SecretKeyEntry;
            if (!isSecretKeyEntry) {
                entry = null;
            }

            SecretKey secretKey;
            if (entry != null) {
                secretKey = ((KeyStore.SecretKeyEntry) entry).getSecretKey();
                secretKey.getClass();
            } else {
                KeyGenerator generator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
                // Purpose 3 combines KeyProperties encrypt (1) and decrypt (2). GCM with no
                // padding and a 256-bit size matches the AES/GCM/NoPadding cipher used for both
                // load and save.
                generator.init(new KeyGenParameterSpec.
                    Builder
                    ("sydelio_enrolled_users_key", 3).setBlockModes(new String[]{"GCM"}).setEncryptionPaddings(new String[]{"NoPadding"}).setKeySize(256).build());
                secretKey = generator.generateKey();
                secretKey.getClass();
            }

            this.key = secretKey;
            this.json = JsonKt.Json(Json.Default, new SwitchedFunction1((byte) 8));
            this.serializer = new ArrayListSerializer(EnrolledUser.Companion.serializer());
            String stored = this.prefs.getString("users", null);
            Object loaded;
            if (stored != null) {
                Object decoded;
                try {
                    // Flag 2 is Base64.NO_WRAP, the same flag persistUsers encodes with.
                    byte[] data = Base64.decode(stored, 2);
                    data.getClass();
                    // The first 12 bytes are the GCM IV, the rest is the ciphertext.
                    byte[] iv = ArraysKt.copyOfRange(data, 0, 12);
                    byte[] ciphertext = ArraysKt.copyOfRange(data, 12, data.length);
                    Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
                    GCMParameterSpec spec = new GCMParameterSpec(128, iv);
                    // Mode 2 is Cipher.DECRYPT_MODE. With a 128-bit tag, altered or truncated
                    // ciphertext makes doFinal throw.
                    cipher.init(2, this.key, spec);
                    byte[] plaintext = cipher.doFinal(ciphertext);
                    plaintext.getClass();
                    Charset charset = Charsets.UTF_8;
                    decoded = (List) this.json.decodeFromString(this.serializer, new String(plaintext, charset));
                } catch (Throwable e) {
                    decoded = ResultKt.createFailure(e);
                }

                if (decoded instanceof Result.Failure) {
                    loaded = EmptyList.INSTANCE;
                } else {
                    loaded = (List) decoded;
                }
            } else {
                loaded = EmptyList.INSTANCE;
            }

            MutableStateFlow state = StateFlowKt.MutableStateFlow(loaded);
            this.usersState = state;
            this.users = FlowKt.asStateFlow(state);
            // Read once from the active_user preference; it is null when that key is absent.
            this.activeUserId = StateFlowKt.MutableStateFlow(this.prefs.getString("active_user", null));
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public final List<EnrolledUser> getCurrentUsers() {
        return (List) this.usersState.getValue();
    }

    public final void saveUser(EnrolledUser user) {
        user.getClass();

        ArrayList<EnrolledUser> list = CollectionUtils.toArrayList(this.getCurrentUsers());
        Iterator<EnrolledUser> iterator = list.iterator();
        int indexOf = 0;

        // Finds the first user whose Supabase id equals the new user's id; indexOf ends as -1 when
        // none matches. Example: for [A, B] and B2 carrying B's id, indexOf is 1 and the list
        // becomes [A, B2]; a user C with a new id is appended, giving [A, B, C].
        while (true) {
            if (!iterator.hasNext()) {
                indexOf = -1;
                break;
            }
            if (Intrinsics.areEqual(iterator.next().getSupabaseUserId(),
                    user.getSupabaseUserId())) {
                break;
            }
            indexOf++;
        }

        if (indexOf >= 0) {
            list.set(indexOf, user);
        } else {
            list.add(user);
        }

        this.persistUsers(list);
    }

    /**
     * Returns null at once, without searching, when the query length differs from expectedLength.
     * Otherwise the step runs on Dispatchers.Default with the current list and the query, and the
     * result is the step's value or the coroutine suspension marker.
     */
    public final Object searchUsers(final String query, int expectedLength, SuspendLambda continuation) {
        if (query.length() != expectedLength) {
            return null;
        } else {
            List<EnrolledUser> list = this.getCurrentUsers();

            Object result = BuildersKt.withContext(Dispatchers.getDefault(),
                new InstallSessionStep(list, query, null, (byte) 1), continuation);
            return result;
        }
    }

    public final void removeUser(final String userId) {
        userId.getClass();
        Iterable<EnrolledUser> list = this.getCurrentUsers();
        ArrayList<EnrolledUser> destination = new ArrayList<EnrolledUser>();

        // Keeps each user whose id, as a string, differs from userId, so every match is dropped.
        // The list is saved even when nothing was removed.
        for (EnrolledUser it : list) {
            if (!it.getSupabaseUserId().toString().equals(userId)) {
                destination.add(it);
            }
        }

        this.persistUsers(destination);
    }

    public final void persistUsers(ArrayList<EnrolledUser> updated) {
        EnrolledUserStore store = this;

        try {
            String json = store.json.encodeToString(store.serializer, updated);
            Charset charset = Charsets.UTF_8;
            byte[] jsonBytes = json.getBytes(charset);
            jsonBytes.getClass();
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            // Mode 1 is Cipher.ENCRYPT_MODE. No parameters are given, so the cipher picks a fresh
            // IV for each save, which getIV returns.
            cipher.init(1, store.key);
            byte[] iv = cipher.getIV();
            iv.getClass();
            byte[] ciphertext = cipher.doFinal(jsonBytes);
            ciphertext.getClass();
            // The stored bytes are the IV followed by the ciphertext; the constructor splits them
            // at byte 12, so it depends on a 12-byte IV.
            byte[] combined = ArraysKt.plus(iv, ciphertext);
            String encoded = Base64.encodeToString(combined, 2);
            // apply writes to disk in the background, and the flow updates right after, possibly
            // before the write finishes. If an earlier step throws, neither the preferences nor
            // the flow change.
            store.prefs.edit().putString("users", encoded).apply();
            store.usersState.setValue(updated);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The RuntimeException return type lets callers write throw sneakyThrow(t); the method
        // always throws the given throwable itself.
        throw (T) thrown;
    }
}
