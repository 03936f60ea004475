/*
 * A composable lambda that captures text plus seventeen collaborators. Each time the composition
 * invokes it, it forwards all of them unchanged to TooltipHost.applyThemeTokens, together with the
 * composer and a changed-flags value. Its fields are set once and are only read after that, in the
 * same order the callee takes them.
 */
package unnamed;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProcessorInvoker implements Function2 {
    public final String text;
    public final ProcessorOptions options;
    public final ProcessorHandler handler;
    public final ContentModifier modifier;
    public final ProcessorEncoder encoder;
    public final ProcessorDecoder decoder;
    public final ProcessorValidator validator;
    public final ProcessorContext context;
    public final TagComposable tag;
    public final ProcessorLocator locator;
    public final EmptyKey emptyKey;
    public final ProcessorResolver resolver;
    public final MarkdownComponents markdownComponents;
    public final ProcessorProvider provider;
    public final LowerCaseStringMap stringMap;
    public final ActionHandler firstAction;
    public final ActionHandler secondAction;
    public final ActionHandler thirdAction;

    /**
     * The trailing int parameter is never read; only the eighteen other arguments are stored.
     */
    public ProcessorInvoker(String str, ProcessorOptions processorOptions, ProcessorHandler processorHandler, ContentModifier contentModifier, ProcessorEncoder processorEncoder, ProcessorDecoder processorDecoder, ProcessorValidator processorValidator, ProcessorContext processorContext, TagComposable tagComposable, ProcessorLocator processorLocator, EmptyKey emptyKey, ProcessorResolver processorResolver, MarkdownComponents markdownComponents, ProcessorProvider processorProvider, LowerCaseStringMap lowerCaseStringMap, ActionHandler firstAction, ActionHandler secondAction, ActionHandler thirdAction, int i) {
        this.text = str;
        this.options = processorOptions;
        this.handler = processorHandler;
        this.modifier = contentModifier;
        this.encoder = processorEncoder;
        this.decoder = processorDecoder;
        this.validator = processorValidator;
        this.context = processorContext;
        this.tag = tagComposable;
        this.locator = processorLocator;
        this.emptyKey = emptyKey;
        this.resolver = processorResolver;
        this.markdownComponents = markdownComponents;
        this.provider = processorProvider;
        this.stringMap = lowerCaseStringMap;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Composer, or the cast throws ClassCastException.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The changed flags come from the fixed value 3073 passed through ChangedFlags.update; the
        // Integer argument above is only cast and null-checked, never used here.
        int changed = ChangedFlags.update(3073);
        TooltipHost.applyThemeTokens(this.text, this.options, this.handler, this.modifier, this.encoder, this.decoder, this.validator, this.context, this.tag, this.locator, this.emptyKey, this.resolver, this.markdownComponents, this.provider, this.stringMap, this.firstAction, this.secondAction, this.thirdAction, composer, changed);
        // Returns Unit, because the call matters only for what it adds to the composition.
        return Unit.INSTANCE;
    }
}
