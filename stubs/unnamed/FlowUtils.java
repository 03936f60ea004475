package unnamed;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stand-in for the card-reader library's AES helper (the ACS library is a device vendor's and not
 * served; its hand-written AES sits, without its key schedule, in FlowUtils.kt): the readers'
 * session-key exchange and frame encryption, AES in CBC mode over whole 16-byte blocks from a zero
 * chain block, handed on to the platform's AES.
 */
public final class FlowUtils {
    private FlowUtils() {
    }

    /** Decrypts length bytes (whole blocks) of input from inputOffset into output at outputOffset. */
    public static void decryptBlocks(byte[] key, byte[] input, int inputOffset, int length, byte[] output,
            int outputOffset) throws GeneralSecurityException {
        run(Cipher.DECRYPT_MODE, key, input, inputOffset, length, output, outputOffset);
    }

    /** The same decryption under the name the second reader model uses. */
    public static void decryptAes(byte[] key, byte[] input, int inputOffset, int length, byte[] output,
            int outputOffset) throws GeneralSecurityException {
        run(Cipher.DECRYPT_MODE, key, input, inputOffset, length, output, outputOffset);
    }

    /** Zero-pads the data to whole blocks and encrypts it; null for empty data. */
    public static byte[] encryptAes(byte[] key, byte[] data) throws GeneralSecurityException {
        if (data.length == 0) {
            return null;
        }
        int paddedSize = ((data.length + 15) / 16) * 16;
        byte[] padded = new byte[paddedSize];
        System.arraycopy(data, 0, padded, 0, data.length);
        byte[] encrypted = new byte[paddedSize];
        run(Cipher.ENCRYPT_MODE, key, padded, 0, paddedSize, encrypted, 0);
        return encrypted;
    }

    private static void run(int mode, byte[] key, byte[] input, int inputOffset, int length, byte[] output,
            int outputOffset) throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance("AES/CBC/NoPadding");
        cipher.init(mode, new SecretKeySpec(key, "AES"), new IvParameterSpec(new byte[16]));
        cipher.doFinal(input, inputOffset, length, output, outputOffset);
    }
}
