/*
 * When invoked, starts a search for a fixed query and filter, stores the returned subscription in
 * the shared holder, and returns a SearchResultFlow built from that holder.
 */
package unnamed;
import androidx.compose.runtime.MutableState;

public final class SearchAction implements SingleArgLambda {
    public final MutableState state;
    public final SearchRepository repository;
    public final SearchHolder holder;
    public final String query;
    public final AbstractTokenBase filter;

    public SearchAction(SearchHolder searchHolder, SearchRepository searchRepository, String query, AbstractTokenBase tokenBase, MutableState state) {
        this.holder = searchHolder;
        this.repository = searchRepository;
        this.query = query;
        this.filter = tokenBase;
        this.state = state;
    }

    public final Object invoke(Object obj) {
        // The subscription is stored before the return value is built from the same holder.
        this.holder.subscription = this.repository.search(this.query, this.filter, new SentryCallbackAdapter(this.state, (byte) 0));
        return new SearchResultFlow(this.holder, (byte) 0);
    }
}
