/*
 * Wraps a SQLiteStatement and forwards every call to it unchanged, except that bindString rejects
 * null first and close resets and finishes the wrapped statement instead of closing it.
 */
package unnamed;
import androidx.sqlite.SQLiteStatement;

public final class StatementDelegate implements SQLiteStatement {
  /**
   * Wrapped statement; this class never calls its close.
   */
  public final SQLiteStatement delegate;

  public StatementDelegate(final SQLiteStatement delegate) {
    this.delegate = delegate;
  }

  @Override
  public final int getParameterCount() {
    return this.delegate.getParameterCount();
  }

  @Override
  public final void bindString(final int index, final String value) {
    // Throws NullPointerException for a null value before the delegate sees it.
    value.getClass();
    this.delegate.bindString(index, value);
  }

  @Override
  public final void bindLong(final int index, final long value) {
    this.delegate.bindLong(index, value);
  }

  @Override
  public final boolean step() {
    // Returns whatever the delegate's step reports; no row data is held here.
    return this.delegate.step();
  }

  @Override
  public final void bindInt(final int index, final int value) {
    this.delegate.bindInt(index, value);
  }

  @Override
  public final void finish() {
    this.delegate.finish();
  }

  @Override
  public final void close() {
    final SQLiteStatement statement;
    statement = this.delegate;
    // After close the wrapped statement is finished, the same end state as calling finish, but
    // preceded by a reset.
    statement.reset();
    statement.finish();
  }

  @Override
  public final int getColumnCount() {
    return this.delegate.getColumnCount();
  }

  @Override
  public final String getColumnName(final int index) {
    return this.delegate.getColumnName(index);
  }

  @Override
  public final long getLong(final int index) {
    return this.delegate.getLong(index);
  }

  @Override
  public final boolean isNull(final int column) {
    return this.delegate.isNull(column);
  }

  @Override
  public final boolean isBusy() {
    return this.delegate.isBusy();
  }

  @Override
  public final void reset() {
    this.delegate.reset();
  }

  @Override
  public final String getString(final int index) {
    return this.delegate.getString(index);
  }

  @Override
  public final void bindNull(final int index) {
    this.delegate.bindNull(index);
  }
}
