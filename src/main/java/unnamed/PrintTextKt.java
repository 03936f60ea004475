package unnamed;

import com.sydelio.hardware.print.model.PrintElement;

/**
 * What a print layout builder offers for a line of text.
 */
public interface PrintTextKt {
    void addStyledText(String text, PrintElement.TextStyle style, PrintElement.Alignment alignment, boolean mono);
}
