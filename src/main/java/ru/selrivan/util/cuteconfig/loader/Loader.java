package ru.selrivan.util.cuteconfig.loader;

import java.io.IOException;
import java.util.List;

/**
 * Developer of this interface should be able to implement an any class that returns configuration lines
 * from any source he needs (from file, database, etc...).
 */
public interface Loader {
    /**
     * @return list of raw configuration lines
     */
    List<String> readFile() throws IOException;

    /**
     * @return last modification time of the configuration source (file, DB record, etc.)
     */
    long getLastTimeModified() throws IOException;

    /**
     * Reports whether the source has changed; like the other methods, it may throw IOException.
     */
    boolean fileIsChanged() throws IOException;
}
