package app.storage;

import java.util.Collection;
import java.util.List;

/**
 * Storage contract. Filter-based calls take a y3.B_2, single-record calls take a String key, and
 * bulk insertion takes an n3.c_2.
 */
public interface RecordStore {
    void addListener(B3.n_2 listenerRecord);

    void addSubscriber(B3.a_2 subscriberRecord);

    Collection allEntries();

    int countMatching(y3.B_2 queryFilter);

    String describe();

    void deleteMatching(y3.B_2 queryFilter);

    B3.b_2 findFirst(y3.B_2 queryFilter);

    List findIds(String str);

    B3.b_2 findOne(String str);

    List getMatching(y3.B_2 queryFilter);

    void insertBatch(n3.c_2 batchRecord);

    void removeAll();

    void removeListener(B3.a_2 subscriberRecord);

    void reset();

    void storeRecord(String str, B3.b_2 record);
}
