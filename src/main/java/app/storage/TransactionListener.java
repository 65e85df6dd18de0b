/*
 * Forwards SQLite transaction callbacks on behalf of one SqlitePersistence; since only begin and
 * commit are counted, a transaction that rolls back leaves the begin count one above the commit
 * count.
 */
package app.storage;

import android.database.sqlite.SQLiteTransactionListener;

/**
 * onBegin calls store.transactions.countBegin() and onCommit calls store.transactions.countCommit(). A rollback calls neither.
 */
public final class TransactionListener implements SQLiteTransactionListener {
    public final SqlitePersistence store;

    public TransactionListener(SqlitePersistence store) {
        this.store = store;
    }

    @Override
    public final void onBegin() {
        this.store.transactions.countBegin();
    }

    @Override
    public final void onCommit() {
        this.store.transactions.countCommit();
    }

    @Override
    public final void onRollback() {
    }
}
