/*
 * Abstract base that records, once at construction, whether flag masks 1 and 2 are clear.
 */
package unnamed;

public abstract class BitFlagHolder {
	public final boolean bit1Clear;
	public final boolean bit2Clear;
	
	
	public BitFlagHolder(int flags) {
		bit1Clear = (flags & 1) == 0;
		bit2Clear = (flags & 2) == 0;
	}
}
