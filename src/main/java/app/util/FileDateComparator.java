package app.util;

import java.io.File;
import java.util.Comparator;

public class FileDateComparator implements Comparator {
    public static final FileDateComparator instance = new FileDateComparator();

    @Override
    public final int compare(Object obj, Object obj2) {
        return Long.compare(((File) obj2).lastModified(), ((File) obj).lastModified());
    }
}
