package app.sky.images;

import app.util2.UiHelpers;

import java.io.File;
import java.util.Comparator;

public final class FileNameComparator implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        // Orders by name only; non-File arguments throw ClassCastException, null ones
        // NullPointerException.
        return UiHelpers.compareNullable(((File) a).getName(), ((File) b).getName());
    }
}
