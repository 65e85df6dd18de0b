package app.storage;

import android.database.sqlite.SQLiteTransactionListener;

/**
 * onBegin calls store.j.l() and onCommit calls store.j.h(). A rollback calls neither.
 */
public final class TransactionListener implements SQLiteTransactionListener {
    public final SqlitePersistence store;

    public TransactionListener(SqlitePersistence store) {
        this.store = store;
    }

    @Override
    public final void onBegin() {
        this.store.j.l();
    }

    @Override
    public final void onCommit() {
        this.store.j.h();
    }

    @Override
    public final void onRollback() {
    }
}
