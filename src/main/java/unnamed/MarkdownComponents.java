/*
 * Holds one three-argument function for each markdown element kind, 22 in all, and gives the
 * bundle value semantics. Two instances are equal when every pair of functions is equal, their
 * hashes agree with that, and toString prints every function. The fields are final and set only by
 * the constructor, so an instance never changes once built. Nothing here calls the functions; the
 * type only carries them.
 */
package unnamed;
import kotlin.jvm.functions.Function3;

public final class MarkdownComponents {
    /**
     * Fields are declared in a different order from the constructor parameters, but equals,
     * hashCode and toString all walk them in constructor order, from text first to alert last.
     */
    public final Function3 heading1;
    public final Function3 heading4;
    public final Function3 heading2;
    public final Function3 heading3;
    public final Function3 image;
    public final Function3 orderedList;
    public final Function3 text;
    public final Function3 eol;
    public final Function3 codeFence;
    public final Function3 codeBlock;
    public final Function3 blockQuote;
    public final Function3 paragraph;
    public final Function3 heading5;
    public final Function3 heading6;
    public final Function3 setextHeading1;
    public final Function3 setextHeading2;
    public final Function3 unorderedList;
    public final Function3 inlineImage;
    public final Function3 horizontalRule;
    public final Function3 table;
    public final Function3 checkbox;
    public final Function3 alert;

    /**
     * The parameters are positional and all of type Function3, so swapping two arguments still
     * compiles and stores one kind's function under another kind's field. Every argument must be
     * non-null, because equals and hashCode call methods on each field directly.
     */
    public MarkdownComponents(Function3 text, Function3 eol, Function3 codeFence, Function3 codeBlock, 
                              Function3 heading1, Function3 heading2, Function3 heading3, Function3 heading4, 
                              Function3 heading5, Function3 heading6, Function3 setextHeading1, Function3 setextHeading2, 
                              Function3 blockQuote, Function3 paragraph, Function3 orderedList, Function3 unorderedList, 
                              Function3 image, Function3 inlineImage, Function3 horizontalRule, 
                              Function3 table, Function3 checkbox, Function3 alert) {
        this.text = text;
        this.eol = eol;
        this.codeFence = codeFence;
        this.codeBlock = codeBlock;
        this.heading1 = heading1;
        this.heading2 = heading2;
        this.heading3 = heading3;
        this.heading4 = heading4;
        this.heading5 = heading5;
        this.heading6 = heading6;
        this.setextHeading1 = setextHeading1;
        this.setextHeading2 = setextHeading2;
        this.blockQuote = blockQuote;
        this.paragraph = paragraph;
        this.orderedList = orderedList;
        this.unorderedList = unorderedList;
        this.image = image;
        this.inlineImage = inlineImage;
        this.horizontalRule = horizontalRule;
        this.table = table;
        this.checkbox = checkbox;
        this.alert = alert;
    }

