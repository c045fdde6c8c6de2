/*
 * Raw comparator for File objects that orders the newest first by lastModified: a file with time
 * 200 sorts before one with 100, because compare returns Long.compare(200, 100) = 1. Anything that
 * is not a File causes a ClassCastException.
 */
package app.util;

import java.io.File;
import java.util.Comparator;

public class FileDateComparator implements Comparator {
    public static final FileDateComparator instance = new FileDateComparator();

    @Override
    public final int compare(Object first, Object second) {
        return Long.compare(((File) second).lastModified(), ((File) first).lastModified());
    }
}
