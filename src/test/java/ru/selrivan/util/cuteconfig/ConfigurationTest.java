/*
 * Tests Configuration by acting as both its loader and its listener, so the call counter decides
 * whether each of three reloads parses, skips or fails, and the events string records listener
 * calls in order.
 */
package ru.selrivan.util.cuteconfig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import org.junit.Test;

import ru.selrivan.util.cuteconfig.exc.ParamNotFoundException;
import ru.selrivan.util.cuteconfig.loader.Loader;

public class ConfigurationTest implements Loader, ConfigurationListener {
    private int checks;
    private String events = "";

    public List<String> readFile() throws IOException {
        if (checks > 1) {
            throw new IOException();
        }
        // The "#" line has no '=' and is skipped.
        return List.of("#", "l = [a, , b]", "m = {k : 1}", "skip = x");
    }

    public long getLastTimeModified() {
        return 42;
    }

    public boolean fileIsChanged() {
        // The first and third calls report a change, the second does not.
        return ++checks != 2;
    }

    public void onFileChanged(long fileLastTimeModified) {
        events += fileLastTimeModified;
    }

    public void onReadFileError(String path, Throwable throwable) {
        events += path;
    }

    @Test
    public void reloads() {
        Configuration config = new Configuration("app.conf", this);
        config.getListeners().add(this);
        // Keeps only l and m, so "skip" is parsed but dropped.
        config.setPostProcessor(values -> Map.of("l", values.get("l"), "m", values.get("m")));
        config.reload();
        config.reload();
        config.reload();
        // First reload appends 42, second is skipped, third fails in readFile and appends the
        // path; values from the first load survive.
        assertEquals("42app.conf", events);
        assertEquals(List.of("a", "b"), config.getValue("l").getList());
        assertEquals(Map.of("k", "1"), config.getValue("m").getMap());
        assertThrows(ParamNotFoundException.class, () -> config.getValue("skip"));
    }
}
