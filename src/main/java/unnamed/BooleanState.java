package unnamed;

public final class BooleanState {

    /**
     * enabled starts as TRUE.
     */
    public final g58 enabled = ResultUtils.l(Boolean.TRUE);

}
