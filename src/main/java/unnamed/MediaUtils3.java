package unnamed;

import kotlin.jvm.functions.Function3;

public abstract class MediaUtils3 {
    /**
     * TicketScreenLambda kind 1's button label (the first commit calls it here and holds it nowhere;
     * written in TicketScreenLambdaParts): the button hands on the chosen number.
     */
    public static final Function3 iconContent = TicketScreenLambdaParts.okContent;

    /** The signature editor's and the user details' button labels that ComposeUtils3 calls here (written in ComposeUtils3Screens). */
    public static final Function3 saveUserButtonContent = ComposeUtils3Labels.saveUserButtonContent;
    public static final Function3 cancelButtonContent = ComposeUtils3Labels.cancelButtonContent;
    public static final Function3 clearButtonContent = ComposeUtils3Labels.clearButtonContent;
    public static final Function3 saveButtonContent = ComposeUtils3Labels.saveButtonContent;
}