    /**
     * The same reference returns true at once, and anything that is not a MarkdownComponents, null
     * included, returns false. Otherwise each pair is compared with the field's own equals. For
     * functions that keep Object's equals, only the very same instance matches.
     */
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof MarkdownComponents) {
                MarkdownComponents markdownComponents = (MarkdownComponents) obj;
                boolean sameText = this.text.equals(markdownComponents.text);
                // The && chain stops at the first pair that differs, so a mismatch in alert is
                // reached only after all 21 earlier pairs match.
                if (sameText && this.eol.equals(markdownComponents.eol) && this.codeFence.equals(markdownComponents.codeFence) && this.codeBlock.equals(markdownComponents.codeBlock) && this.heading1.equals(markdownComponents.heading1) && this.heading2.equals(markdownComponents.heading2) && this.heading3.equals(markdownComponents.heading3) && this.heading4.equals(markdownComponents.heading4) && this.heading5.equals(markdownComponents.heading5) && this.heading6.equals(markdownComponents.heading6) && this.setextHeading1.equals(markdownComponents.setextHeading1) && this.setextHeading2.equals(markdownComponents.setextHeading2) && this.blockQuote.equals(markdownComponents.blockQuote) && this.paragraph.equals(markdownComponents.paragraph) && this.orderedList.equals(markdownComponents.orderedList) && this.unorderedList.equals(markdownComponents.unorderedList) && this.image.equals(markdownComponents.image) && this.inlineImage.equals(markdownComponents.inlineImage) && this.horizontalRule.equals(markdownComponents.horizontalRule) && this.table.equals(markdownComponents.table) && this.checkbox.equals(markdownComponents.checkbox) && this.alert.equals(markdownComponents.alert)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from the text hash times 31, then folds in each remaining field through
        // StringBuilderFactory.combine, in the same order as equals. Equal instances hold equal
        // fields, so they get equal hashes; reordering these calls changes the value produced.
        int res = 31 * this.text.hashCode();
        res = StringBuilderFactory.combine(this.eol, res, 31);
        res = StringBuilderFactory.combine(this.codeFence, res, 31);
        res = StringBuilderFactory.combine(this.codeBlock, res, 31);
        res = StringBuilderFactory.combine(this.heading1, res, 31);
        res = StringBuilderFactory.combine(this.heading2, res, 31);
        res = StringBuilderFactory.combine(this.heading3, res, 31);
        res = StringBuilderFactory.combine(this.heading4, res, 31);
        res = StringBuilderFactory.combine(this.heading5, res, 31);
        res = StringBuilderFactory.combine(this.heading6, res, 31);
        res = StringBuilderFactory.combine(this.setextHeading1, res, 31);
        res = StringBuilderFactory.combine(this.setextHeading2, res, 31);
        res = StringBuilderFactory.combine(this.blockQuote, res, 31);
        res = StringBuilderFactory.combine(this.paragraph, res, 31);
        res = StringBuilderFactory.combine(this.orderedList, res, 31);
        res = StringBuilderFactory.combine(this.unorderedList, res, 31);
        res = StringBuilderFactory.combine(this.image, res, 31);
        res = StringBuilderFactory.combine(this.inlineImage, res, 31);
        res = StringBuilderFactory.combine(this.horizontalRule, res, 31);
        res = StringBuilderFactory.combine(this.table, res, 31);
        res = StringBuilderFactory.combine(this.checkbox, res, 31);
        res = StringBuilderFactory.combine(this.alert, res, 31);
        return res;
    }

    /**
     * The text starts with the name DefaultMarkdownComponents and ends with a fixed custom=null,
     * and neither comes from a field. Each function appears through its own toString.
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("DefaultMarkdownComponents(text=");
        sb.append(this.text);
        sb.append(", eol=");
        sb.append(this.eol);
        sb.append(", codeFence=");
        sb.append(this.codeFence);
        sb.append(", codeBlock=");
        sb.append(this.codeBlock);
        sb.append(", heading1=");
        sb.append(this.heading1);
        sb.append(", heading2=");
        sb.append(this.heading2);
        sb.append(", heading3=");
        sb.append(this.heading3);
        sb.append(", heading4=");
        sb.append(this.heading4);
        sb.append(", heading5=");
        sb.append(this.heading5);
        sb.append(", heading6=");
        sb.append(this.heading6);
        sb.append(", setextHeading1=");
        sb.append(this.setextHeading1);
        sb.append(", setextHeading2=");
        sb.append(this.setextHeading2);
        sb.append(", blockQuote=");
        sb.append(this.blockQuote);
        sb.append(", paragraph=");
        sb.append(this.paragraph);
        sb.append(", orderedList=");
        sb.append(this.orderedList);
        sb.append(", unorderedList=");
        sb.append(this.unorderedList);
        sb.append(", image=");
        sb.append(this.image);
        sb.append(", inlineImage=");
        sb.append(this.inlineImage);
        sb.append(", horizontalRule=");
        sb.append(this.horizontalRule);
        sb.append(", table=");
        sb.append(this.table);
        sb.append(", checkbox=");
        sb.append(this.checkbox);
        sb.append(", alert=");
        sb.append(this.alert);
        sb.append(", custom=null)");
        return sb.toString();
    }
}
