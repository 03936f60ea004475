/*
 * A suspend lambda that does one of two jobs, chosen by kind. Kind 0 reads a picture through
 * PageRotator, turns a JPEG by moving its EXIF orientation to the right once for each of
 * rotations, deletes the target's old file and writes the new bytes. Kind 1 sets a ticket's
 * serial_number in SQLite. create copies the captured values into a fresh instance for a new
 * continuation, and invoke runs that copy's invokeSuspend straight away.
 */
package unnamed;

import kotlin.ResultKt;

import androidx.sqlite.SQLiteConnection;

import com.sydelio.core.model.TicketId;

import de.velmeto.kim.model.TiffOrientation;

import java.util.Set;
import java.util.concurrent.CancellationException;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.CoroutineScope;
import androidx.sqlite.SQLiteStatement;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.uuid.Uuid;

public final class PictureLabelOp extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Kind 0 selects the picture job and any other value selects the ticket update, in create,
     * invoke and invokeSuspend alike.
     */
    public final byte kind;
    /**
     * Holds the turn count for kind 0; kind 1 reuses it as the serial number to store.
     */
    public final int rotations;
    public final Object input;
    public final Object extra;
    /**
     * Kind 0 keeps its PageRotator here, while kind 1 receives its SQLiteConnection receiver here
     * through create.
     */
    public Object scope;

    public PictureLabelOp(PageRotator rotator, PictureRef source, int rotations, PictureRef target, Continuation continuation) {
        super(2, continuation);
        this.kind = 0;
        this.scope = rotator;
        this.input = source;
        this.rotations = rotations;
        this.extra = target;
    }

    public PictureLabelOp(int rotations, EntityRelationLoader session, Uuid ticketId, Continuation continuation) {
        super(2, continuation);
        this.kind = 1;
        this.rotations = rotations;
        this.input = session;
        // scope is left for create, which stores the SQLiteConnection receiver there.
        this.extra = ticketId;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        switch (kind) {
            case 0: {
                var rotator = (PageRotator) this.scope;
                var source = (PictureRef) this.input;
                var target = (PictureRef) this.extra;
                var created = new PictureLabelOp(rotator, source, rotations, target, continuation);
                return created;
            }
            default: {
                var session = (EntityRelationLoader) this.input;
                var ticketId = (Uuid) this.extra;
                var created = new PictureLabelOp(rotations, session, ticketId, continuation);
                // Only kind 1 keeps the receiver; kind 0 ignores the scope it is given.
                created.scope = scope;
                return created;
            }
        }
    }

    @Override
    public final Object invoke(Object a, Object b) {
        switch (kind) {
            case 0: {
                var receiver = (CoroutineScope) a;
                var continuation = (Continuation) b;
                PictureLabelOp created = (PictureLabelOp) create(receiver, continuation);
                // The body's return value is dropped and Unit is returned, while any exception
                // from the body reaches the caller.
                created.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            default: {
                var receiver = (SQLiteConnection) a;
                var continuation = (Continuation) b;
                PictureLabelOp created = (PictureLabelOp) create(receiver, continuation);
                created.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            switch (kind) {
                case 0: {
                    // Turn the JPEG by rewriting its EXIF orientation, then save it to the target.
                    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    // A failure carried in the resumed result is rethrown before any work starts.
                    ResultKt.throwOnFailure(result);

                    final PageRotator rotator = (PageRotator) this.scope;
                    final PictureRef source = (PictureRef) this.input;
                    final int rotations = this.rotations;
                    final PictureRef target = (PictureRef) this.extra;

                    final byte[] imageData;

                    // The whole input is read into memory, and the stream is closed before the
                    // format check.
                    try (StreamHandle inputData = new StreamHandle(rotator.openInput(source))) {
                        imageData = ScoreUtils.readFully(inputData, -1);
                    }

                    if (!ImageFormats.isJpeg(imageData)) {
                        throw new InvalidInputException("Only a JPEG can be turned by its EXIF orientation");
                    }

                    byte[] jpegBytes = imageData;
                    // With zero turns, the original bytes are written back unchanged.
                    if (rotations != 0) {
                        // A picture with no orientation tag is treated as STANDARD before it is
                        // turned.
                        TiffOrientation orientation = RotateFrame.readOrientation(jpegBytes);
                        if (orientation == null) {
                            orientation = TiffOrientation.STANDARD;
                        }

                        // Each value the iterator yields applies one rightward turn; the loop
                        // variable itself is not used.
                        IntIterator iterator = (IntIterator) new IntProgression(1, rotations, 1).iterator();
                        while (iterator.hasNext()) {
                            iterator.nextInt();
                            orientation = orientation.rotateRight();
                        }

                        Set updates = ListUtils2.setOf(new IptcUpdate(orientation));

                        // Inside this try, WrappedNetworkException and CancellationException are
                        // rethrown as they are, and any other exception goes to
                        // DpSize.throwWriteError with a write-failure message.
                        try {
                            if (updates.isEmpty()) {
                                throw new WrappedNetworkException("You did not specify any updates.", null);
                            } else {

                                ByteArrayOutput output = new ByteArrayOutput();
                                // The JPEG is copied with the orientation update applied into an
                                // in-memory buffer, which then replaces jpegBytes.
                                HexUtil.copyBytes(new ByteArrayCursor(jpegBytes), output, updates);
                                jpegBytes = output.toByteArray();

                            }
                        } catch (WrappedNetworkException e) {
                            throw e;
                        } catch (CancellationException e) {
                            throw e;
                        } catch (Exception e) {
                            DpSize.throwWriteError("Failed to write image.", e);

                            return null;
                        }
                    }

                    // Any existing file behind the target is deleted before the new output is
                    // created and written.
                    final PictureRef oldFile = target.getSource();
                    if (oldFile != null) {
                        PageRotator.deleteOld(rotator, oldFile);
                    }

                    final OutputFile file = PageRotator.createOutput(rotator, target);

                    // The output is closed even when the write throws.
                    try (OutputHandle out = new OutputHandle(file)) {
                        out.write(jpegBytes.length, jpegBytes);
                    }


                    return Unit.INSTANCE;
                }
                default: {
                    SQLiteConnection conn = (SQLiteConnection) this.scope;
                    Uuid ticketId = (Uuid) this.extra;
                    // For this kind, the rotations field carries the serial number.
                    int serialNumber = rotations;
                    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(result);

                    SQLiteStatement stmt = conn.prepare("UPDATE ticket SET serial_number = ? WHERE id = ?");
                    try {
                        stmt.bindLong(1, serialNumber);

                        // The id is bound as text through TicketId; a null conversion binds NULL,
                        // which no id equals in SQL, so no row is then updated.
                        TicketId boxed = new TicketId(ticketId);
                        String s = ValueConverters.toText(boxed);
                        if (s == null) {
                            stmt.bindNull(2);
                        } else {
                            stmt.bindText(2, s);
                        }

                        stmt.executeUpdate();
                    } finally {
                        stmt.close();
                    }
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable t) {
            // The original throwable leaves without wrapping, whether it is checked or not.
            throw rethrow(t);
        }
    }

    // rethrows checked exceptions unchanged
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so any Throwable passes through while callers need
        // not declare it.
        throw (T) thrown;
    }
}
