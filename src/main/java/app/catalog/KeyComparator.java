/*
 * Orders items by one of three keys picked by mode. Modes 0 and 1 cast both arguments to
 * IndexedEntry, and any other mode casts them to SortItem. Every branch leaves the final ordering
 * to UiHelpers.compareNullable.
 */
package app.catalog;

import java.util.Comparator;

import app.util2.UiHelpers;

import collections.ListAccess;

import sorting.SortItem;

public final class KeyComparator implements Comparator {
    /** 0 - compares the parsed result ids, 1 - compares the first extra, anything else compares the sort keys. */
    public final int mode;

    public KeyComparator(int mode) {
        this.mode = mode;
    }

    @Override
    public final int compare(Object a, Object b) {
        switch (mode) {
            case 0:
                // Both result ids are parsed by messierNumber first, so entries compare by the
                // parsed value; a null parse is passed on as is.
                Object numberA = UiHelpers.messierNumber(((IndexedEntry) a).getResultId());
                Object numberB = UiHelpers.messierNumber(((IndexedEntry) b).getResultId());
                return UiHelpers.compareNullable(numberA, numberB);
            case 1:
                String extraA = (String) ListAccess.firstElement(((IndexedEntry) a).getExtras());
                // A null first extra counts as an empty string, so such an entry sorts like one
                // whose first extra is "".
                if (extraA == null) {
                    extraA = "";
                }
                String extraB = (String) ListAccess.firstElement(((IndexedEntry) b).getExtras());
                if (extraB == null) {
                    extraB = "";
                }
                return UiHelpers.compareNullable(extraA, extraB);
            default:
                // Sort keys may be null, since compareNullable receives them unchanged.
                String keyA = ((SortItem) a).key;
                String keyB = ((SortItem) b).key;
                return UiHelpers.compareNullable(keyA, keyB);
        }
    }
}
