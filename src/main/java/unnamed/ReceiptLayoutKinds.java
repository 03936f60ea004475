package unnamed;

// Classes whose only use is a constant of ReceiptLayout (DEFAULT_PROVIDER, ROUTE_EIGHT, SIZE_*):
// each is built with its kind number and nothing reads it; no file holds their other members.

/** ReceiptLayout.DEFAULT_PROVIDER's class: its kind. */
final class r7 {
    final byte kind;

    r7(byte kind) {
        this.kind = kind;
    }
}

/** ReceiptLayout.ROUTE_EIGHT's class: its kind. */
final class y2 {
    final byte kind;

    y2(byte kind) {
        this.kind = kind;
    }
}

/** ReceiptLayout.SIZE_ZERO, SIZE_ONE and SIZE_TWO's class: its number. */
final class kf {
    final int value;

    kf(int value) {
        this.value = value;
    }
}
