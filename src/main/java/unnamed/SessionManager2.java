/*
 * Keeps playback sessions keyed by generated id and tracks which one is current as events arrive.
 * handleEvent is the entry point. An empty timeline finishes the current session. Otherwise the
 * session matching the event's index and media key becomes current, and update creates records and
 * raises the activation callback. getOrCreate matches an event to a stored record by key sequence
 * and group position, or by index when the key has no sequence, and registers a new record when
 * nothing matches.
 */
package unnamed;

import androidx.media3.common.Timeline;
import java.util.Collection;
import java.util.HashMap;
import java.util.Random;

public final class SessionManager2 {
    /**
     * Both idGenerator and random are static, so every manager shares the same instances.
     */
    public static final SessionIdSupplier idGenerator = new SessionIdSupplier((byte) 1);
    public static final Random random = new Random();
    public SessionListener listener;
    public String currentSessionId;
    public final WindowInfo window = new WindowInfo();
    public final PeriodInfo period = new PeriodInfo();
    /**
     * Maps session id to SessionRecord; currentSessionId is either null or a key looked up in this
     * map.
     */
    public final HashMap sessions = new HashMap<>();
    public Timeline timeline = Timeline.EMPTY;
    /**
     * Sequence of the last created session to finish; while it is -1, the minimum accepted
     * sequence is 0.
     */
    public long lastFinishedSequence = -1L;

    public final void markFinished(SessionRecord session) {
        long sequence = session.sequence;
        // Only a session that has a sequence and was created updates lastFinishedSequence; the
        // current id is cleared either way.
        if (sequence != -1L && session.created) {
            lastFinishedSequence = sequence;
        }
        currentSessionId = null;
    }

    public final SessionRecord getOrCreate(int index, MediaKey key) {
        HashMap sessions = this.sessions;
        SessionRecord best = null;
        long bestSequence = Long.MAX_VALUE;
        for (SessionRecord candidate : (Collection<SessionRecord>) sessions.values()) {
            long sequence = candidate.sequence;
            MediaKey candidateKey = candidate.mediaKey;
            // A candidate with no sequence at the event's index adopts the key's sequence if it is
            // not below the owning manager's minimum. The minimum is the current session's
            // sequence, or lastFinishedSequence + 1 when there is no current session or its
            // sequence is unset. For example, lastFinishedSequence 4 and no current session give
            // minimum 5, so key sequence 5 is adopted and 3 is not.
            if (sequence == -1L && index == candidate.index && key != null) {
                long keySequence = key.sequence;
                SessionManager2 owner = candidate.manager;
                SessionRecord current = (SessionRecord) owner.sessions.get(owner.currentSessionId);
                long minSequence;
                if (current == null || (minSequence = current.sequence) == -1L) {
                    minSequence = owner.lastFinishedSequence + 1L;
                }
                if (keySequence >= minSequence) {
                    candidate.sequence = keySequence;
                }
            }
            long keySequence;
            // With a numbered key, a candidate without a key must have the same sequence and the
            // key must not be grouped. A candidate with a key must match sequence, group index and
            // item index. Without a numbered key, only the index has to match.
            if (key != null && (keySequence = key.sequence) != -1L) {
                if (candidateKey == null ? key.isGrouped() || keySequence != candidate.sequence : keySequence != candidateKey.sequence || key.groupIndex != candidateKey.groupIndex || key.itemIndex != candidateKey.itemIndex) {
                    continue;
                }
            } else if (index != candidate.index) {
                continue;
            }
            long candidateSequence = candidate.sequence;
            // Among the matches, a lower sequence wins, and a match whose sequence is unset
            // replaces the best whenever it is reached. On a tie, the later match wins only if
            // both have media keys.
            if (candidateSequence != -1L && candidateSequence >= bestSequence) {
                if (candidateSequence == bestSequence) {
                    String info = BuildInfo.DESCRIPTION;
                    if (best.mediaKey != null && candidateKey != null) {
                        best = candidate;
                    }
                }
                continue;
            }
            best = candidate;
            bestSequence = candidateSequence;
        }
        // No match registers a new record under a freshly generated id, so the returned session is
        // always stored in the map.
        if (best == null) {
            String id = (String) idGenerator.get();
            best = new SessionRecord(this, id, index, key);
            sessions.put(id, best);
        }
        return best;
    }

