package ru.selrivan.util.cuteconfig;

public interface ConfigurationListener {
    /**
     * Invoked when configuration file was modified.
     *
     * @param fileLastTimeModified last_time_modified field that is reported by Loader implementation
     */
    void onFileChanged(long fileLastTimeModified);

    /**
     * Receives the path that failed to read and the cause.
     */
    void onReadFileError(String path, Throwable throwable);
}
