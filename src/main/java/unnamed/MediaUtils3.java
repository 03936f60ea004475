package unnamed;

import kotlin.jvm.functions.Function3;

public abstract class MediaUtils3 {
    /**
     * TicketScreenLambda kind 1's button label (the first commit calls it here and holds it nowhere;
     * written in TicketScreenLambdaParts): the button hands on the chosen number.
     */
    public static final Function3 iconContent = TicketScreenLambdaParts.okContent;
}
