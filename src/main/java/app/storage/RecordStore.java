package app.storage;

import java.util.Collection;
import java.util.List;

/**
 * Storage contract. Filter-based calls take a y3.QueryFilter, single-record calls take a String key, and
 * bulk insertion takes an n3.ImmutableSortedMap.
 */
public interface RecordStore {
    void addListener(B3.ListenerRecord listenerRecord);

    void addSubscriber(B3.SubscriberRecord subscriberRecord);

    Collection allEntries();

    int countMatching(y3.QueryFilter queryFilter);

    String describe();

    void deleteMatching(y3.QueryFilter queryFilter);

    B3.Record findFirst(y3.QueryFilter queryFilter);

    List findIds(String key);

    B3.Record findOne(String key);

    List getMatching(y3.QueryFilter queryFilter);

    void insertBatch(n3.ImmutableSortedMap batchRecord);

    void removeAll();

    void removeListener(B3.SubscriberRecord subscriberRecord);

    void reset();

    void storeRecord(String key, B3.Record record);
}