    public final void handleEvent(PlaybackEvent event) {
        Timeline timeline = event.timeline;
        int index = event.index;
        MediaKey key = event.mediaKey;
        boolean empty = timeline.isEmpty();
        String currentId = this.currentSessionId;
        HashMap sessions = this.sessions;
        // An empty timeline finishes the current session, if there is one, and does nothing else.
        if (empty) {
            if (currentId != null) {
                SessionRecord current = (SessionRecord) sessions.get(currentId);
                current.getClass();
                markFinished(current);
                return;
            }
        } else {
            // The previous session is captured before the current id is replaced, so a repeat of
            // the same grouped item can be detected below.
            SessionRecord previous = (SessionRecord) sessions.get(currentId);
            // The current id is set before update runs, so update's check for a missing current id
            // does not replace it.
            this.currentSessionId = getOrCreate(index, key).id;
            update(event);
            if (key != null) {
                long sequence = key.sequence;
                if (key.isGrouped()) {
                    // The same sequence, group index and item index as the previous session mean
                    // the same grouped item is still playing, so nothing more is done.
                    if (previous != null && previous.sequence == sequence) {
                        MediaKey previousKey = previous.mediaKey;
                        if (previousKey != null && previousKey.groupIndex == key.groupIndex && previousKey.itemIndex == key.itemIndex) {
                            return;
                        }
                    }
                    // Also makes sure a session exists for a key built from only the sequence and
                    // uid.
                    getOrCreate(index, new MediaKey(sequence, key.uid));
                    this.listener.getClass();
                }
            }
        }
    }

    public final synchronized void update(PlaybackEvent event) {
        // Throws NullPointerException when no listener is set, before any state is touched.
        this.listener.getClass();
        if (event.timeline.isEmpty()) {
            return;
        }
        MediaKey key = event.mediaKey;
        if (key != null) {
            long sequence = key.sequence;
            if (sequence != -1L) {
                SessionRecord current = (SessionRecord) this.sessions.get(currentSessionId);
                long minSequence;
                if (current == null || (minSequence = current.sequence) == -1L) {
                    minSequence = lastFinishedSequence + 1L;
                }
                // Keyed events below the minimum sequence are dropped, by the same rule that
                // getOrCreate uses for adopting a sequence.
                if (sequence < minSequence) {
                    return;
                }
            }
            SessionRecord currentSession = (SessionRecord) this.sessions.get(currentSessionId);
            // While the current session has no sequence, keyed events at a different index are
            // ignored.
            if (currentSession != null && currentSession.sequence == -1L && currentSession.index != event.index) {
                return;
            }
        }
        SessionRecord session = getOrCreate(event.index, event.mediaKey);
        if (currentSessionId == null) {
            currentSessionId = session.id;
        }
        MediaKey eventKey = event.mediaKey;
        if (eventKey != null && eventKey.isGrouped()) {
            MediaKey groupKey;
            // For grouped keys, a separate session keyed by uid, sequence and group index is
            // created. Only its first creation fills period from the timeline and loads the group.
            MediaKey contentKey = new MediaKey((groupKey = event.mediaKey).uid, groupKey.sequence, groupKey.groupIndex);
            SessionRecord contentSession = getOrCreate(event.index, contentKey);
            if (!contentSession.created) {
                contentSession.created = true;
                event.timeline.fillPeriod(event.mediaKey.uid, period);
                period.loadGroup(event.mediaKey.groupIndex);
                String info = BuildInfo.DESCRIPTION;
                this.listener.getClass();
            }
        }
        if (!session.created) {
            session.created = true;
            this.listener.getClass();
        }
        // Activation happens once per session and only while it is the current one; it is the one
        // listener callback made here.
        if (session.id.equals(currentSessionId) && !session.active) {
            session.active = true;
            this.listener.onSessionActive(event, session.id);
        }
    }
}
