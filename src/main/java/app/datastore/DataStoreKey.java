/*
 * Single shared key; ChainedDataStore.getKey returns this instance for every link.
 */
package app.datastore;

public final class DataStoreKey implements s5.h_2 {
   public static final DataStoreKey instance = new DataStoreKey();
}
