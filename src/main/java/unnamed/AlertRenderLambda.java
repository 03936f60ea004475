/*
 * Holds the arguments of one markdown alert render so it can be run again later. Compose invokes
 * it with a Composer, and it re-issues CommonUtils3.markdownAlert with exactly the seven captured
 * values.
 */
package unnamed;

import com.mikepenz.markdown.model.MarkdownAlertType;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;
import org.intellij.markdown.ast.ASTNode;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class AlertRenderLambda implements Function2 {
    public final String title;
    public final ASTNode markdown;
    public final MarkdownAlertType alertType;
    public final String content;
    public final ImageVector style;
    public final long timestamp;
    public final TextStyle theme;

    /**
     * The trailing int parameter is not stored; only the seven named values are kept for invoke.
     */
    public AlertRenderLambda(String title, ASTNode markdown, MarkdownAlertType alertType, String content, ImageVector style, long timestamp, TextStyle theme, int i) {
        this.title = title;
        this.markdown = markdown;
        this.alertType = alertType;
        this.content = content;
        this.style = style;
        this.timestamp = timestamp;
        this.theme = theme;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        ((Integer) changed).getClass();
        // The caller's incoming changed mask is not used; a fixed mask of 1 goes through
        // updateChangedFlags and is passed on with the captured arguments.
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        CommonUtils3.markdownAlert(this.title, this.markdown, this.alertType, this.content, this.style, this.timestamp, this.theme, composer, flags);
        return Unit.INSTANCE;
    }
}
